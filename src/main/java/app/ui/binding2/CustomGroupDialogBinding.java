/*
 * Inflates the custom group dialog layout and keeps its edit field, switch and text input layout
 * as plain View fields. viewType tells getRoot how to cast the root. inflate requires five
 * children; the add-group text and title are only checked for presence. It builds the binding with
 * viewType 1. Any missing child is logged by resource name and inflate returns null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.legado.app.release.R;

import io.legado.app.lib.theme.view.ThemeSwitch;
import io.legado.app.ui.widget.text.AutoCompleteTextView;
import io.legado.app.ui.widget.text.TextInputLayout;
import util.AppLog;

public final class CustomGroupDialogBinding implements ViewBinding {
  /**
   * Declared as ViewGroup so that both the LinearLayout and NestedScrollView roots handled in
   * getRoot can be stored.
   */
  public final ViewGroup root;

  public final View editView;

  public final View enableSwitch;

  public final View textInputLayout;

 
  public CustomGroupDialogBinding(ViewGroup rootView, View editView, View enableSwitch, View textInputLayout, int viewType) {
  	this.viewType = viewType;
   root = rootView;
   this.editView = editView;
   this.enableSwitch = enableSwitch;
   this.textInputLayout = textInputLayout;
  }
  /**
   * Values 0 and any unlisted value cast root to LinearLayout, while 1 casts it to
   * NestedScrollView. inflate always passes 1.
   */
  public final int viewType;
  @Override
  public View getRoot() {
  	switch(viewType) {
  		case 0 : return (LinearLayout) root;
  		case 1 : return (NestedScrollView) root;
  		default : return (LinearLayout) root;
  		}
  	}

  public static CustomGroupDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root
    // comes back without them.
    View root = inflater.inflate(R.layout.dialog_custom_group, null, false);
    int id;
    missingId:
    {
      id = R.id.edit_view;
      AutoCompleteTextView editView = (AutoCompleteTextView) ViewBindings.findChildViewById(root, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.sw_add_group;
      ThemeSwitch enableSwitch = (ThemeSwitch) ViewBindings.findChildViewById(root, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // These two text views are required to exist but are not stored in the binding.
      id = R.id.tv_add_group_s;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.tv_add_group_title;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView, which matches viewType 1 in
      // getRoot. Any other root type throws ClassCastException.
      return new CustomGroupDialogBinding((NestedScrollView) root, editView, enableSwitch,
          textInputLayout, 1);
    }
    String missingId = root.getResources().getResourceName(id);
    AppLog.logError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
