/*
 * Inflates the bookmark item layout and holds its card root and three text views, so a list
 * adapter can fill them without repeated lookups. inflate finds each required child in a fixed
 * order. If one is absent, it logs that view's resource name and returns null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.legado.app.release.R;

import util.AppLog;

public final class BookmarkItemBinding implements ViewBinding {
  public final CardView root;

  public final TextView bookText;

  public final TextView chapterName;

  public final TextView contentText;

  public BookmarkItemBinding(CardView rootView, TextView bookText, TextView chapterName,
      TextView contentText) {
    this.root = rootView;
    this.bookText = bookText;
    this.chapterName = chapterName;
    this.contentText = contentText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static BookmarkItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // absent view. For example, a missing tv_chapter_name skips the tv_content lookup and logs
    // tv_chapter_name.
    missingId:
    {
      id = R.id.tv_book_text;
      TextView bookText = (TextView) ViewBindings.findChildViewById(root, id);
      if (bookText == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView chapterName = (TextView) ViewBindings.findChildViewById(root, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(root, id);
      if (contentText == null) {
        break missingId;
      }

      return new BookmarkItemBinding((CardView) root, bookText, chapterName, contentText);
    }
    String missingId = root.getResources().getResourceName(id);
    AppLog.logError("Missing required view with ID: ".concat(missingId));
    // Callers get null instead of a binding when any of the three views is absent, so they must
    // check the result before using it.
    return null;
  }
}
