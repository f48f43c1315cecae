/*
 * Groups four small callbacks for RssSourceDebugActivity into one Function0, chosen by the type
 * given at construction. Type 0 builds the log list adapter. Type 1 looks up the search view in
 * the title bar. Type 2 wires click handlers on four text views and launches a coroutine in the
 * activity's lifecycle scope. Any other type marks debugging as started and may show the loading
 * indicator.
 */
package app.rss.debug;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.dispatch.CronetCounter;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.legado.app.release.R;

import kotlin.jvm.functions.Function0;

import io.legado.app.ui.rss.source.debug.RssSourceDebugActivity;

import androidx.lifecycle.LifecycleOwnerKt;

public final class RssSourceDebugAction implements Function0 {
	public final RssSourceDebugActivity activity;
	public final int type;

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		RssSourceDebugActivity activity = this.activity;
		// Cases 0 and 1 return the object they create or find. Case 2 and the default return Unit,
		// so callers expecting a result must use type 0 or 1.
		switch (this.type) {
		case 0:
			return new DebugLogAdapter(activity);
		case 1:
			return (SearchView) activity.getBinding().titleBar.findViewById(R.id.search_view);
		case 2:
			// Each CacheClearTask gets an index from 0 to 3 matching the text view it is set on,
			// so one class handles all four clicks.
			activity.getBinding().textMy.setOnClickListener(new CacheClearTask(activity, 0));
			activity.getBinding().textXt.setOnClickListener(new CacheClearTask(activity, 1));
			activity.getBinding().textFl.setOnClickListener(new CacheClearTask(activity, 2));
			activity.getBinding().textContent.setOnClickListener(new CacheClearTask(activity, 3));
			// lifecycleScope cancels this coroutine when the activity is destroyed.
			BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CronetCounter(activity, null, 16));
			return unit;
		default:
			// debugStarted is set before the visibility check, so it is true even when the loading
			// indicator stays hidden.
			activity.debugStarted = true;
			// Show the loading indicator unless the help panel is visible
			if (activity.getBinding().help.getVisibility() != View.VISIBLE) {
				activity.getBinding().rotateLoading.show();
			}
			return unit;
		}
	}

	/**
	 * type picks the branch in invoke. Every value other than 0, 1 and 2 takes the default branch.
	 */
	public RssSourceDebugAction(RssSourceDebugActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}
}
