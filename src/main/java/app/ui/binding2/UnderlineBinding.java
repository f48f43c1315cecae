/*
 * Collects the views of one inflated settings panel into final fields under a LinearLayout root
 * that getRoot returns. The views arrive through the constructor alone; there is no lookup here.
 * Several are plain TextView and others are StrokeTextView, and code must use the field's own type
 * to reach StrokeTextView methods.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeSeekBar;
import io.legado.app.lib.theme.view.ThemeSwitch;
import io.legado.app.ui.widget.DetailSeekBar;
import io.legado.app.ui.widget.text.StrokeTextView;

/** View binding of layout/fragment_underline. */
public final class UnderlineBinding implements ViewBinding {
    /**
     * The root is kept as a LinearLayout so callers can use it as one without a cast; getRoot
     * widens it to View.
     */
    public final LinearLayout rootView;
    /**
     * Two DetailSeekBar fields of one type; only their constructor position separates distance
     * from width.
     */
    public final DetailSeekBar dsbUnderlineDistance;
    public final DetailSeekBar dsbUnderlineWidth;
    /**
     * Four ImageView fields in a row, ivDelete, ivEdit, ivExport and ivImport, which the
     * constructor also takes in this order.
     */
    public final ImageView ivDelete;
    public final ImageView ivEdit;
    public final ImageView ivExport;
    public final ImageView ivImport;
    /**
     * The list view is only held here; no adapter or layout manager is set on it, so the code that
     * uses the binding has to provide both.
     */
    public final RecyclerView recyclerView;
    public final LinearLayout contentLayout;
    public final ThemeSeekBar sbBgAlpha;
    /**
     * An AppCompatSpinner, so it needs an adapter from the caller before it shows any entries.
     */
    public final AppCompatSpinner spUnderline;
    /**
     * Three ThemeSwitch fields of the same type, set by position like the rest.
     */
    public final ThemeSwitch swDarkStatusIcon;
    public final ThemeSwitch swUnderlineBody;
    public final ThemeSwitch swUnderlineTitle;
    public final TextView tvBgAlpha;
    /**
     * tvBgColor and the other tv fields typed as StrokeTextView, seven in all, are a different
     * type from the five plain TextView fields, so a StrokeTextView cannot be passed in a TextView
     * slot's place in reverse.
     */
    public final StrokeTextView tvBgColor;
    public final TextView tvBgImage;
    public final TextView tvName;
    public final TextView tvNameTitle;
    public final TextView tvRestore;
    public final StrokeTextView tvReviewIconColor;
    public final StrokeTextView tvReviewIconSize;
    public final StrokeTextView tvReviewIconSvg;
    public final StrokeTextView tvTextAccentColor;
    public final StrokeTextView tvTextColor;
    public final StrokeTextView tvUnderlineColor;
    /**
     * Two LinearLayout rows besides rootView and contentLayout, four of that type in all, and all
     * four are separated only by position.
     */
    public final LinearLayout underlineActionsRow;
    public final LinearLayout underlineStyleRow;

    /**
     * Takes all 28 views in field order and stores them without null checks. Mixing up two
     * arguments of the same type compiles, so callers must keep this order.
     */
    public UnderlineBinding(LinearLayout rootView, DetailSeekBar dsbUnderlineDistance, DetailSeekBar dsbUnderlineWidth, ImageView ivDelete, ImageView ivEdit, ImageView ivExport, ImageView ivImport, RecyclerView recyclerView, LinearLayout contentLayout, ThemeSeekBar sbBgAlpha, AppCompatSpinner spUnderline, ThemeSwitch swDarkStatusIcon, ThemeSwitch swUnderlineBody, ThemeSwitch swUnderlineTitle, TextView tvBgAlpha, StrokeTextView tvBgColor, TextView tvBgImage, TextView tvName, TextView tvNameTitle, TextView tvRestore, StrokeTextView tvReviewIconColor, StrokeTextView tvReviewIconSize, StrokeTextView tvReviewIconSvg, StrokeTextView tvTextAccentColor, StrokeTextView tvTextColor, StrokeTextView tvUnderlineColor, LinearLayout underlineActionsRow, LinearLayout underlineStyleRow) {
        this.rootView = rootView;
        this.dsbUnderlineDistance = dsbUnderlineDistance;
        this.dsbUnderlineWidth = dsbUnderlineWidth;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.ivExport = ivExport;
        this.ivImport = ivImport;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.sbBgAlpha = sbBgAlpha;
        this.spUnderline = spUnderline;
        this.swDarkStatusIcon = swDarkStatusIcon;
        this.swUnderlineBody = swUnderlineBody;
        this.swUnderlineTitle = swUnderlineTitle;
        this.tvBgAlpha = tvBgAlpha;
        this.tvBgColor = tvBgColor;
        this.tvBgImage = tvBgImage;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvRestore = tvRestore;
        this.tvReviewIconColor = tvReviewIconColor;
        this.tvReviewIconSize = tvReviewIconSize;
        this.tvReviewIconSvg = tvReviewIconSvg;
        this.tvTextAccentColor = tvTextAccentColor;
        this.tvTextColor = tvTextColor;
        this.tvUnderlineColor = tvUnderlineColor;
        this.underlineActionsRow = underlineActionsRow;
        this.underlineStyleRow = underlineStyleRow;
    }

    /**
     * The ViewBinding contract: the root, widened to View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
