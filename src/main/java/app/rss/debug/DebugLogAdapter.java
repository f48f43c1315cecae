package app.rss.debug;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseItemAdapter;
import adapter.SourceItem;

import app.ui.binding2.DebugLogBinding;

import bindings.ViewBinding;

import com.legado.app.release.R;

import java.util.List;

/**
 * Adapter for the debug log list. Each item is a single String shown in one TextView.
 */
public final class DebugLogAdapter extends BaseItemAdapter {
	public DebugLogAdapter(Context context) {
		super(context);
	}

	@Override
	public final void bind(SourceItem holder, ViewBinding viewBinding, Object item, List payloads) {
		DebugLogBinding binding = (DebugLogBinding)viewBinding;
		String s = (String)item;
		TextView textView = binding.textView;
		// The tag marks a view that already has the attach listener. A recycled view gets the
		// listener once, not on every bind.
		if(textView.getTag(R.ViewIds.tag1) == null) {
			AttachStateListener listener = new AttachStateListener(binding, 0);

			textView.addOnAttachStateChangeListener(listener);
			textView.setTag(R.ViewIds.tag1, listener);
		}

		textView.setText(s);
	}

	@Override
	public final ViewBinding createBinding(ViewGroup viewGroup) {
		return DebugLogBinding.inflate(this.inflater, viewGroup);
	}

	@Override
	public final void unbind(SourceItem holder, ViewBinding viewBinding) {
		DebugLogBinding binding = (DebugLogBinding)viewBinding;
	}
}
