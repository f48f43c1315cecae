/*
 * Routes callbacks from many unrelated interfaces through one object that holds a target and an
 * integer kind. Each interface method casts the target to the type it needs. Methods that serve
 * several uses switch on kind to pick a branch, and unmatched kinds fall to the default branch.
 * The kind and target type chosen at construction must agree with the branch that will run, or
 * that branch's cast throws ClassCastException. The branches cover a stored API token, FLAC seek
 * timing, caption output, window insets, rich content from the keyboard, script slots, toolbar
 * menus and activity or permission results.
 */
package app.dispatch4;

import android.app.Activity;
import android.content.ClipData;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Layout;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.preference.Preference;

import cn.hutool.core.util.ReflectUtil;

import app.action.ChapterSourceState;
import app.action.PlaybackBridge;
import app.action.WorkInitializer;

import com.google.android.material.internal.CheckableImageButton;
import com.king.logx.LogX;
import com.legado.app.release.R;

import app.ui.source.CoverStreamHandler;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import app.skin.HighlightStyleHost;
import app.skin.ImageCaptureUseCase;
import app.skin.ServiceConfigFragment;
import app.skin.WelcomeSettingsFragment;

import io.legado.app.lib.theme.view.ThemeEditText;
import io.legado.app.service.McpService;
import io.legado.app.ui.book.import_.local.ImportBookActivity;
import io.legado.app.ui.book.info.edit.BookInfoEditActivity;
import io.legado.app.ui.book.manage.BookshelfManageActivity;
import io.legado.app.ui.code.CodeEditActivity;
import io.legado.app.ui.code.CurlAnalyzeUrlConverter;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;


import okhttp3.Call;
import okhttp3.EventListener;

import slots.BaseFunction;
import slots.CompoundOperationMap;
import org.htmlunit.corejs.javascript.ContextAction;
import slots.EmbeddedSlotMap;
import org.htmlunit.corejs.javascript.JavaAdapter;
import org.htmlunit.corejs.javascript.Slot;
import slots.SlotMap;
import org.htmlunit.corejs.javascript.SlotMapOwner;

import androidx.appcompat.widget.Toolbar;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

import utils.ColorUtils;
import app.util.FontDialogs;
import common.FontInfo;

import app.ui.support.ScrollRestoreTask;
import app.content.ContentEditDialog;
import app.content.ReplaceEditDialog;
import app.support.SharedKeys;
import app.binding.ResultCallback;
import config.ConstantsHolder;
import app.theme.AppConfigHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import parsing.PathParser;
import androidx.fragment.app.FragmentActivity;
import holders.ActivityHolder;
import kotlin.reflect.KProperty;
import util.AppLog;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import tasks.PendingTask;
import tasks.SuccessHandler;
import java.util.function.Supplier;
import java.util.function.Function;
import cn.hutool.core.lang.Matcher;
import functions.Transformer;
import sync.CriticalSection;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.TrackOutput;
import seek.SeekTimeConverter;
import icons.IconRefresher;
import reporting.ClientMetricsJob;
import reporting.UploadRequest;
import reporting.UploadResult;
import store.EventStore;
import transport.TransportTarget;
import queries.QueryFunction;
import textinput.EndIconController;
import drawing.IconUtils;
import defaults.DefaultValue;
import animation.InsetsCallback;
import animation.InsetsDispatcher;
import androidx.core.graphics.Insets;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import backup.DirSelectDialog;
import backup.SelectCallback;
import filepicker.FilePickResult;
import permission.PermissionRequest;
import perms.Permissions;
import actions.DeferredAction;
import androidx.documentfile.provider.DocumentFile;
import kotlin.io.CloseableKt;
import editors.EditorDialog;
import dialogs.AlertHelper;
import bookshelf.ExportResultAction;
import camera.ScanFragment;
import sourceedit.SourceEditDialog;
import curl.CurlConvertDialog;

// One callback object for many interfaces; kind selects the branch where a method serves several uses.
public final class CallbackDispatcher implements SlotMap.SlotComputer, ContextAction, ActivityResultCallback, Toolbar.OnMenuItemClickListener, Preference.OnPreferenceChangeListener, SuccessHandler, Supplier, Function, Matcher, CriticalSection, ReorderingBufferQueue.OutputConsumer, OnApplyWindowInsetsListener, SeekTimeConverter, IconRefresher, EventListener.Factory, InputConnectionCompat.OnCommitContentListener {

    /**
     * Selects the branch in the methods that switch on it. Values that match no case fall to each
     * switch's default branch.
     */
    public final int kind;
    /**
     * The object each callback acts on. It is cast to a different type in every method and branch,
     * so it must match what the chosen kind expects.
     */
    public final Object target;

    /**
     * Stores both values unchanged. No check ties the kind to the target's type, so a mismatch
     * shows up only when a callback first casts the target.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Stores the trimmed token and restarts the running MCP service when it changed.
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The fragment is needed both to mirror the value into its preference and as the context
        // for starting or stopping the service.
        ServiceConfigFragment fragment = (ServiceConfigFragment) this.target;
        ConstantsHolder constantsHolder = ConstantsHolder.INSTANCE;
        // Read before anything is written, so it can be compared with the new token at the end.
        String previousToken = ConstantsHolder.getApiToken();
        String savedToken = null;
        String text;
        if (newValue != null) {
            text = newValue.toString();
        } else {
            text = null;
        }
        String token;
        // A null value, or one that is empty after trimming, becomes null. For example, "  abc "
        // becomes "abc", while "   " becomes null, which later removes the stored key.
        if (text == null || (token = StringsKt.trim((CharSequence) text).toString()) == null || token.length() <= 0) {
            token = null;
        }
        if (token != null) {
            // Trimming again is idempotent here, so savedToken always equals token whenever token
            // is non-null.
            String trimmed = StringsKt.trim((CharSequence) token).toString();
            if (trimmed != null && trimmed.length() > 0) {
                savedToken = trimmed;
            }
        }
        // commit() writes synchronously, so the stored token is already in place before the
        // service is stopped or started below.
        SharedPreferences.Editor editor = AppConfigHolder.getContext().getSharedPreferences("js_source_api_credentials", Context.MODE_PRIVATE).edit();
        if (savedToken == null) {
            editor.remove("token");
        } else {
            editor.putString("token", savedToken);
        }
        editor.commit();
        // The fragment's own preference gets the same trimmed value, or null, as the private
        // credentials file.
        fragment.putPreference("jsSourceApiToken", token);
        // The service is touched only when it is already running, the API is enabled and the token
        // really changed. Saving the same token again, even with different surrounding spaces,
        // does nothing. A cleared token stops the service, and a new one starts it.
        if (McpService.isRunning && ConstantsHolder.isApiEnabled() && !Intrinsics.areEqual(previousToken, token)) {
            if (token == null) {
                McpService.stop(fragment.requireContext());
            } else {
                McpService.start(fragment.requireContext());
            }
        }
        return true;
    }

    /**
     * Converts a time in microseconds to a FLAC sample index, clamped to the stream's last sample.
     */
    @Override
    public long toTargetTime(long timeUs) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        // Multiplying before dividing keeps precision. At 44100 Hz, 2,000,000 µs gives 88,200
        // samples. If totalSamples is 50,000, the result clamps to 49,999, and negative times
        // clamp to 0.
        return Util.constrainValue(
                (timeUs * metadata.sampleRate) / 1_000_000L, 0L, metadata.totalSamples - 1L);
    }

    /**
     * Accepts a reflected field only when its name exactly equals the target string. The
     * comparison is case-sensitive, and a non-Field argument throws ClassCastException.
     */
    @Override
    public boolean match(Object field) {
        return ((String) this.target).equals(ReflectUtil.getFieldName((Field) field));
    }

    /**
     * Every call gets the same shared listener instance, so any state it keeps spans all calls.
     */
    @Override
    public EventListener create(Call call) {
        EventListener listener = (EventListener) this.target;
        // getClass() throws NullPointerException on a null call, so a null argument fails here
        // before the listener is returned.
        call.getClass();
        return listener;
    }

    /**
     * Passes the value straight to the wrapped transformer and returns its result unchanged.
     */
    @Override
    public Object apply(Object value) {
        return ((Transformer) this.target).apply(value);
    }

    /**
     * The task is built from the request held in target alone. The incoming upload result is cast
     * but does not shape the returned task.
     */
    @Override
    public PendingTask onSuccess(Object value) {
        UploadRequest request = (UploadRequest) this.target;
        UploadResult logEvent = (UploadResult) value;
        return PathParser.toTask(request);
    }

    /**
     * Runs one of two units of work, chosen by kind, and returns null in both cases.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 14: {
                EventStore store = (EventStore) ((ClientMetricsJob) this.target).eventStore;
                SQLiteDatabase database = store.getDatabase();
                // The delete and the timestamp update share one transaction, so either both take
                // effect or neither does. endTransaction in finally rolls back when
                // setTransactionSuccessful was never reached.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The upload time comes from the store's clock, not the system clock, so it
                    // follows whatever clock the store was built with.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // Any kind other than 14 reschedules work: each stored transport context returned
                // by the query is handed to the scheduler.
                WorkInitializer initializer = (WorkInitializer) this.target;
                for (TransportTarget transportTarget : (Iterable<TransportTarget>) ((EventStore) initializer.store).loadContexts(new QueryFunction(9))) {
                    ((ChapterSourceState) initializer.scheduler).schedule(transportTarget, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void consume(long presentationTimeUs, ParsableByteArray data) {
        // Kind 22 takes output tracks from a ChapterSourceState and decodes with CeaUtil.consume.
        // Every other kind takes them from a PlaybackBridge and passes the bytes to consumeCcData.
        switch (this.kind) {
            case 22:
                CeaUtil.consume(presentationTimeUs, data, (TrackOutput[]) ((ChapterSourceState) this.target).outputs);
                return;
            default:
                CeaUtil.consumeCcData(presentationTimeUs, data, (TrackOutput[]) ((PlaybackBridge) this.target).target);
                return;
        }
    }

    /**
     * Redraws the end icon with the controller's current tint. The button's existing content
     * description is passed through unchanged.
     */
    @Override
    public void refresh() {
        EndIconController controller = (EndIconController) this.target;
        CheckableImageButton button = controller.iconButton;
        IconUtils.refreshIcon(button, controller.iconTint, button.getContentDescription());
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsDispatcher dispatcher = (InsetsDispatcher) this.target;
        ArrayList callbacks = dispatcher.callbacks;
        // Each side takes the larger of the two inset types, so the result covers whichever one
        // reaches further. The stable values ignore visibility, so they stay the same when bars
        // are hidden.
        Insets systemInsets = Insets.max(insets.getInsets(519), insets.getInsets(64));
        Insets stableInsets = Insets.max(insets.getInsetsIgnoringVisibility(519), insets.getInsetsIgnoringVisibility(64));
        // Callbacks fire only when the visible or the stable insets differ from the last values
        // seen, so repeated identical dispatches cause no work.
        if (!systemInsets.equals(dispatcher.lastInsets) || !stableInsets.equals(dispatcher.lastStableInsets)) {
            dispatcher.lastInsets = systemInsets;
            dispatcher.lastStableInsets = stableInsets;
            // Iterating from the end means a callback that removes itself during the loop does not
            // shift entries not yet visited.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                ((InsetsCallback) callbacks.get(i)).onInsetsChanged(systemInsets, stableInsets);
            }
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat commit, int flags, Bundle opts) {
        // Turns content committed by the keyboard, such as an image, into a receive-content
        // request on this edit text.
        AppCompatEditText editText = (AppCompatEditText) this.target;
        Bundle bundle;
        // On API 25 and later, the grant flag asks for a read grant on the content URI. If the
        // grant fails, the content is rejected with false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                commit.requestPermission();
            } catch (Exception e) {
                return false;
            }
            // The caller's bundle is copied rather than changed, and the wrapped content info
            // travels in the extras under the androidx key.
            Parcelable parcelable = (Parcelable) commit.unwrap();
            if (opts == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(opts);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        } else {
            bundle = opts;
        }
        // The clip holds a single item made from the content URI, labelled with the commit's
        // description.
        ClipData clip =
                new ClipData(commit.getDescription(), new ClipData.Item(commit.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            // Both builders mark the source as the input method, so receivers see identical
            // content on every API level.
            builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);

        }
        builder.setLinkUri(commit.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever the view did not consume. A null result means
        // everything was accepted, so the method reports true. Any leftover makes it return false.
        return ViewCompat.performReceiveContent(editText, builder.build()) == null;
    }

    /**
     * Every call returns a new DefaultValue, so callers never share one instance.
     */
    @Override
    public Object get() {
        return new DefaultValue();
    }

    /**
     * The passed context is not used. The target script runs through JavaAdapter, and its result
     * is returned.
     */
    @Override
    public Object run(org.htmlunit.corejs.javascript.Context cx) {
        return JavaAdapter.runScript((org.htmlunit.corejs.javascript.Script) this.target);
    }

    /**
     * Kind 0 passes the arguments to BaseFunction with the target as a BaseFunction. Every other
     * kind passes them to EmbeddedSlotMap with the target as a Slot.
     */
    @Override
    public Slot compute(Object key, int index, Slot slot, CompoundOperationMap map, SlotMapOwner owner) {
        switch (this.kind) {
            case 0:
                return BaseFunction.z((BaseFunction) this.target, key, index, slot, map, owner);
            default:
                return EmbeddedSlotMap.a((Slot) this.target, key, index, slot, map, owner);
        }
    }

    /**
     * Returns true for every item in both branches, including ids the branch does not handle, so
     * the toolbar always treats the click as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 4:
                CurlConvertDialog curlDialog = (CurlConvertDialog) this.target;
                KProperty[] properties = CurlConvertDialog.delegatedProperties;
                int id = item.getItemId();
                CodeEditActivity codeEditActivity = null;
                String value = null;
                if (id == R.id.menu_convert) {
                    Editable text = curlDialog.getBinding().inputText.getText();
                    if (text != null) {
                        value = text.toString();
                    }
                    // A null editor text becomes "", so conversion always gets a string. Empty
                    // input is left for the converter to reject.
                    String input = value == null ? "" : value;
                    try {
                        // The legacy checkbox picks the checked converter. Otherwise the plain
                        // converter runs.
                        String converted = curlDialog.getBinding().legacyCheck.isChecked() ? CurlAnalyzeUrlConverter.convertChecked(input) : CurlAnalyzeUrlConverter.convert(input);
                        curlDialog.setOutput(converted);
                    } catch (CurlAnalyzeUrlConverter.ConversionException conversionError) {
                        // The output is cleared before any message is shown, so a stale result
                        // never stays next to an error.
                        curlDialog.setOutput("");
                        String errorMessage;
                        int ordinal = conversionError.getReason().ordinal();
                        // The reason's ordinal picks the message. Ordinals 4 and 5 put the error's
                        // detail into the text, while the others use fixed strings.
                        switch (ordinal) {
                            case 1:
                                errorMessage = curlDialog.getString(R.string.curl_converter_invalid_curl);
                                break;
                            case 0:
                                errorMessage = curlDialog.getString(R.string.curl_converter_empty_input);
                                break;
                            case 2:
                                errorMessage = curlDialog.getString(R.string.curl_converter_missing_url);
                                break;
                            case 5:
                                Object[] formatArgs = {conversionError.getDetail()};
                                errorMessage = curlDialog.formatString(formatArgs, R.string.curl_converter_unsupported_option);
                                break;
                            case 3:
                                errorMessage = curlDialog.getString(R.string.curl_converter_invalid_analyze_url);
                                break;
                            case 4:
                                Object[] methodArgs = {conversionError.getDetail()};
                                errorMessage = curlDialog.formatString(methodArgs, R.string.curl_converter_unsupported_method);
                                break;
                            default:
                                EmptyLog.unreachable();
                                return false;
                        }
                        errorMessage.getClass();
                        FontDialogs.showMessage(curlDialog, errorMessage);
                    } catch (Exception e) {
                        curlDialog.setOutput("");
                        FontDialogs.showMessage(R.string.curl_converter_failed, curlDialog);
                    }
                    return true;
                }
                if (id == R.id.menu_copy) {
                    Editable outputText = curlDialog.getBinding().outputText.getText();
                    if (outputText != null) {
                        value = outputText.toString();
                    }
                    String output = value == null ? "" : value;
                    // An empty output shows a notice instead of copying an empty string to the
                    // clipboard.
                    if (output.length() == 0) {
                        FontDialogs.showMessage(R.string.curl_converter_no_output, curlDialog);
                        return true;
                    } else {
                        ColorUtils.sendToClip(curlDialog.requireContext(), output);
                        return true;
                    }
                }
                if (id == R.id.menu_insert) {
                    Editable outputText = curlDialog.getBinding().outputText.getText();
                    if (outputText != null) {
                        value = outputText.toString();
                    }
                    if (value == null) {
                        value = "";
                    }
                    if (value.length() == 0) {
                        FontDialogs.showMessage(R.string.curl_converter_no_output, curlDialog);
                        return true;
                    }
                    ActivityHolder holder = curlDialog.holder;
                    FragmentActivity fragmentActivity = curlDialog.getActivity();
                    // Inserting works only when the dialog sits inside a CodeEditActivity. In any
                    // other host, it reports failure and changes nothing.
                    if (fragmentActivity instanceof CodeEditActivity) {
                        codeEditActivity = (CodeEditActivity) fragmentActivity;
                    }
                    if (codeEditActivity == null) {
                        FontDialogs.showMessage(R.string.curl_converter_insert_failed, curlDialog);
                    } else {
                        MenuItem menuItem = curlDialog.getBinding().toolbar.getMenu().findItem(R.id.menu_insert);
                        // The insert item is disabled before the insert starts, and the callback
                        // receives the outcome as TRUE or FALSE.
                        menuItem.setEnabled(false);
                        ResultCallback callback = new ResultCallback(curlDialog, 22, menuItem);
                        // A read-only editor reports FALSE at once. With confirmation on, the
                        // activity asks first and calls the callback later. Otherwise the text
                        // goes in directly and TRUE is reported.
                        if (!codeEditActivity.getViewModel().editable) {
                            callback.invoke(Boolean.FALSE);
                        } else if (codeEditActivity.confirmBeforeInsert) {
                            codeEditActivity.confirmInsert(value, callback);
                        } else {
                            // The second argument is the text's length, so the cursor position is
                            // given as the end of the inserted text.
                            codeEditActivity.getEditor().insertText(value, value.length());
                            callback.invoke(Boolean.TRUE);
                        }
                    }
                    return true;
                }
                return true;
            default:
                // Any kind other than 4 handles the content editor's menu.
                ContentEditDialog contentDialog = (ContentEditDialog) this.target;
                SharedKeys keys = ContentEditDialog.keys;
                int itemId = item.getItemId();
                if (itemId == R.id.menu_search) {
                    contentDialog.showSearch();
                } else if (itemId == R.id.menu_save) {
                    // The content is saved before the dialog is dismissed.
                    contentDialog.save();
                    contentDialog.dismiss();
                } else if (itemId == R.id.menu_reset) {
                    contentDialog.getViewModel().reload(contentDialog.getTarget(), true);
                } else if (itemId == R.id.menu_content_plain_text) {
                    // The selection and the start of the top visible line are captured before
                    // toggling, because setContent below replaces the text and would otherwise
                    // lose both.
                    ThemeEditText focusedView = contentDialog.getBinding().contentView;
                    Pair range = contentDialog.getSelectionRange();
                    int selectionStart = ((Number) range.getFirst()).intValue();
                    int selectionEnd = ((Number) range.getSecond()).intValue();
                    Layout layout = focusedView.getLayout();
                    int lineStart;
                    if (layout != null) {
                        // The line under the current scroll offset gives the offset of the first
                        // visible character.
                        lineStart = layout.getLineStart(layout.getLineForVertical(focusedView.getScrollY()));
                        if (contentDialog.plainText) {
                            // plainText still holds the old mode here, so a position read while in
                            // plain-text mode is mapped through positionMapper before the switch.
                            // Otherwise a negative offset is clamped to 0.
                            lineStart = contentDialog.positionMapper.mapPosition(lineStart, false);
                        } else if (lineStart < 0) {
                            lineStart = 0;
                        }
                    } else {
                        // Without a layout, for example before the first measure, the selection
                        // start stands in as the scroll anchor.
                        lineStart = selectionStart;
                    }
                    boolean plain = !contentDialog.plainText;
                    contentDialog.plainText = plain;
                    item.setChecked(plain);
                    // The new mode is saved as a preference so later opens of the dialog start in
                    // it.
                    ColorUtils.putPrefBoolean(
                            contentDialog.requireContext(),
                            "contentEditPlainText",
                            contentDialog.plainText
                    );
                    String contentText = (String) contentDialog.getViewModel().content.getValue();
                    if (contentText == null) {
                        contentText = "";
                    }
                    // Null content becomes "", so the editor is always given a string.
                    contentDialog.setContent(contentText);
                    contentDialog.restoreSelection(selectionStart, selectionEnd);
                    // Scrolling is posted rather than run now, so it runs after the new text has
                    // been laid out. Then the menu is refreshed for the new mode.
                    focusedView.post(new ScrollRestoreTask(contentDialog, focusedView, lineStart, 6));
                    ContentEditDialog.refreshMenu(contentDialog, false);
                } else if (itemId == R.id.menu_copy_all) {
                    Context context = contentDialog.requireContext();
                    CharSequence title = contentDialog.getBinding().toolbar.getTitle();
                    Editable contentText = contentDialog.getBinding().contentView.getText();
                    // Copies the toolbar title, a newline, then the whole content.
                    ColorUtils.sendToClip(context, title + "\n" + contentText);
                }
                return true;
        }
    }

    @Override
    public void onActivityResult(Object value) {
        // Every branch runs inside this try. Any Throwable, including checked exceptions such as
        // the one a stream close can throw, is rethrown unchanged through sneakyThrow, because
        // this interface method cannot declare them.
        try {
            switch (this.kind) {
                case 3: {
                    DirSelectDialog dialog = (DirSelectDialog) this.target;
                    FilePickResult result = (FilePickResult) value;
                    result.getClass();
                    Uri uri = result.uri;
                    // A picked folder is saved and the callback gets TRUE. A cancelled pick, with
                    // a null URI, falls through and the callback gets FALSE. When no callback is
                    // set, nothing is reported either way.
                    if (uri != null) {
                        ConstantsHolder constantsHolder = ConstantsHolder.INSTANCE;
                        ConstantsHolder.setSelectedDir(uri.toString());
                        Unit unit = null;
                        SelectCallback callback = dialog.callback;
                        if (callback != null) {
                            callback.invoke(Boolean.TRUE);
                            unit = Unit.INSTANCE;
                        }
                        if (unit != null) {
                            return;
                        }
                    }
                    SelectCallback callback = dialog.callback;
                    if (callback != null) {
                        callback.invoke(Boolean.FALSE);
                    }
                    return;
                }
                case 5: {
                    ImportBookActivity activity = (ImportBookActivity) this.target;
                    FilePickResult result = (FilePickResult) value;
                    int flags = ImportBookActivity.stableFlags;
                    result.getClass();
                    Uri uri = result.uri;
                    // A cancelled pick leaves the import folder unchanged. A picked one is saved,
                    // and the list reloads.
                    if(uri!=null) {
                        ConstantsHolder constantsHolder = ConstantsHolder.INSTANCE;
                        ConstantsHolder.setImportDir(uri.toString());
                        activity.reload(true);
                    }
                    return;
                }
                case 9: {
                    ImageCaptureUseCase useCase = (ImageCaptureUseCase) this.target;
                    FilePickResult result = (FilePickResult) value;
                    result.getClass();
                    Uri uri = result.uri;
                    if (uri == null) {
                        return;
                    }
                    String uriString = result.value;
                    // The picked file is used only when the result's key is one the use case
                    // supports. Otherwise it is ignored without a message.
                    if(uriString!=null&&useCase.supportedKeys.contains(uriString)) {
                        FontDialogs.withReadAccess(useCase, uri, new HighlightStyleHost(0, useCase, uri, uriString));
                    }
                    return;
                }
                case 11: {
                    WelcomeSettingsFragment fragment = (WelcomeSettingsFragment) this.target;
                    FilePickResult result = (FilePickResult) value;
                    result.getClass();
                    Uri uri = result.uri;
                    if (uri != null) {
                        int requestCode = result.requestCode;
                        // The request code decides whether the light or the dark welcome image is
                        // set. Any other code is ignored.
                        if (requestCode == fragment.requestCodeImage) {
                            fragment.setImage(uri, "welcomeImagePath");
                        } else if (requestCode == fragment.requestCodeImageDark) {
                            fragment.setImage(uri, "welcomeImagePathDark");
                        }
                    }
                    return;
                }
                case 18: {
                    BookInfoEditActivity activity = (BookInfoEditActivity) this.target;
                    FilePickResult result = (FilePickResult) value;
                    int flags = BookInfoEditActivity.stableFlags;
                    result.getClass();
                    Uri uri = result.uri;
                    if(uri==null) return;
                    // The scheme is lowercased with Locale.ROOT, so "HTTPS" also matches. A web
                    // URL becomes the cover as-is, without reading the file. A null scheme matches
                    // neither entry.
                    List schemes = CollectionsKt.listOf(new String[]{"http", "https"});
                    String scheme = uri.getScheme();
                    if(scheme!=null) {
                        scheme = scheme.toLowerCase(Locale.ROOT);
                    }
                    if (CollectionsKt.contains(schemes, scheme)) {
                        String uriString = uri.toString();
                        uriString.getClass();
                        activity.setCover(uriString);
                        return;
                    }
                    CoverStreamHandler handler = new CoverStreamHandler(activity, 6, uri);
                    Exception error;
                    try {
                        // A URI that is not a content URI needs storage permission first. The read
                        // is deferred to the grant action, and this branch returns right away.
                        if (!FontDialogs.isContentScheme(uri)) {
                            PermissionRequest request = new PermissionRequest(24);
                            String[] permissions = Permissions.STORAGE;
                            request.addPermissions(Arrays.copyOf(permissions, permissions.length));
                            request.setRationale(R.string.get_storage_per);
                            request.onGranted(new DeferredAction(12, activity, uri, handler));
                            request.request();
                            return;
                        }
                        DocumentFile document = DocumentFile.fromSingleUri(activity, uri);
                        Lazy defaultInfo = FontInfo.DEFAULT;
                        FontInfo fileInfo = ColorUtils.toFileDoc(document);
                        // openInputStream may return null. getClass() then throws
                        // NullPointerException, which the outer catch logs like any other read
                        // error.
                        Closeable closeable = activity.getContentResolver().openInputStream(uri);
                        closeable.getClass();
                        // If the handler throws, closeFinally closes the stream, keeping the first
                        // error as primary, and the error is rethrown. On success the stream is
                        // closed normally.
                        try {
                            handler.invoke(fileInfo, closeable);
                        } catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } catch (Throwable thrown) {
                                CloseableKt.closeFinally(closeable, throwable);
                                throw thrown;

                            }
                        }
                        closeable.close();
                        return;
                    } catch (Exception e) {
                        error = e;
                    }
                    AppLog.logError("\u8bfb\u53d6Uri\u51fa\u9519\n" + uri + "\n" + error, error);
                    // Every read error is logged with the URI. Only a SecurityException is thrown
                    // on, and other errors end the method quietly.
                    if (error instanceof SecurityException) {
                        throw error;
                    }
                    return;
                }
                case 19: {
                    EditorDialog dialog = (EditorDialog) this.target;
                    ActivityResult result = (ActivityResult) value;
                    KProperty[] properties = EditorDialog.delegatedProperties;
                    result.getClass();
                    Intent data = result.getData();
                    // Any result but RESULT_OK leaves the field untouched.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The text is written back into whichever field had focus when the editor
                        // was opened. If no field is recorded, a message is shown instead.
                        EditText inputField = dialog.focusedEditText;
                        if (inputField == null) {
                            FontDialogs.showMessage(R.string.focus_lost_on_textbox, dialog);
                        } else {
                            inputField.requestFocus();
                            if (data != null) {
                                String text = data.getStringExtra("text");
                                if (text != null) {
                                    inputField.setText(text);
                                }
                            }
                            if (data != null) {
                                // Runs after setText, so the range check uses the new text. A
                                // position must lie in [0, length): for text of length 10, 10 and
                                // -1 are both ignored.
                                int cursorPosition = data.getIntExtra("cursorPosition", -1);
                                if (cursorPosition >= 0 && cursorPosition < inputField.getText().length()) {
                                    inputField.setSelection(cursorPosition);
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                case 21: {
                    BookshelfManageActivity activity = (BookshelfManageActivity) this.target;
                    FilePickResult result = (FilePickResult) value;
                    int flags = BookshelfManageActivity.stableFlags;
                    result.getClass();
                    Uri uri = result.uri;
                    // The books are written to the folder first; a failed write shows no success alert.
                    if (uri != null && activity.exportBooks(uri)) {
                        AlertHelper.alert(activity, R.string.export_success, null, new ExportResultAction(uri, activity));
                    }
                    return;
                }
                case 27: {
                    ReplaceEditDialog dialog = (ReplaceEditDialog) this.target;
                    ActivityResult result = (ActivityResult) value;
                    KProperty[] properties = ReplaceEditDialog.delegatedProperties;
                    result.getClass();
                    // A RESULT_OK from the child screen only marks the dialog as changed. Other
                    // results leave the flag alone.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        dialog.changed = true;
                        return;
                    }
                    return;
                }
                case 28: {
                    ScanFragment fragment = (ScanFragment) this.target;
                    // The value is the boxed permission result. Granted starts the camera, and
                    // denied closes the host activity.
                    if ((Boolean) value) {

                        LogX.d("Camera permission granted, starting camera");
                        fragment.cameraScan.startCamera();
                    } else {
                        LogX.w("Camera permission denied, finishing activity");
                        fragment.requireActivity().finish();
                    }
                    return;
                }
                default: {
                    // The default branch matches case 19 for the source editor dialog: only
                    // RESULT_OK writes back text and cursor position into the focused field.
                    SourceEditDialog dialog = (SourceEditDialog) this.target;
                    ActivityResult result = (ActivityResult) value;
                    KProperty[] properties = SourceEditDialog.delegatedProperties;
                    result.getClass();
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        EditText inputField = dialog.focusedEditText;
                        if (inputField == null) {
                            FontDialogs.showMessage(R.string.focus_lost_on_textbox, dialog);
                        } else {
                            inputField.requestFocus();
                            if (data != null) {
                                String text = data.getStringExtra("text");
                                if (text != null) {
                                    inputField.setText(text);
                                }
                            }
                            if (data != null) {
                                int cursorPosition = data.getIntExtra("cursorPosition", -1);
                                // The same [0, length) check applies, run against the text just
                                // set.
                                if (cursorPosition >= 0 && cursorPosition < inputField.getText().length()) {
                                    inputField.setSelection(cursorPosition);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            }
        } catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable escapes unwrapped.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...); the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
