/*
 * Supplies RssSourceDebugActivity's view binding and view-model plumbing through one Function0,
 * chosen by type. Type 0 inflates the debug layout, looks up each required child view in turn, and
 * builds an RssSourceDebugBinding only if all of them are found. Types 1 and 2 return the
 * activity's default view-model factory and its view-model store. Any other type returns the
 * default creation extras.
 */
package app.rss.debug;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RssSourceDebugBinding;

import com.legado.app.release.R;

import kotlin.jvm.functions.Function0;

import io.legado.app.ui.rss.source.debug.RssSourceDebugActivity;
import io.legado.app.ui.widget.NoChildScrollNestedScrollView;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.anima.RotateLoading;

import util.AppLog;

import androidx.viewbinding.ViewBindings;

public final class RssSourceDebugBindingFactory implements Function0 {
	public final RssSourceDebugActivity activity;
	public final int type;

	@Override
	public final Object invoke() {
		RssSourceDebugActivity activity = this.activity;
		switch (this.type) {
		case 0:
			LayoutInflater layoutInflater = activity.getLayoutInflater();
			// The layout is inflated with a null parent and attachToRoot false, so the view is not
			// attached anywhere here.
			View view = layoutInflater.inflate(R.layout.activity_rss_source_debug, null, false);
			// id always holds the ID being looked up at that moment, so when a lookup fails it
			// names the missing view in the error message. For example, if help is found but
			// recycler_view is not, id is still R.id.recycler_view when control falls through to
			// the log call.
			int id = R.id.help;
			NoChildScrollNestedScrollView helpView = (NoChildScrollNestedScrollView) ViewBindings.findChildViewById(view, R.id.help);
			if(helpView != null) {
				// The root is cast to ConstraintLayout only after help is found. A layout with
				// another root type would throw ClassCastException here.
				ConstraintLayout rootLayout = (ConstraintLayout)view;
				id = R.id.recycler_view;
				RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recycler_view);
				if(recyclerView != null) {
					id = R.id.rotate_loading;
					RotateLoading loading = (RotateLoading)ViewBindings.findChildViewById(view, R.id.rotate_loading);
					if(loading != null) {
						id = R.id.text_content;
						TextView contentText = (TextView)ViewBindings.findChildViewById(view, R.id.text_content);
						if(contentText != null) {
							id = R.id.text_fl;
							TextView flText = (TextView)ViewBindings.findChildViewById(view, R.id.text_fl);
							if(flText != null) {
								id = R.id.text_fl_title;
								// text_fl_title is checked for presence only. It is not passed to
								// the binding constructor.
								if((TextView)ViewBindings.findChildViewById(view, R.id.text_fl_title) != null) {
									id = R.id.text_my;
									TextView myText = (TextView)ViewBindings.findChildViewById(view, R.id.text_my);
									if(myText != null) {
										id = R.id.text_xt;
										TextView xtText = (TextView)ViewBindings.findChildViewById(view, R.id.text_xt);
										if(xtText != null) {
											id = R.id.title_bar;
											TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(view, R.id.title_bar);
											if(titleBar != null) {
												// Reached only when all nine child lookups succeed.
												// The binding takes the root plus eight of those
												// children.
												return new RssSourceDebugBinding(rootLayout, helpView, recyclerView, loading, contentText, flText, myText, xtText, titleBar);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Reached only when a required child view is missing. If AppLog.logError returns, the
			// caller receives null instead of a binding.
			AppLog.logError("Missing required view with ID: " + view.getResources().getResourceName(id));
			return null;
		case 1:
			return activity.getDefaultViewModelProviderFactory();
		case 2:
			return activity.getViewModelStore();
		}
		// Every type other than 0, 1 and 2 ends here.
		return activity.getDefaultViewModelCreationExtras();
	}

	/**
	 * type picks the branch in invoke. 0 is the only value that inflates views.
	 */
	public RssSourceDebugBindingFactory(RssSourceDebugActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}
}
