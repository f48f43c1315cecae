/*
 * Inflates the source-import list item and exposes its checkbox and its comment, open and state
 * text views, rooted at a ConstraintLayout. inflate finds the four children in that order. The
 * first missing one ends the search: its resource name is logged and inflate returns null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.legado.app.release.R;

import io.legado.app.lib.theme.view.ThemeCheckBox;
import util.AppLog;

public final class SourceImportItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ThemeCheckBox sourceCheckBox;

  public final TextView commentText;

  public final TextView openText;

  public final TextView stateText;

  public SourceImportItemBinding(ConstraintLayout rootView, ThemeCheckBox sourceCheckBox,
      TextView commentText, TextView openText, TextView stateText) {
    this.rootView = rootView;
    this.sourceCheckBox = sourceCheckBox;
    this.commentText = commentText;
    this.openText = openText;
    this.stateText = stateText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SourceImportItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so parent gives layout parameters but the caller adds the view.
    View root = inflater.inflate(R.layout.item_source_import, parent, false);
    int id;
    missingId:
    {
      // Setting id before each lookup means the failure path reports whichever view was absent.
      // For example, if show_comment is missing, tv_open and tv_source_state are not searched and
      // show_comment is logged.
      id = R.id.cb_source_name;
      ThemeCheckBox sourceCheckBox = (ThemeCheckBox) ViewBindings.findChildViewById(root, id);
      if (sourceCheckBox == null) {
        break missingId;
      }

      id = R.id.show_comment;
      TextView commentText = (TextView) ViewBindings.findChildViewById(root, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView openText = (TextView) ViewBindings.findChildViewById(root, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_source_state;
      TextView stateText = (TextView) ViewBindings.findChildViewById(root, id);
      if (stateText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SourceImportItemBinding((ConstraintLayout) root, sourceCheckBox, commentText,
          openText, stateText);
    }
    String missingId = root.getResources().getResourceName(id);
    AppLog.logError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
