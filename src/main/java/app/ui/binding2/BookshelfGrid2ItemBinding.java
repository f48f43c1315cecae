/*
 * Inflates the second bookshelf grid cell layout and exposes its unread badge, cover, read
 * progress bar, loading spinner, name text and foreground view as final fields. inflate checks the
 * six children in that order: badge, cover, progress, loading, name, foreground. It stops at the
 * first one it cannot find. On success the layout root, cast to ConstraintLayout, is what getRoot
 * returns. On failure the method logs the missing resource name and returns null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.legado.app.release.R;

import io.legado.app.ui.widget.anima.RotateLoading;
import io.legado.app.ui.widget.image.CoverImageView;
import io.legado.app.ui.widget.text.BadgeView;
import util.AppLog;

public final class BookshelfGrid2ItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BadgeView unreadBadge;

  public final CoverImageView coverImage;

  public final LinearProgressIndicator readProgress;

  public final RotateLoading loadingView;

  public final TextView nameText;

  public final View foreground;

  public BookshelfGrid2ItemBinding(ConstraintLayout rootView, BadgeView unreadBadge,
      CoverImageView coverImage, LinearProgressIndicator readProgress, RotateLoading loadingView,
      TextView nameText, View foreground) {
    this.rootView = rootView;
    this.unreadBadge = unreadBadge;
    this.coverImage = coverImage;
    this.readProgress = readProgress;
    this.loadingView = loadingView;
    this.nameText = nameText;
    this.foreground = foreground;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BookshelfGrid2ItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters. The caller must add the
    // returned root to a container itself.
    View root = inflater.inflate(R.layout.item_bookshelf_grid2, parent, false);
    int id;
    missingId:
    {
      id = R.id.bv_unread;
      BadgeView unreadBadge = (BadgeView) ViewBindings.findChildViewById(root, id);
      if (unreadBadge == null) {
        break missingId;
      }

      // This cast runs only after the badge lookup succeeds. It throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout _root = (ConstraintLayout) root;
      id = R.id.iv_cover;
      CoverImageView coverImage = (CoverImageView) ViewBindings.findChildViewById(root, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.pb_read_progress;
      LinearProgressIndicator readProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(root, id);
      if (readProgress == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading loadingView = (RotateLoading) ViewBindings.findChildViewById(root, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.vw_foreground;
      // There is no cast here, because the foreground only needs View methods.
      View foreground = ViewBindings.findChildViewById(root, id);
      if (foreground == null) {
        break missingId;
      }

      return new BookshelfGrid2ItemBinding(_root, unreadBadge, coverImage, readProgress,
          loadingView, nameText, foreground);
    }
    // id still holds the id tried last, so the log names the first missing view. For example, if
    // only the spinner is absent, the log names rl_loading.
    String missingId = root.getResources().getResourceName(id);
    AppLog.logError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
