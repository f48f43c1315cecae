/*
 * Shows debug log lines as single-line text rows in a list. getViewBinding inflates one row layout
 * per view holder, and convert puts each String item into that row's TextView.
 */
package app.rss.debug;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.ItemViewHolder;
import adapter.RecyclerAdapter;

import app.ui.binding2.OneLineTextItemBinding;

import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import java.util.List;

public final class DebugLogAdapter extends RecyclerAdapter {
	public DebugLogAdapter(Context context) {
		super(context);
	}

	/**
	 * Each item must be a String, or the cast below throws ClassCastException.
	 */
	@Override
	public final void convert(ItemViewHolder holder, ViewBinding viewBinding, Object item, List payloads) {
		OneLineTextItemBinding binding = (OneLineTextItemBinding)viewBinding;
		String text = (String)item;
		TextView textView = binding.textView;
		// Recycled rows pass through convert many times. The tag1 tag marks a TextView that
		// already has its attach-state listener, so each view gets only one listener.
		if(textView.getTag(R.id.tag1) == null) {
			AttachStateListener listener = new AttachStateListener(binding, 0);

			textView.addOnAttachStateChangeListener(listener);
			textView.setTag(R.id.tag1, listener);
		}

		textView.setText(text);
	}

	@Override
	public final ViewBinding getViewBinding(ViewGroup viewGroup) {
		return OneLineTextItemBinding.inflate(this.inflater, viewGroup);
	}

	@Override
	public final void unbind(ItemViewHolder holder, ViewBinding viewBinding) {
		OneLineTextItemBinding binding = (OneLineTextItemBinding)viewBinding;
	}
}
