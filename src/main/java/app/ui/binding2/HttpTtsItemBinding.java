/*
 * Inflates the item layout for an HTTP TTS entry and exposes its radio button, edit icon, delete
 * icon and system label. inflate looks each one up in that order. If all four exist, it returns a
 * binding rooted at the layout's ConstraintLayout. Otherwise it logs the resource name of the
 * first absent view and returns null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.legado.app.release.R;

import io.legado.app.lib.theme.view.ThemeRadioButton;
import io.legado.app.ui.widget.text.BevelLabelView;
import util.AppLog;

public final class HttpTtsItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ThemeRadioButton nameRadio;

  public final AppCompatImageView editIcon;

  public final AppCompatImageView deleteIcon;

  public final BevelLabelView sysLabel;

  public HttpTtsItemBinding(ConstraintLayout rootView, ThemeRadioButton nameRadio,
      AppCompatImageView editIcon, AppCompatImageView deleteIcon, BevelLabelView sysLabel) {
    this.rootView = rootView;
    this.nameRadio = nameRadio;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.sysLabel = sysLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HttpTtsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters without adding
    // the view. The caller attaches it.
    View root = inflater.inflate(R.layout.item_http_tts, parent, false);
    int id;
    missingId:
    {
      id = R.id.cb_name;
      ThemeRadioButton nameRadio = (ThemeRadioButton) ViewBindings.findChildViewById(root, id);
      if (nameRadio == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView editIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu_delete;
      AppCompatImageView deleteIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.label_sys;
      BevelLabelView sysLabel = (BevelLabelView) ViewBindings.findChildViewById(root, id);
      if (sysLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HttpTtsItemBinding((ConstraintLayout) root, nameRadio, editIcon, deleteIcon,
          sysLabel);
    }
    String missingId = root.getResources().getResourceName(id);
    AppLog.logError("Missing required view with ID: ".concat(missingId));
    // A null result means no binding was made, so callers must check for it before touching the
    // views.
    return null;
  }
}
