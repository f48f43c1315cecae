/*
 * Shows the cover rule configuration as a dialog fragment that wraps its content height. Once the
 * view exists, onViewCreated tints the toolbar with the primary color and starts
 * CoverRuleLoadBlock on the view's lifecycle scope. It then binds cancel, save and delete to one
 * listener type, told apart by 0, 1 and 2. getBinding resolves the view binding through the
 * property delegate and the static property reference.
 */
package app.skin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.legado.app.release.R;

import base.BaseDialogFragment;

import app.ui.binding.SourceHolder;

import app.ui.binding2.DialogCoverRuleConfigBinding;

import app.util.AppUtils;

import viewbinding.FragmentViewBindingProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import tasks.Launcher;

import theme.ThemeColors;

public final class CoverRuleConfigDialog extends BaseDialogFragment {

    public final FragmentViewBindingProperty binding;

    public CoverRuleConfigDialog() {
        super(R.layout.dialog_cover_rule_config, false);
        // The delegate is created with the fragment but is only read through getBinding, which
        // onViewCreated calls after the view exists.
        this.binding = new FragmentViewBindingProperty(new SourceHolder(21));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();

        getBinding().toolBar.setBackgroundColor(ThemeColors.primaryColor(this));

        // Launching on the view lifecycle owner's scope cancels the block when the dialog's view
        // is destroyed, so it cannot write into a dead view.
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new CoverRuleLoadBlock(this, null), 3);
        getBinding().cancelButton.setOnClickListener(new CoverRuleClickListener(this, 0));
        getBinding().saveButton.setOnClickListener(new CoverRuleClickListener(this, 1));
        getBinding().deleteButton.setOnClickListener(new CoverRuleClickListener(this, 2));
    }

    public final DialogCoverRuleConfigBinding getBinding() {
        return (DialogCoverRuleConfigBinding) this.binding.getValue(this, properties[0]);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Applied in onStart after super, when the dialog window exists, and repeated on every
        // start.
        AppUtils.setLayout(this, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    static {
        // properties[0] describes the binding property and is the key getBinding passes to the
        // delegate's getValue.
        properties = new KProperty[]{
                new PropertyReference1Impl(CoverRuleConfigDialog.class, "binding", "getBinding()Lio/legado/app/databinding/DialogCoverRuleConfigBinding;", 0)
        };
    }
    public static final KProperty[] properties;
}
