/*
 * Acts as a Function1 callback whose behaviour depends on kind. Kind 3 takes a ChapterSourceState
 * and refreshes the fragment's toolbar title, adapter rows and menu and list state. Kinds 0, 1, 2
 * and any other value take a SourceRefreshTask and launch a SourceRefreshBlock in the lifecycle
 * owner's lifecycleScope. Every invocation returns Unit. For state updates the order is menu
 * title, then rows, then updateMenuState and updateListState, and last, for a running state only,
 * a follow-up coroutine.
 */
package app.ui.source;

import android.view.MenuItem;

import com.legado.app.release.R;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dispatch.LifecycleLaunchTask;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// 换源界面回调：kind 为 3 时处理章节换源状态，其余情况启动换源任务。
public final class SourceActionHandler implements Function1 {

    /**
     * 3 means chapter-state handling; 0, 1, 2 and other values choose which SourceRefreshBlock
     * constructor and trailing int are used.
     */
    public final int kind;
    public final SourceFragment fragment;
    public final LifecycleOwner lifecycleOwner;

    /**
     * Always sets kind 3, so this constructor builds the chapter-state observer.
     */
    public SourceActionHandler(SourceFragment fragment, LifecycleOwner lifecycleOwner) {
        this.kind = 3;
        this.fragment = fragment;
        this.lifecycleOwner = lifecycleOwner;
    }

    public SourceActionHandler(LifecycleOwner lifecycleOwner, SourceFragment fragment, int kind) {
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 3:
                ChapterSourceState state = (ChapterSourceState) obj;
                SourceFragment fragment = this.fragment;
                // findItem returns null when the menu has no item with that id, and the title
                // update is then skipped.
                MenuItem automationItem = fragment.getBinding().toolbar.getMenu().findItem(R.id.menu_chapter_source_automation);
                if (automationItem != null) {
                    // The title shows the stop string while the view model reports automation
                    // running, and the start string otherwise.
                    automationItem.setTitle(fragment.getViewModel().isAutomationRunning() ? R.string.chapter_source_automation_stop : R.string.chapter_source_automation);
                }
                // A loaded state rebinds only its own listed positions.
                if (state instanceof ChapterSourceLoaded) {
                    fragment.getAdapter().updateItems(((ChapterSourceLoaded) state).positions);
                } else if (state instanceof ChapterSourceList) {
                    ChapterSourceList list = (ChapterSourceList) state;
                    List positions = list.positions;
                    // A ChapterSourceKind list rebinds only the given positions. Any other kind
                    // redraws all rows and then scrolls to the position CollectionsKt.firstOrNull yields, with no
                    // scroll when that is null.
                    if (list.kind instanceof ChapterSourceKind) {
                        fragment.getAdapter().updateItems(positions);
                    } else {
                        fragment.getAdapter().updateAll();
                        // Example: positions [4, 9] redraw all rows and scroll to 4.
                        Integer first = (Integer) CollectionsKt.firstOrNull(positions);
                        if (first != null) {
                            fragment.getBinding().recyclerView.scrollToPosition(first.intValue());
                        }
                    }
                } else if ((state instanceof ChapterSourceRunning) || (state instanceof ChapterSourceIdle)) {
                    fragment.getAdapter().updateAll();
                } else if (!state.equals(ChapterSourceNone.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // These run after the row update for every handled state, including
                // ChapterSourceNone.
                fragment.updateMenuState();
                fragment.updateListState();
                // The LifecycleLaunchTask, which receives the owner, fragment and state, starts
                // only after the list is refreshed.
                if (state instanceof ChapterSourceRunning) {
                    LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleLaunchTask(lifecycleOwner, fragment, state, null, 13));
                }
                return unit;
            case 0:
                SourceRefreshTask sourceRefreshTask = (SourceRefreshTask) obj;
                LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
                // Kind 0 uses the constructor that takes the fragment before the task;
                // lifecycleScope cancels the launch when the owner's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceRefreshBlock(lifecycleOwner2, this.fragment, sourceRefreshTask, null));
                return unit;
            case 1:
                SourceRefreshTask sourceRefreshTask2 = (SourceRefreshTask) obj;
                LifecycleOwner lifecycleOwner3 = this.lifecycleOwner;
                // Kinds 1, 2 and the default use the other constructor, differing only in the
                // trailing int: 2, 3 and 0.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceRefreshBlock(lifecycleOwner3, sourceRefreshTask2, this.fragment, null, 2));
                return unit;
            case 2:
                SourceRefreshTask sourceRefreshTask3 = (SourceRefreshTask) obj;
                LifecycleOwner lifecycleOwner4 = this.lifecycleOwner;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceRefreshBlock(lifecycleOwner4, sourceRefreshTask3, this.fragment, null, 3));
                return unit;
            default:
                // Any kind outside 0 to 3, apart from the constructor-set 3, lands here with
                // trailing 0.
                SourceRefreshTask sourceRefreshTask4 = (SourceRefreshTask) obj;
                LifecycleOwner lifecycleOwner5 = this.lifecycleOwner;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceRefreshBlock(lifecycleOwner5, sourceRefreshTask4, this.fragment, null, 0));
                return unit;
        }
    }
}
