/*
 * Lets a background caller block until the user types the code shown in an image.
 * getVerificationCode installs a new static latch, clears the code and starts this activity. The
 * dialog fragment loads the image on its own thread, and OK or cancel goes through done, which
 * stores the code and hands the latch to TaskRunnable. The caller must therefore not be on the
 * main thread, since it waits while that thread shows the screen.
 */
package io.legado.app.ui.association;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.legado.app.release.R;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

import app.binding.ActivityBindingFactory;
import app.binding3.BindingFactory;
import app.dispatch7.TaskRunnable;
import app.ui.binding2.TranslucenceActivityBinding;
import app.ui.binding2.VerificationCodeBinding;
import base.BaseDialogFragment;
import base.VMBaseActivity;
import util.AppLog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The screen that asks for a verification code: it shows the image at the extra "imageUrl" and a
 * field; done keeps the code and releases the caller waiting in getVerificationCode.
 */
public class VerificationCodeActivity extends VMBaseActivity {
    public static int REQUEST_CODE;
    /** The code last entered (null when the screen was left without one). */
    public static volatile String code;
    /**
     * The latch is static because the waiting caller and the activity share no instance; it starts
     * non-null so done works even before any request.
     */
    private static CountDownLatch latch = new CountDownLatch(1);
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 12));

    @Override
    public TranslucenceActivityBinding getViewBinding() {
        return (TranslucenceActivityBinding) bindingDelegate.getValue();
    }

    /** Opens the screen on the image and waits (off the main thread) for the code the user enters. */
    public static String getVerificationCode(Context context, String imageUrl) throws InterruptedException {
        // Each request gets a new single-count latch, so a latch already released by an earlier
        // answer cannot let this caller through.
        CountDownLatch waiting = new CountDownLatch(1);
        latch = waiting;
        // The code is cleared before the screen opens, so a cancel returns null rather than a
        // previous answer.
        code = null;
        // NEW_TASK is needed because the context may not be an activity.
        context.startActivity(new Intent(context, VerificationCodeActivity.class).putExtra("imageUrl", imageUrl)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // This blocks with no timeout until done's TaskRunnable releases it; an interrupt throws
        // InterruptedException out of this method instead.
        waiting.await();
        return code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // After a recreation the fragment manager restores the dialog, so showing it again would
        // open a second copy.
        if (savedInstanceState == null) {
            new CodeDialog().show(getSupportFragmentManager(), "verificationCode");
        }
    }

    /** Keeps the code, closes the screen and releases the waiting caller (TaskRunnable kind 4). */
    public void done(String entered) {
        // The code is written before the release, so the woken caller reads this value; the
        // volatile field makes it visible across threads.
        code = entered;
        new TaskRunnable(this, 4, latch).run();
    }

    /** The image and the field (VerificationCodeBinding); the toolbar's OK is done. */
    public static class CodeDialog extends BaseDialogFragment {
        public VerificationCodeBinding binding;

        public CodeDialog() {
            // The layout id is passed to the base dialog class, which inflates it.
            super(R.layout.fragment_verification_code, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            binding = (VerificationCodeBinding) new BindingFactory(19).invoke(this);
            binding.toolBar.setTitle(R.string.verification_code);
            // getText is wrapped in String.valueOf, so an empty field gives "" and OK never yields
            // null; only a cancel does.
            binding.toolBar.getMenu().add(R.string.ok).setOnMenuItemClickListener(item -> {
                ((VerificationCodeActivity) requireActivity()).done(String.valueOf(binding.verificationCode.getText()));
                return true;
            });
            String imageUrl = requireActivity().getIntent().getStringExtra("imageUrl");
            // The download runs off the main thread, where Android forbids network access.
            new Thread(() -> {
                try (InputStream in = new URL(imageUrl).openStream()) {
                    // decodeStream returns null for data that is not an image, which leaves the
                    // view blank.
                    Bitmap image = BitmapFactory.decodeStream(in);
                    // The bitmap is set through view.post, because views may only be changed on
                    // the main thread.
                    view.post(() -> binding.verificationCodeImageView.setImageBitmap(image));
                } catch (Exception e) {
                    // A failed download is only logged; the field still works, so the user can
                    // cancel or type a code.
                    AppLog.logError("verification code image", e);
                }
            }).start();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            ((VerificationCodeActivity) requireActivity()).done(null);
        }
    }
}
