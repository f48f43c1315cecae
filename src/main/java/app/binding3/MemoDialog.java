/*
 * Shows a book memo in a dialog at the bottom of the screen that switches between reading and
 * editing. While hosted by ReadBookActivity, it raises that activity's dialog count until it is
 * dismissed. The flags memo, editable, editing and saving are shared with MemoButtonListener and
 * the coroutines launched here. updateViews turns these flags into visibility, enabled state and
 * labels, so it has to run after any flag changes. The editing flag, draft text and scroll offset
 * are kept across recreation in the saved-instance bundle.
 */
package app.binding3;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.legado.app.release.R;

import base.BaseDialogFragment;

import app.binding2.ViewBinderFactory;

import be.ColorResolver;

import databinding.DialogBookMemoBinding;

import androidx.fragment.app.FragmentActivity;

import io.legado.app.data.entities.BookMemo;
import io.legado.app.ui.book.read.ReadBookActivity;

import java.text.DateFormat;
import java.util.Date;

import androidx.lifecycle.LifecycleOwnerKt;

import loader.ImageLoader;

import loaderbuilder.ImageLoaderBuilder;

import loadtasks.MemoLoadCoroutine;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.dispatch5.MemoRenderCoroutine;

import readertheme.ReaderTheme;

import layout.PostLayoutRunnable;

import savetasks.MemoSaveCoroutine;

import kotlinx.coroutines.Job;
import tasks.Launcher;

import theme.ThemeColors;

import themeutils.ThemeUtils;

import transform.CircleCropTransform;

import utils.ColorUtils;

import viewbinding.FragmentViewBindingProperty;

public final class MemoDialog extends BaseDialogFragment {
    /**
     * Property metadata handed to the binding delegate in getBinding; its single entry describes
     * the binding property.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(MemoDialog.class, "binding",
            "getBinding()Lio/legado/app/databinding/DialogBookMemoBinding;", 0)};
    public final FragmentViewBindingProperty bindingDelegate;
    /**
     * Null means no memo: edit mode then starts empty and the updated-time view is hidden.
     */
    public BookMemo memo;
    public boolean editable;
    /**
     * True while the editor is shown; it blocks cancelling the dialog and turns the clear button
     * into cancel.
     */
    public boolean editing;
    /**
     * Set by saveMemo; while true, every control is disabled and the dialog cannot be cancelled.
     */
    public boolean saving;
    /**
     * Kept only from onViewCreated to onDismiss; onDismiss nulls it, so the dialog count is
     * lowered at most once.
     */
    public ReadBookActivity activity;

    /**
     * The latest render job, cancelled before a new one starts so an older render cannot overwrite
     * a newer one.
     */
    public Job contentJob;
    public ImageLoader imageLoader;
    /**
     * Restored from the bundle's scroll key, or 0 on a fresh start.
     */
    public int scrollPosition;

    public MemoDialog() {
        super(R.layout.dialog_book_memo, false);
        bindingDelegate = new FragmentViewBindingProperty(new ViewBinderFactory(25));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FragmentActivity host = this.requireActivity();
        // The count is tracked only when the host is a ReadBookActivity; otherwise activity stays
        // null and onDismiss skips the decrement.
        activity = (host instanceof ReadBookActivity) ? (ReadBookActivity) host : null;
        if (activity != null) {
            activity.setDialogCount(activity.dialogCount + 1);
        }

        int accentColor = ThemeColors.accentColor(this.requireContext());
        int primaryTextColor = ColorResolver.textColor(this.requireContext());
        this.getBinding().titleView.setTextColor(primaryTextColor);
        this.getBinding().labelView.setTextColor(primaryTextColor);
        this.getBinding().editText.setTextColor(primaryTextColor);
        this.getBinding().updatedView.setTextColor(primaryTextColor);
        // The image loader gets three transforms in this order: a circle crop built with Glide, a
        // circle crop using the reader theme, and a ThemeTransform using the text and background
        // colours.
        ImageLoaderBuilder builder = ImageLoader.builder(this.requireContext());
        builder.add(CircleCropTransform.circleCrop(Glide.with(this)));
        ReaderTheme readerTheme = ThemeUtils.readerTheme(this.requireContext());
        builder.add(new CircleCropTransform(readerTheme));
        Context context = this.requireContext();
        int backgroundColor = ColorResolver.backgroundColor(context);
        int textColor = ColorResolver.textColor(context);
        builder.add(new ThemeTransform(context, textColor, backgroundColor));
        this.imageLoader = builder.build();
        // On a fresh start with no bundle, this yields not editing, scroll 0 and an empty draft.
        this.editing = bundle != null && bundle.getBoolean("editing");
        this.scrollPosition = bundle != null ? bundle.getInt("scroll") : 0;
        TextView editText = this.getBinding().editText;
        String draft = bundle != null ? bundle.getString("draft") : null;
        editText.setText(draft == null ? "" : draft);
        this.getBinding().closeButton.setOnClickListener(new MemoButtonListener(this, 0));
        this.getBinding().editButton.setOnClickListener(new MemoButtonListener(this, 1));
        this.getBinding().clearButton.setOnClickListener(new MemoButtonListener(this, 2));
        // Applies the restored flags to the views right away, before the load coroutine runs.
        this.updateViews();
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, null,
                new MemoLoadCoroutine(this, null, 12), 3);
    }

    public final DialogBookMemoBinding getBinding() {
        return (DialogBookMemoBinding) this.bindingDelegate.getValue(this, properties[0]);
    }

    public final void showMemoContent() {
        Job job = this.contentJob;
        if (job != null) {
            job.cancel(null);
        }

        BookMemo memo = this.memo;
        String content = memo != null ? memo.getContent() : null;
        // A missing memo and empty content both end up as the book_memo_empty string.
        if (content == null) {
            content = "";
        }
        if (content.length() == 0) {
            content = this.getString(R.string.book_memo_empty);
        }

        this.contentJob = Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, null,
                new MemoRenderCoroutine(this, content, null, 12), 3);
    }

    public final void saveMemo(String content) {
        // Sets the flag and refreshes the views before launching, so the controls are locked and
        // cancelling is blocked for the whole save.
        saving = true;
        updateViews();
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, null,
                new MemoSaveCoroutine(this, content, null, 1), 3);
    }

    public final void updateViews() {
        DialogBookMemoBinding binding = getBinding();
        // Back and outside taps are refused while editing or saving, so a draft or a save in
        // progress is not dropped.
        setCancelable(!this.editing && !this.saving);
        // 0 is VISIBLE and 8 is GONE, so exactly one of contentView and editText is shown.
        binding.contentView.setVisibility(!this.editing ? 0 : 8);
        binding.editText.setVisibility(this.editing ? 0 : 8);
        binding.editText.setEnabled(!this.saving);
        binding.closeButton.setEnabled(!this.saving);
        binding.editButton.setEnabled(this.editable && !this.saving);
        boolean clearEnabled;
        // Needs editable and no save in progress; in edit mode clear always works as cancel,
        // otherwise only when stored content is non-empty. For example, a memo whose content is ""
        // disables it.
        if (this.editable && !this.saving) {
            if (this.editing) {
                clearEnabled = true;
            } else {
                String content = this.memo != null ? this.memo.getContent() : null;
                clearEnabled = content != null && content.length() != 0;
            }
        } else {
            clearEnabled = false;
        }
        binding.clearButton.setEnabled(clearEnabled);
        Button editButton = binding.editButton;
        int editTextRes;
        if (this.editing) {
            editTextRes = R.string.book_memo_save;
        } else {
            editTextRes = R.string.edit;
        }

        editButton.setText(editTextRes);
        binding.clearButton.setText(this.editing ? R.string.cancel : R.string.clear);
        String updated;
        if (this.memo != null) {
            // Date reads updatedAt as milliseconds since the epoch, formatted with the default
            // locale's date-time style.
            updated = this.formatString(new Object[]{DateFormat.getDateTimeInstance().format(new Date(this.memo.getUpdatedAt()))}, R.string.book_memo_updated);
        } else {
            updated = null;
        }

        binding.updatedView.setText(updated == null ? "" : updated);
        TextView updatedView = binding.updatedView;
        int visibility;
        // GONE when there is no memo, VISIBLE otherwise.
        if (this.memo == null) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        updatedView.setVisibility(visibility);
    }

    // Moves the memo view into the container that matches the current orientation
    public final void moveContainer() {
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        boolean landscape = this.getResources().getConfiguration().orientation == 2;
        DialogBookMemoBinding binding = this.getBinding();
        ViewGroup container = binding.portraitContainer;
        if (landscape) {
            container = binding.landscapeContainer;
        }

        // The view is moved only when it sits in the wrong container; it must leave its current
        // parent before it can be added to another. Width is WRAP_CONTENT (-2) in landscape and
        // MATCH_PARENT (-1) in portrait; height always wraps.
        if (binding.memoView.getParent() != container) {
            ViewParent parent = binding.memoView.getParent();
            ((ViewGroup) parent).removeView(binding.memoView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(landscape ? -2 : -1, -2);

            binding.memoView.setLayoutParams(params);
            container.addView(binding.memoView);
        }

        // The dim amount is reapplied on every call, not only after a move.
        ColorUtils.setDimAmount(this, 0.5F);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        View rootView = this.getView();
        if (rootView != null) {
            // Posted to the root view so it runs later on the UI thread, after the new
            // configuration is in place; skipped when the view is gone.
            rootView.post(new PostLayoutRunnable(this, 24));
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ReadBookActivity activity = this.activity;
        if (activity != null) {
            activity.setDialogCount(activity.dialogCount - 1);
        }

        // Clearing the reference keeps a repeated dismiss from lowering the count again.
        this.activity = null;
        super.onDismiss(dialog);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("editing", editing);
        // The draft is stored even when not editing, and onViewCreated puts it back into the
        // field.
        outState.putString("draft", getBinding().editText.getText().toString());
        outState.putInt("scroll", getBinding().contentView.getScrollY());
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs at every start so the layout matches the current orientation.
        this.moveContainer();
        Dialog shownDialog = this.getDialog();
        if (shownDialog != null) {
            Window window = shownDialog.getWindow();
            if (window != null) {
                // 80 is Gravity.BOTTOM and 16 is SOFT_INPUT_ADJUST_RESIZE, so the window stays at
                // the bottom and resizes when the keyboard opens.
                window.setGravity(80);
                window.setSoftInputMode(16);
            }
        }
    }
}
