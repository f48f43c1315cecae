/*
 * Binds the source-edit item, whose root is itself a TextInputLayout holding a CodeView. inflate
 * creates the view and hands it to bind. bind can also wrap a view inflated elsewhere. bind logs
 * and returns null when the editText child is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.legado.app.release.R;

import io.legado.app.ui.widget.code.CodeView;
import io.legado.app.ui.widget.text.TextInputLayout;
import util.AppLog;

public final class SourceEditItemBinding implements ViewBinding {
  public final TextInputLayout rootView;

  public final CodeView editText;

  public final TextInputLayout inputLayout;

  public SourceEditItemBinding(TextInputLayout rootView, CodeView editText,
      TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SourceEditItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_source_edit, parent, false);
    return bind(root);
  }

  /**
   * Casts the given view to TextInputLayout, so passing a view of another root type throws
   * ClassCastException once the child lookup succeeds.
   */
  public static SourceEditItemBinding bind(View rootView) {
    int id;
    missingId:
    {
      // The id is assigned inside the call, so the failure path can still name it.
      CodeView editText = (CodeView) ViewBindings.findChildViewById(rootView, id = R.id.editText);
      if (editText == null) {
        break missingId;
      }

      TextInputLayout inputLayout = (TextInputLayout) rootView;
      // The same TextInputLayout object fills both rootView and inputLayout, so these two fields
      // always refer to one view.
      return new SourceEditItemBinding(inputLayout, editText, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppLog.logError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
