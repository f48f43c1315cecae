/*
 * Added to a log row's view so that each re-attachment toggles the row text's enabled state;
 * detaching needs no work.
 */
package app.rss.debug;

import android.view.View;

import app.ui.binding2.OneLineTextItemBinding;

/**
 * Kind 0: a log row's text, selectable for copying, stays selectable when its recycled row is
 * attached again (a selectable TextView stops taking selections once detached and re-attached).
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final OneLineTextItemBinding binding;
    public final int kind;

    public AttachStateListener(OneLineTextItemBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // The off-then-on pair leaves the view enabled; the toggle itself is what matters, so
        // neither call can be dropped alone.
        binding.textView.setEnabled(false);
        binding.textView.setEnabled(true);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
