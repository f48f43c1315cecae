package androidx.media3.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/** PlayerView's image output, which media3-ui keeps private: the image shows in the view's image view. */
public final class PlayerImages {
    private PlayerImages() {
    }

    public static void show(PlayerView view, Bitmap bitmap) {
        ImageView image = view.findViewById(R.id.exo_image);
        if (image != null) {
            image.setImageBitmap(bitmap);
            image.setVisibility(View.VISIBLE);
        }
    }
}
