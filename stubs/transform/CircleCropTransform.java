// Stand-in for two Markwon plugins (Markwon is not served here): circleCrop(RequestManager) is
// the Glide images plugin, loading each image of the text through Glide; new
// CircleCropTransform(ReaderTheme) is the table plugin, parsing GFM tables and showing each row
// as a line of cells.
package transform;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.commonmark.Extension;
import org.commonmark.ext.gfm.tables.TablesExtension;

import java.util.Collections;
import java.util.List;

import loader.ImageLoader;
import readertheme.ReaderTheme;

public final class CircleCropTransform implements ImageLoader.Plugin {
    private final RequestManager glide;
    private final ReaderTheme tableTheme;

    private CircleCropTransform(RequestManager glide, ReaderTheme tableTheme) {
        this.glide = glide;
        this.tableTheme = tableTheme;
    }

    public CircleCropTransform(ReaderTheme tableTheme) {
        this(null, tableTheme);
    }

    public static CircleCropTransform circleCrop(RequestManager glide) {
        return new CircleCropTransform(glide, null);
    }

    @Override
    public List<Extension> extensions() {
        return tableTheme == null ? Collections.emptyList() : Collections.singletonList(TablesExtension.create());
    }

    /**
     * Rows become single lines here, where Markwon's table plugin draws a grid:
     * "<td>a</td><td>b</td></tr>" becomes "<td>a | b</td><br>", which shows as "a | b".
     */
    @Override
    public String processHtml(String html) {
        if (tableTheme == null) {
            return html;
        }
        return html.replaceAll("</t[hd]>\\s*<t[hd][^>]*>", tableTheme.cellSeparator).replace("</tr>", "<br>");
    }

    @Override
    public Html.ImageGetter imageGetter(TextView view) {
        if (glide == null) {
            return null;
        }
        return source -> {
            LevelListDrawable holder = new LevelListDrawable();
            glide.load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    holder.addLevel(1, 1, resource);
                    holder.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                    holder.setLevel(1);
                    view.setText(view.getText());
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            return holder;
        };
    }
}
