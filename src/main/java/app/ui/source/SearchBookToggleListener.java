/*
 * Handles a click on one of two marks in a row bound by ChangeSourceItemBinding; kind 0 acts on
 * ivGood and checks ivBad, and any other kind acts on ivBad and checks ivGood. Each click retints
 * the clicked mark and passes the other mark to KeyboardUtils.hide or show, depending on whether
 * that mark was visible. It then looks up the row's SearchBook at its current adapter position.
 * When one is found, it launches a SearchBookScoreTask with a score through CoroutineLauncher on
 * the adapter's view model.
 */
package app.ui.source;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import app.dispatch.SearchBookScoreTask;
import app.theme.AppConfigHolder;
import app.ui.binding2.ChangeSourceItemBinding;
import base.CoroutineLauncher;
import io.legado.app.data.entities.SearchBook;
import util.KeyboardUtils;
import viewholder.SourceItem;

// 换源列表项的好评 / 差评标记点击：切换标记显示并提交评分。
public final class SearchBookToggleListener implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 handles the ivGood mark, and every other value handles the
     * ivBad mark.
     */
    public final int kind;
    public final ChangeSourceItemBinding views;
    public final SourceHolder holder;
    public final SourceItem item;

    public SearchBookToggleListener(ChangeSourceItemBinding changeSourceItemBinding, SourceHolder sourceHolder, SourceItem sourceItem, int kind) {
        this.kind = kind;
        this.views = changeSourceItemBinding;
        this.holder = sourceHolder;
        this.item = sourceItem;
    }

    @Override
    public final void onClick(View view) {
        // The SourceItem is used only for getBindingAdapterPosition, which is read at click time
        // rather than at bind time.
        RecyclerView.ViewHolder itemHolder = this.item;
        SourceHolder holder = this.holder;
        ChangeSourceItemBinding views = this.views;
        switch (this.kind) {
            case 0:
                SourceAdapter adapter = holder.host;
                ImageView badMark = views.ivBad;
                // While the opposite mark is shown, the click applies the strong tint, passes that
                // mark to KeyboardUtils.hide and submits 1. Otherwise it applies the pale tint,
                // passes it to KeyboardUtils.show and submits 0.
                if (badMark.getVisibility() == View.VISIBLE) {
                    views.ivGood.getDrawable().setTint(AppConfigHolder.getContext().getColor(R.color.md_red_A200));
                    KeyboardUtils.hide(badMark);
                    // When getItem yields null, the tint and mark change already applied stay in
                    // place and no score is sent.
                    SearchBook search = (SearchBook) holder.getItem(itemHolder.getBindingAdapterPosition());
                    if (search != null) {
                        CacheSettingsViewModel viewModel = adapter.getViewModel();
                        // The same view model is passed both as the first launch argument and into
                        // the task that carries score 1.
                        CoroutineLauncher.execute(viewModel, null, null, null, new SearchBookScoreTask(1, viewModel, search, null), 31);
                        return;
                    }
                    return;
                }
                views.ivGood.getDrawable().setTint(AppConfigHolder.getContext().getColor(R.color.md_red_100));
                KeyboardUtils.show(badMark);
                SearchBook search2 = (SearchBook) holder.getItem(itemHolder.getBindingAdapterPosition());
                if (search2 != null) {
                    CacheSettingsViewModel viewModel2 = adapter.getViewModel();
                    // Score 0 is sent here, so every click that finds an item submits some score.
                    CoroutineLauncher.execute(viewModel2, null, null, null, new SearchBookScoreTask(0, viewModel2, search2, null), 31);
                    return;
                }
                return;
            default:
                // Mirrors case 0 with the roles swapped: ivBad takes the blue tints and ivGood is
                // the mark checked and passed on.
                SourceAdapter adapter2 = holder.host;
                ImageView goodMark = views.ivGood;
                if (goodMark.getVisibility() == View.VISIBLE) {
                    views.ivBad.getDrawable().setTint(AppConfigHolder.getContext().getColor(R.color.md_blue_A200));
                    KeyboardUtils.hide(goodMark);
                    SearchBook search3 = (SearchBook) holder.getItem(itemHolder.getBindingAdapterPosition());
                    if (search3 != null) {
                        CacheSettingsViewModel viewModel3 = adapter2.getViewModel();
                        // Example: a click on the bad mark while ivGood is visible tints ivBad
                        // md_blue_A200, passes ivGood to KeyboardUtils.hide and submits -1.
                        CoroutineLauncher.execute(viewModel3, null, null, null, new SearchBookScoreTask(-1, viewModel3, search3, null), 31);
                        return;
                    }
                    return;
                }
                // When ivGood is not visible, the pale blue tint applies and 0 is submitted, the
                // same score as case 0's fallback.
                views.ivBad.getDrawable().setTint(AppConfigHolder.getContext().getColor(R.color.md_blue_100));
                KeyboardUtils.show(goodMark);
                SearchBook search4 = (SearchBook) holder.getItem(itemHolder.getBindingAdapterPosition());
                if (search4 != null) {
                    CacheSettingsViewModel viewModel4 = adapter2.getViewModel();
                    CoroutineLauncher.execute(viewModel4, null, null, null, new SearchBookScoreTask(0, viewModel4, search4, null), 31);
                    return;
                }
                return;
        }
    }
}
