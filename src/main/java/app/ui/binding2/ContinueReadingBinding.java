/*
 * Holds the views of a continue-reading panel for several root layouts and records in viewType
 * which constructor built it. Each constructor maps its own arguments onto the same six fields, so
 * callers read root, continueReading, chapterText, nameText, percentText and statsText whatever
 * layout was used. bind wraps an already inflated view whose root is a LinearLayout, checks seven
 * children, and builds the viewType 2 form. It logs and returns null if any of those children is
 * absent.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.legado.app.release.R;

import util.AppLog;

public final class ContinueReadingBinding implements ViewBinding {
   
   /**
    * This field is typed as ViewGroup so that FrameLayout, ConstraintLayout and LinearLayout roots
    * all fit it. getRoot narrows it by viewType.
    */
   public final ViewGroup root;
   public final View continueReading;
   public final View chapterText;
   
   public final View nameText;
   public final TextView percentText;
   public final View statsText;
   
   /**
    * The caller picks viewType here. Values 0 to 3 select a specific cast in getRoot, and any
    * other value takes the ConstraintLayout branch.
    */
   public ContinueReadingBinding(FrameLayout root, View continueReading, ImageView chapterText, View nameText, TextView percentText, TextView statsText, int viewType) {
this.viewType = viewType;
this.root = root;
this.continueReading = continueReading;
this.chapterText = chapterText;
this.nameText = nameText;
this.percentText = percentText;
this.statsText = statsText;
}
  
  /**
   * Sets viewType 4, which getRoot handles in its default branch. secondButton becomes
   * chapterText, secondLayout becomes nameText, and lastView becomes statsText.
   */
  public ContinueReadingBinding(ConstraintLayout root, FloatingActionButton continueReading, FloatingActionButton secondButton, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout, TextView percentText, TextView secondText, TextView thirdText, TextView fourthText, View lastView) {
   this.viewType = 4;
    this.root = root;
    this.continueReading = continueReading;
    this.chapterText = secondButton;
    this.nameText = secondLayout;
    this.percentText = percentText;
    this.statsText = lastView;
  }
  
  /**
   * The viewType 1 form has a ConstraintLayout root, and every view except the root is a TextView.
   */
  public ContinueReadingBinding(ConstraintLayout root, TextView percentText, TextView continueReading, TextView chapterText, TextView nameText, TextView statsText) {
   this.viewType = 1;
    this.root = root;
    this.percentText = percentText;
    this.continueReading = continueReading;
    this.chapterText = chapterText;
    this.nameText = nameText;
    this.statsText = statsText;
  }
  
  /**
   * The viewType 2 form is the one bind produces: a LinearLayout continueReading container plus
   * four text views.
   */
  public ContinueReadingBinding(LinearLayout root, LinearLayout continueReading, TextView chapterText, TextView nameText, TextView percentText, TextView statsText) {
   this.viewType = 2;
    this.root = root;
    this.continueReading = continueReading;
    this.percentText = percentText;
    this.chapterText = chapterText;
    this.nameText = nameText;
    this.statsText = statsText;
  }
  
  /**
   * Every constructor sets this and nothing changes it afterwards. It selects the cast in getRoot.
   */
  public final int viewType;
  @Override
public View getRoot() {
    // Each case casts root to the type its viewType stands for. A root of another type throws
    // ClassCastException.
    switch(viewType) {
     case 0 : return (FrameLayout) root;
     case 1 : return (ConstraintLayout) root;
      case 2 : return(LinearLayout) root;
      case 3 : return(CardView) root;
      default : return (ConstraintLayout) root;
      }
      }

  public static ContinueReadingBinding bind(View view) {
    int id;
    missingId:
    {
      // Lookups run in a fixed order and each writes its id first, so a break leaves id naming the
      // missing view.
      id = R.id.continue_reading;
      LinearLayout continueReading = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (continueReading == null) {
        break missingId;
      }

      // The arrow and label only have to exist; the binding does not keep them.
      id = R.id.iv_continue_arrow;
      if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_continue_chapter;
      TextView chapterText = (TextView) ViewBindings.findChildViewById(view, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.tv_continue_label;
      if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_continue_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_continue_percent;
      TextView percentText = (TextView) ViewBindings.findChildViewById(view, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tv_shelf_stats;
      TextView statsText = (TextView) ViewBindings.findChildViewById(view, id);
      if (statsText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new ContinueReadingBinding((LinearLayout) view,
          continueReading, chapterText, nameText, percentText, statsText);
    }
    String missingId = view.getResources().getResourceName(id);
    AppLog.logError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
