/*
 * Renders each bottom-bar skin choice as a list row showing its name, a strip of preview icons,
 * and a highlighted card with a check mark when it matches the configured skin. getViewBinding
 * inflates the row layout and binds its four child views. convert then fills those views from a
 * SkinItem, taking the icon size and preview bitmaps from the owning activity. registerListener
 * puts click and long-click handlers on the row root. The default entry has no bitmaps: it shows
 * four built-in icons tinted with the accent color, and it counts as selected when the configured
 * skin name is empty.
 */
package app.skin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.legado.app.release.R;

import adapter.ItemViewHolder;
import adapter.RecyclerAdapter;

import app.binding.AdapterClickListener;

import app.ui.binding2.ItemBottomBarSkinBinding;

import io.AppConfig;
import io.legado.app.ui.config.BottomBarSkinActivity;

import java.util.List;

import display.DimensionUtils;

import kotlin.collections.EmptyList;

import util.AppLog;

import theme.ThemeColors;

public final class BottomBarSkinAdapter extends RecyclerAdapter {
    /**
     * Supplies the preview icon size, the skins bitmap map and localized strings, and is handed to
     * the long-click listener so it can open the skin menu.
     */
    public final BottomBarSkinActivity activity;

    public BottomBarSkinAdapter(BottomBarSkinActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Each preview icon is a square whose side is read from the activity's previewIconSize on
     * every call, so a changed size applies to rows bound afterwards. The 4dp end margin keeps
     * icons in the strip apart.
     */
    public final ImageView createImageView() {
        ImageView imageView = new ImageView(this.context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(((Number) this.activity.previewIconSize.getValue()).intValue(), ((Number) this.activity.previewIconSize.getValue()).intValue());
        layoutParams.setMarginEnd((int) DimensionUtils.dpToPx(4.0F));
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    @Override
    public final void convert(ItemViewHolder holder, ViewBinding viewBinding, Object value, List payloads) {
        boolean selected;
        ItemBottomBarSkinBinding binding = (ItemBottomBarSkinBinding) viewBinding;
        SkinItem item = (SkinItem) value;

        // Calling getClass throws NullPointerException at once if binding is null; payloads is
        // checked the same way below.
        binding.getClass();
        ImageView ivChecked = binding.ivChecked;
        LinearLayout llPreview = binding.llPreview;
        String skinName = item.name;
        payloads.getClass();
        TextView tvName = binding.tvName;
        boolean isDefault = item.isDefault;
        BottomBarSkinActivity bottomBarSkinActivity = this.activity;
        // The default row always shows the localized default label instead of its stored name.
        tvName.setText(isDefault ? bottomBarSkinActivity.getString(R.string.bottom_bar_skin_default) : skinName);
        // Rows are rebound when reused, so the strip is emptied first; otherwise this bind's icons
        // would be appended after those of an earlier skin.
        llPreview.removeAllViews();
        Context context = this.context;
        if (isDefault) {
            int[] icons = {R.drawable.ic_bottom_books, R.drawable.ic_bottom_explore, R.drawable.ic_bottom_rss_feed, R.drawable.ic_bottom_person};
            for (int i = 0; i < 4; i++) {
                ImageView icon = createImageView();
                icon.setImageResource(icons[i]);
                icon.setColorFilter(ThemeColors.accentColor(context));
                llPreview.addView(icon);
            }
        } else {
            // A name absent from the skins map gives null, and the empty list then leaves the
            // strip empty instead of failing.
            List<Bitmap> bitmaps = bottomBarSkinActivity.skins.get(skinName);
            for (Object bitmap : bitmaps == null ? EmptyList.INSTANCE : bitmaps) {
                ImageView preview = createImageView();
                preview.setImageBitmap((Bitmap) bitmap);
                llPreview.addView(preview);
            }
        }
        // With a configured value of "" only the default row is selected. With a value of X, every
        // non-default row named exactly X is selected, so duplicate names would both be
        // highlighted.
        if (isDefault) {
            selected = AppConfig.getBottomBarSkin().length() == 0;
        } else {
            selected = AppConfig.getBottomBarSkin().equals(skinName);
        }

        int accentColor = ThemeColors.accentColor(context);
        LinearLayout llCard = binding.llCard;
        GradientDrawable drawable;
        // The selected card gets 8dp rounded corners, a 2dp accent border and an accent fill with
        // alpha 20 of 255, about 8% opacity. An unselected card gets a null background, which also
        // clears a border left from an earlier bind.
        if (selected) {
            drawable = new GradientDrawable();
            drawable.setCornerRadius((int) DimensionUtils.dpToPx(8.0F));
            drawable.setStroke((int) DimensionUtils.dpToPx(2.0F), accentColor);
            drawable.setColor(ColorUtils.setAlphaComponent(accentColor, 20));
        } else {
            drawable = null;
        }
        llCard.setBackground(drawable);
        ivChecked.setColorFilter(accentColor);
        // The check mark shows only on the selected row.
        ivChecked.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public final ViewBinding getViewBinding(ViewGroup viewGroup) {
        // attachToRoot is false because the list attaches the row itself.
        View root = this.inflater.inflate(R.layout.item_bottom_bar_skin, viewGroup, false);
        // id always holds the ID being looked up, so the log names the first child not found.
        int id = R.id.iv_checked;
        ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_checked);
        if (ivChecked != null) {
            id = R.id.ll_card;
            LinearLayout llCard = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_card);
            if (llCard != null) {
                id = R.id.ll_preview;
                LinearLayout llPreview = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_preview);
                if (llPreview != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(root, R.id.tv_name);
                    if (tvName != null) {
                        // The layout root must be a FrameLayout, or this cast throws.
                        return new ItemBottomBarSkinBinding((FrameLayout) root, ivChecked, llCard, llPreview, tvName);
                    }
                }
            }
        }
        // Any missing child ends here: the resource name is logged and null is returned instead of
        // an exception being thrown.
        AppLog.logError("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void registerListener(final ItemViewHolder holder, ViewBinding viewBinding) {
        ItemBottomBarSkinBinding binding = (ItemBottomBarSkinBinding) viewBinding;
        binding.getClass();
        View root = binding.root;
        final BottomBarSkinActivity bottomBarSkinActivity = this.activity;
        // Both handlers sit on the whole row. The long-click listener uses its kind-0 case, which
        // reads the item at the holder's position.
        root.setOnClickListener(new AdapterClickListener(this, 24, holder));
        root.setOnLongClickListener(new ItemLongClickListener(this, holder, bottomBarSkinActivity, 0));
    }
}
