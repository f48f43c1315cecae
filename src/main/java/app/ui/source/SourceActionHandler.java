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
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// 换源界面回调：kind 为 3 时处理章节换源状态，其余情况启动换源任务。
public final class SourceActionHandler implements Function1 {

    public final int kind;
    public final SourceFragment fragment;
    public final LifecycleOwner scope;

    /**
     * This constructor always sets kind 3, the chapter-source state branch. The other constructor
     * picks one of the refresh variants by kind.
     */
    public SourceActionHandler(SourceFragment fragment, LifecycleOwner scope) {
        this.kind = 3;
        this.fragment = fragment;
        this.scope = scope;
    }

    public SourceActionHandler(LifecycleOwner scope, SourceFragment fragment, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kind 3 expects a ChapterSourceState. Every other kind expects a SourceRefreshTask and
        // only launches a refresh block on the lifecycle scope.
        switch (kind) {
            case 3:
                ChapterSourceState state = (ChapterSourceState) obj;
                KProperty[] properties = SourceFragment.delegatedProperties;
                SourceFragment fragment = this.fragment;
                // The automation title is refreshed first for every state, even one that ends in
                // the early return below.
                MenuItem findItem = fragment.getBinding().toolbar.getMenu().findItem(R.id.menu_chapter_source_automation);
                if (findItem != null) {
                    findItem.setTitle(fragment.getViewModel().isAutomationRunning() ? R.string.chapter_source_automation_stop : R.string.chapter_source_automation);
                }
                if (state instanceof ChapterSourceLoaded) {
                    fragment.getAdapter().updateItems(((ChapterSourceLoaded) state).positions);
                } else if (state instanceof ChapterSourceList) {
                    ChapterSourceList list = (ChapterSourceList) state;
                    List list2 = list.positions;
                    // A ChapterSourceKind list rebinds only the given positions. Any other kind
                    // redraws all rows and then scrolls to the position CollectionsKt.firstOrNull yields, with no
                    // scroll when that is null.
                    if (list.kind instanceof ChapterSourceKind) {
                        fragment.getAdapter().updateItems(list2);
                    } else {
                        fragment.getAdapter().updateAll();
                        Integer num = (Integer) CollectionsKt.firstOrNull(list2);
                        if (num != null) {
                            int intValue = num.intValue();
                            fragment.getBinding().recyclerView.scrollToPosition(intValue);
                        }
                    }
                } else if ((state instanceof ChapterSourceRunning) || (state instanceof ChapterSourceIdle)) {
                    fragment.getAdapter().updateAll();
                } else if (!state.equals(ChapterSourceNone.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                fragment.updateMenuState();
                fragment.updateListState();
                // Only a running state starts the follow-up task, and only after the menu and list
                // are updated.
                if (state instanceof ChapterSourceRunning) {
                    LifecycleOwner lifecycleScope = this.scope;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleLaunchTask(lifecycleScope, fragment, state, null, 13));
                }
                return unit;
            case 0:
                SourceRefreshTask sourceRefreshTask = (SourceRefreshTask) obj;
                KProperty[] properties2 = SourceFragment.delegatedProperties;
                LifecycleOwner lifecycleScope2 = this.scope;
                // Case 0 passes the fragment before the task. Cases 1, 2 and default use the other
                // constructor and differ only in its last argument.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleScope2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceRefreshBlock(lifecycleScope2, this.fragment, sourceRefreshTask, null));
                return unit;
            case 1:
                SourceRefreshTask sourceRefreshTask2 = (SourceRefreshTask) obj;
                KProperty[] properties3 = SourceFragment.delegatedProperties;
                LifecycleOwner lifecycleScope3 = this.scope;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleScope3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceRefreshBlock(lifecycleScope3, sourceRefreshTask2, this.fragment, null, 2));
                return unit;
            case 2:
                SourceRefreshTask sourceRefreshTask3 = (SourceRefreshTask) obj;
                KProperty[] properties4 = SourceFragment.delegatedProperties;
                LifecycleOwner lifecycleScope4 = this.scope;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleScope4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceRefreshBlock(lifecycleScope4, sourceRefreshTask3, this.fragment, null, 3));
                return unit;
            default:
                SourceRefreshTask sourceRefreshTask4 = (SourceRefreshTask) obj;
                KProperty[] properties5 = SourceFragment.delegatedProperties;
                LifecycleOwner lifecycleScope5 = this.scope;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleScope5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceRefreshBlock(lifecycleScope5, sourceRefreshTask4, this.fragment, null, 0));
                return unit;
        }
    }
}
