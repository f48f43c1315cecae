/*
 * Inflates the import-book list item and keeps its selection checkbox, icon, brief-info container,
 * and its date, name, size and tag texts. inflate looks up all seven children in that order. The
 * first null lookup breaks out of the labelled block and skips the rest. The method then logs that
 * view's resource name and returns null. When every lookup succeeds, the layout root is cast to
 * LinearLayout and becomes what getRoot returns.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.legado.app.release.R;

import io.legado.app.lib.theme.view.ThemeCheckBox;
import io.legado.app.ui.widget.text.AccentBgTextView;
import util.AppLog;

public final class ImportBookItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ThemeCheckBox selectCheckBox;

  public final AppCompatImageView iconImage;

  public final LinearLayout briefLayout;

  public final TextView dateText;

  public final TextView nameText;

  public final TextView sizeText;

  public final AccentBgTextView tagText;

  public ImportBookItemBinding(LinearLayout rootView, ThemeCheckBox selectCheckBox,
      AppCompatImageView iconImage, LinearLayout briefLayout, TextView dateText, TextView nameText,
      TextView sizeText, AccentBgTextView tagText) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.iconImage = iconImage;
    this.briefLayout = briefLayout;
    this.dateText = dateText;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.tagText = tagText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ImportBookItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so parent supplies layout parameters only. The returned root is not
    // yet inside parent.
    View root = inflater.inflate(R.layout.item_import_book, parent, false);
    int id;
    // id always holds the id looked up last, which is how the failure path knows which view was
    // missing. For example, if tv_size is absent, tv_tag is never searched and the log names
    // tv_size.
    missingId:
    {
      id = R.id.cb_select;
      ThemeCheckBox selectCheckBox = (ThemeCheckBox) ViewBindings.findChildViewById(root, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ll_brief;
      LinearLayout briefLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (briefLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = (TextView) ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView sizeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AccentBgTextView tagText = (AccentBgTextView) ViewBindings.findChildViewById(root, id);
      if (tagText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      return new ImportBookItemBinding((LinearLayout) root, selectCheckBox, iconImage, briefLayout,
          dateText, nameText, sizeText, tagText);
    }
    // getResourceName turns the numeric id into its resource name for the log message.
    String missingId = root.getResources().getResourceName(id);
    AppLog.logError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
