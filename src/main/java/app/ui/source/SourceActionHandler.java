package app.ui.source;

import android.view.MenuItem;

import com.legado.app.release.R;

import java.util.List;

import app.dispatch.LifecycleLaunchTask;
import cv.d_2;
import f3.w0_2;
import fy.b_2;
import gu.w_2;
import hu.p_2;
import k3.u0_2;
import ov.c0_2;
import vu.l;

// 换源界面回调：kind 为 3 时处理章节换源状态，其余情况启动换源任务。
public final class SourceActionHandler implements l {

    public final int kind;
    public final SourceFragment fragment;
    public final w0_2 scope;

    /**
     * This constructor always sets kind 3, the chapter-source state branch. The other constructor
     * picks one of the refresh variants by kind.
     */
    public SourceActionHandler(SourceFragment fragment, w0_2 scope) {
        this.kind = 3;
        this.fragment = fragment;
        this.scope = scope;
    }

    public SourceActionHandler(w0_2 scope, SourceFragment fragment, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        w_2 unit = w_2.a;
        // Kind 3 expects a ChapterSourceState. Every other kind expects a SourceRefreshTask and
        // only launches a refresh block on the lifecycle scope.
        switch (kind) {
            case 3:
                ChapterSourceState state = (ChapterSourceState) obj;
                d_2[] properties = SourceFragment.delegatedProperties;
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
                    // redraws all rows and then scrolls to the position p_2.E0 yields, with no
                    // scroll when that is null.
                    if (list.kind instanceof ChapterSourceKind) {
                        fragment.getAdapter().updateItems(list2);
                    } else {
                        fragment.getAdapter().updateAll();
                        Integer num = (Integer) p_2.E0(list2);
                        if (num != null) {
                            int intValue = num.intValue();
                            fragment.getBinding().recyclerView.n0(intValue);
                        }
                    }
                } else if ((state instanceof ChapterSourceRunning) || (state instanceof ChapterSourceIdle)) {
                    fragment.getAdapter().updateAll();
                } else if (!state.equals(ChapterSourceNone.INSTANCE)) {
                    b_2.c();
                    return null;
                }
                fragment.updateMenuState();
                fragment.updateListState();
                // Only a running state starts the follow-up task, and only after the menu and list
                // are updated.
                if (state instanceof ChapterSourceRunning) {
                    w0_2 lifecycleScope = this.scope;
                    c0_2.B(u0_2.d(lifecycleScope), null, null, new LifecycleLaunchTask(lifecycleScope, fragment, state, null, 13), 3);
                }
                return unit;
            case 0:
                SourceRefreshTask sourceRefreshTask = (SourceRefreshTask) obj;
                d_2[] properties2 = SourceFragment.delegatedProperties;
                w0_2 lifecycleScope2 = this.scope;
                // Case 0 passes the fragment before the task. Cases 1, 2 and default use the other
                // constructor and differ only in its last argument.
                c0_2.B(u0_2.d(lifecycleScope2), null, null, new SourceRefreshBlock(lifecycleScope2, this.fragment, sourceRefreshTask, null), 3);
                return unit;
            case 1:
                SourceRefreshTask sourceRefreshTask2 = (SourceRefreshTask) obj;
                d_2[] properties3 = SourceFragment.delegatedProperties;
                w0_2 lifecycleScope3 = this.scope;
                c0_2.B(u0_2.d(lifecycleScope3), null, null, new SourceRefreshBlock(lifecycleScope3, sourceRefreshTask2, this.fragment, null, 2), 3);
                return unit;
            case 2:
                SourceRefreshTask sourceRefreshTask3 = (SourceRefreshTask) obj;
                d_2[] properties4 = SourceFragment.delegatedProperties;
                w0_2 lifecycleScope4 = this.scope;
                c0_2.B(u0_2.d(lifecycleScope4), null, null, new SourceRefreshBlock(lifecycleScope4, sourceRefreshTask3, this.fragment, null, 3), 3);
                return unit;
            default:
                SourceRefreshTask sourceRefreshTask4 = (SourceRefreshTask) obj;
                d_2[] properties5 = SourceFragment.delegatedProperties;
                w0_2 lifecycleScope5 = this.scope;
                c0_2.B(u0_2.d(lifecycleScope5), null, null, new SourceRefreshBlock(lifecycleScope5, sourceRefreshTask4, this.fragment, null, 0), 3);
                return unit;
        }
    }
}
