// Glide's package-private ImageReader: decode (n), orientation (i), MPF (o), type (s), stop growing (q).
package ba;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface y_2 {
    Bitmap n(BitmapFactory.Options options) throws IOException;

    int i() throws IOException;

    boolean o() throws IOException;

    ImageHeaderParser.ImageType s() throws IOException;

    void q();
}
