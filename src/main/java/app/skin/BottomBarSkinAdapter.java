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

/**
 * Lists bottom-bar skins. Each row shows a name and icon previews. The skin stored in AppConfig
 * also gets a framed card and a check mark.
 */
public final class BottomBarSkinAdapter extends RecyclerAdapter {
    public final BottomBarSkinActivity activity;

    public BottomBarSkinAdapter(BottomBarSkinActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Each preview icon is a square of the activity's previewIconSize, with a 4dp end margin
     * between icons.
     */
    public final ImageView createImageView() {
        ImageView imageView = new ImageView(this.context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(((Number) this.activity.previewIconSize.getValue()).intValue(), ((Number) this.activity.previewIconSize.getValue()).intValue());
        layoutParams.setMarginEnd((int) DimensionUtils.dpToPx(4.0F));
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    @Override
    public final void convert(ItemViewHolder holder, ViewBinding viewBinding, Object obj, List list) {
        boolean z;
        ItemBottomBarSkinBinding binding = (ItemBottomBarSkinBinding) viewBinding;
        SkinItem item = (SkinItem) obj;

        binding.getClass();
        ImageView imageView = binding.ivChecked;
        LinearLayout linearLayout = binding.llPreview;
        String str = item.name;
        list.getClass();
        TextView textView = binding.tvName;
        boolean isDefault = item.isDefault;
        BottomBarSkinActivity bottomBarSkinActivity = this.activity;
        textView.setText(isDefault ? bottomBarSkinActivity.getString(R.string.bottom_bar_skin_default) : str);
        // Rows are recycled, so old preview icons must be cleared first or they pile up.
        linearLayout.removeAllViews();
        Context mContext = this.context;
        if (isDefault) {
            // The default skin previews the four built-in icons tinted with the accent color.
            // Custom skins show their own bitmaps untinted.
            int[] iArr = {R.drawable.ic_bottom_books, R.drawable.ic_bottom_explore, R.drawable.ic_bottom_rss_feed, R.drawable.ic_bottom_person};
            for (int i = 0; i < 4; i++) {
                ImageView imageViewCreateImageView = createImageView();
                imageViewCreateImageView.setImageResource(iArr[i]);
                imageViewCreateImageView.setColorFilter(ThemeColors.accentColor(mContext));
                linearLayout.addView(imageViewCreateImageView);
            }
        } else {
            // A name with no entry in skins gives an empty preview instead of failing.
            List<Bitmap> bitmaps = (List<Bitmap>) bottomBarSkinActivity.skins.get(str);
            for (Object bitmap : bitmaps == null ? EmptyList.INSTANCE : bitmaps) {
                ImageView imageViewCreateImageView2 = createImageView();
                imageViewCreateImageView2.setImageBitmap((Bitmap) bitmap);
                linearLayout.addView(imageViewCreateImageView2);
            }
        }
        // An empty stored skin name means the default skin is selected. Otherwise selection needs
        // an exact name match.
        if (isDefault) {
            AppConfig appConfig = AppConfig.INSTANCE;
            z = AppConfig.getBottomBarSkin().length() == 0;
        } else {
            AppConfig appConfig2 = AppConfig.INSTANCE;
            z = AppConfig.getBottomBarSkin().equals(str);
        }

        int i12 = ThemeColors.accentColor(mContext);
        LinearLayout llCard = binding.llCard;
        GradientDrawable drawable;
        if (z) {
            drawable = new GradientDrawable();
            drawable.setCornerRadius((int) DimensionUtils.dpToPx(8.0F));
            drawable.setStroke((int) DimensionUtils.dpToPx(2.0F), i12);
            // The selected card gets 8dp corners, a 2dp accent stroke and a fill computed from the
            // accent.
            drawable.setColor(ColorUtils.setAlphaComponent(i12, 20));
        } else {
            // Unselected rows get a null background, so a recycled row loses an earlier highlight.
            drawable = null;
        }
        llCard.setBackground(drawable);
        imageView.setColorFilter(i12);
        // 0 and 8 are View.VISIBLE and View.GONE. The check mark shows only on the selected row.
        imageView.setVisibility(z ? 0 : 8);
    }

    @Override
    public final ViewBinding getViewBinding(ViewGroup viewGroup) {
        View viewInflate = this.inflater.inflate(R.layout.item_bottom_bar_skin, viewGroup, false);
        // i always holds the ID being looked up, so the log names the first child not found.
        int i = R.id.iv_checked;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_checked);
        if (imageView != null) {
            i = R.id.ll_card;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_card);
            if (linearLayout != null) {
                i = R.id.ll_preview;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_preview);
                if (linearLayout2 != null) {
                    i = R.id.tv_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_name);
                    if (textView != null) {
                        return new ItemBottomBarSkinBinding((FrameLayout) viewInflate, imageView, linearLayout, linearLayout2, textView);
                    }
                }
            }
        }
        AppLog.logError("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void registerListener(final ItemViewHolder holder, ViewBinding viewBinding) {
        ItemBottomBarSkinBinding binding = (ItemBottomBarSkinBinding) viewBinding;
        binding.getClass();
        View root = binding.root;
        final int i = 0;
        final BottomBarSkinActivity bottomBarSkinActivity = this.activity;
        // Listeners are set once per holder. The long click uses case 0 with the activity as its
        // extra object.
        root.setOnClickListener(new AdapterClickListener(this, 24, holder));
        root.setOnLongClickListener(new ItemLongClickListener(this, holder, bottomBarSkinActivity, i));
    }
}
