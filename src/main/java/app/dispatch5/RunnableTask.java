/*
 * Bundles many unrelated deferred jobs into one Runnable. The integer taskId, fixed at
 * construction, picks which branch of run() executes, and each branch casts target and payload to
 * the types it needs, so a wrong pairing of code and objects fails with ClassCastException only
 * when run() is reached. The jobs include parsing an RTSP response or answering a server request,
 * filling form rows, refreshing review items, wiring camera surfaces, reporting proxy changes,
 * classifying the active network and releasing a wake lock. Code 4 delegates to handleRtspMessage,
 * and code 27 builds a second RunnableTask with code 28 and runs it on a new thread, where it
 * calls releaseWakeLock. Any code outside 0 to 28 runs the default branch, which sets a lyric
 * label, and the object itself holds no mutable state.
 */
package app.dispatch5;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Trace;
import android.telephony.TelephonyManager;

import android.util.Size;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Util;
import androidx.fragment.app.DialogFragment;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;

import com.dirror.lyricviewx.LyricViewX;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.legado.app.release.R;

import dialog.CancelableDialogFragment;
import form.RowUiFragment;
import binding.BindingCreators;
import io.legado.app.data.entities.rule.FlexChildStyle;
import io.legado.app.data.entities.rule.RowUi;
import io.legado.app.ui.book.read.page.PageView;
import io.legado.app.ui.book.read.page.entities.TextPage;
import io.legado.app.ui.widget.text.TextInputLayout;

import com.bumptech.glide.Glide;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import markdown.MarkdownFragment;
import org.chromium.base.TraceEvent;
import org.chromium.net.ProxyChangeListener;
import util.KeyboardUtils;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #taskId},
 * on {@link #target} with {@link #payload}.
 */
public final class RunnableTask implements Runnable {
    /**
     * Selects the branch of run(). It is set once in a constructor, and any value not matched by a
     * case, including a negative one, runs the default branch.
     */
    public final int taskId;
    /**
     * Object the action works on. Its expected runtime type depends on taskId, and each branch
     * casts it without checking.
     */
    public final Object target;
    /**
     * Argument for the action, cast per branch like target. Some branches accept null: code 1
     * treats null as "use defaults" and code 22 skips its work on a null context. Others fail on
     * null.
     */
    public final Object payload;

    /**
     * Fixes taskId at 16, so run() hands the future to target.t. The int argument is not stored
     * and has no effect.
     */
    public RunnableTask(te.b0_2 target, int unusedId, ListenableFuture future) {
        taskId = 16;
        this.target = target;
        this.payload = future;
    }

    /**
     * Runs on taskId 4. The payload holds one message as a list of lines: a start line, header
     * lines, an empty line, then body lines. If the start line matches the pattern r4.w_2.b, the
     * pending request with the same CSeq is looked up and the status code decides what follows.
     * Otherwise the message is treated as a request from the server and is answered with status
     * 405. In both branches the lines before the empty one become headers, and the lines after it
     * are joined into a body.
     */
    private final void handleRtspMessage() {
        m00.a_2 listener = (m00.a_2) target;
        List fields = (ImmutableList) payload;
        // The client whose pending requests, session fields and sender this method reads and
        // updates. The getClass() call below only forces a NullPointerException when the client is
        // null.
        r4.k_2 client = (r4.k_2) listener.i;
        client.getClass();
        am.c sender = client.X;
        // Pending requests keyed by CSeq. A matched response removes its entry before it is
        // handled.
        SparseArray requests = client.y;
        Pattern pattern = r4.w_2.b;
        if (pattern.matcher((CharSequence) fields.get(0)).matches()) {
            // Response to one of our requests
            Matcher matcher = pattern.matcher((CharSequence) fields.get(0));
            // The pattern is matched a second time because a Matcher must run matches() before
            // group() can be read.
            Assertions.checkArgument(matcher.matches());
            String statusText = matcher.group(1);
            statusText.getClass();
            // Integer.parseInt throws NumberFormatException for non-numeric text. This call sits
            // before the try below, so such a failure is not turned into a playback exception and
            // leaves the method.
            int statusCode = Integer.parseInt(statusText);

            // Trace for the lines [start line, "CSeq: 3", "", "v=0"]: emptyLineIndex is 2, the
            // headers are subList(1, 2), and the body starts at index 3. A missing empty line
            // gives -1, and an empty line right after the start line gives 0; both fail the check
            // below with IllegalArgumentException.
            int emptyLineIndex = fields.indexOf("");
            Assertions.checkArgument(emptyLineIndex > 0);
            List headerLines = fields.subList(1, emptyLineIndex);
            nc.j_2 headersBuilder = new nc.j_2(15, false);
            headersBuilder.x(headerLines);
            r4.l headers = new r4.l(headersBuilder);
            String lineSeparator = r4.w_2.h;
            Joiner joiner = Joiner.on(lineSeparator);
            // Incremented so the empty separator line itself is left out of the body.
            emptyLineIndex++;
            String body = joiner.join(fields.subList(emptyLineIndex, fields.size()));
            // CSeq links this response to the request stored under the same number. A missing
            // header makes getClass() throw NullPointerException, and a non-numeric one throws
            // outside the try.
            String cSeqHeader = headers.b("CSeq");
            cSeqHeader.getClass();
            int cSeq = Integer.parseInt(cSeqHeader);
            q.e_2 errorHandler = client.c;
            r4.x_2 request = (r4.x_2) requests.get(cSeq);
            // A response whose CSeq has no pending request is dropped with no reply and no error.
            if (request != null) {
                // The entry is removed before handling, so the same CSeq cannot be matched twice,
                // even when the handling below fails.
                requests.remove(cSeq);
                int method = request.b;
                try {
                    // Non-200 codes are handled first. A 401 may trigger one authenticated retry,
                    // and a 461 picks an exception type from the original request's transport. A
                    // 301 or 302 follows a redirect. Every other code fails playback with a
                    // message that names the method and the status.
                    if (statusCode != 200) {
                        if (statusCode != 401) {
                            if (statusCode != 461) {
                                if (statusCode != 301 && statusCode != 302) {
                                    r4.k_2.c(client,
                                            new RtspMediaSource.RtspPlaybackException(r4.w_2.g(method) + " " + statusCode));
                                    return;
                                }
                                // Redirect: describe the new location
                                if (client.j3 != -1) {
                                    client.j3 = 0;
                                }
                                String location = headers.b("Location");
                                // A redirect without a Location header is reported through
                                // errorHandler.H rather than thrown, and client.Y keeps its old
                                // URI.
                                if (location == null) {
                                    errorHandler.H("Redirection without new location.", null);
                                    return;
                                }
                                client.Y = Uri.parse(location);
                                // When r4.w_2.d returns a value for the new URI, that value
                                // replaces e3. Otherwise the previous e3 is kept.
                                m00.a_2 userInfo = r4.w_2.d(client.Y);
                                if (userInfo != null) {
                                    client.e3 = userInfo;
                                }
                                Uri uri = client.Y;
                                String sessionId = client.f3;
                                sender.getClass();
                                // Sends request code 2 with "Accept: application/sdp" to the new
                                // URI under the current session id in f3. Case 4 below sends the
                                // same request.
                                sender.B(sender.r(2, sessionId,
                                        ImmutableMap.of("Accept", "application/sdp"), uri));
                                return;
                            }
                            // For 461, the exception subtype depends on both the method code and
                            // the Transport header of the original request. Method 10 with a
                            // transport that lacks "TCP" gives
                            // RtspUdpUnsupportedTransportException; every other combination gives
                            // RtspPlaybackException. A request without a Transport header fails at
                            // getClass() with NullPointerException.
                            String message = r4.w_2.g(method) + " " + statusCode;
                            String transport = request.c.b("Transport");
                            transport.getClass();
                            r4.k_2.c(client,
                                    method == 10 && !transport.contains("TCP")
                                    ? new RtspMediaSource.RtspUdpUnsupportedTransportException(message)
                                    : new RtspMediaSource.RtspPlaybackException(message));
                            return;
                        }
                        // A retry happens only when e3 is set and l3 is still false. Because l3 is
                        // set after sending, a second 401 takes the failure path below instead of
                        // looping.
                        if (client.e3 != null && !client.l3) {
                            // Retry once with authentication
                            ImmutableList authHeaders = headers.a.get(r4.l.a("WWW-Authenticate"));
                            if (authHeaders.isEmpty()) {
                                throw ParserException.createForMalformedManifest("Missing WWW-Authenticate header in a 401 response.", null);
                            }
                            // Parses each WWW-Authenticate value into i3 and stops at the first
                            // one whose d is 2. If none has d equal to 2, i3 keeps the last parsed
                            // value. Example: with values [A, B] where A has d of 2, the loop
                            // stops after A and B is never parsed.
                            for (int index = 0; index < authHeaders.size()
                                    && (client.i3 = r4.w_2.e((String) authHeaders.get(index))).d != 2; index++) {}
                            // sender.A() runs only after i3 has been chosen by the loop above.
                            sender.A();
                            client.l3 = true;
                            return;
                        }
                        r4.k_2.c(client,
                                new RtspMediaSource.RtspPlaybackException(r4.w_2.g(method) + " " + statusCode));
                        return;
                    }
                    // For status 200, the method code of the original request picks the follow-up.
                    // Codes 1, 3, 7, 8, 9, 11 and 12 need nothing further. An unlisted code throws
                    // IllegalStateException, which neither catch below handles.
                    switch (method) {
                        case 1:
                        case 3:
                        case 7:
                        case 8:
                        case 9:
                        case 11:
                        case 12:
                            return;
                        case 2:
                            // Passes the headers, together with the body parsed by r4.c0_2.a, to
                            // listener.u.
                            listener.u(new nf.b_2(headers, 8, r4.c0_2.a(body)));
                            return;
                        case 4:
                            {
                                // Values of the Public header, mapped to method codes by r4.w_2.b.
                                List publicMethods = ImmutableList.copyOf(r4.w_2.b(headers.b("Public")));
                                // When h3 is already set, nothing is sent for this response.
                                if (client.h3 != null) {
                                    return;
                                }
                                // An empty Public list counts as no restriction. Only a non-empty
                                // list that lacks code 2 reports "DESCRIBE not supported." and
                                // stops.
                                if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                    errorHandler.H("DESCRIBE not supported.", null);
                                    return;
                                }
                                Uri uri = client.Y;
                                String sessionId = client.f3;
                                sender.getClass();
                                sender.B(sender.r(2, sessionId,
                                        ImmutableMap.of("Accept", "application/sdp"), uri));
                                return;
                            }
                        case 5:
                            listener.v();
                            return;
                        case 6:
                            {
                                String rangeHeader = headers.b("Range");
                                // A missing Range header falls back to r4.y_2.c instead of
                                // failing.
                                r4.y_2 timing = rangeHeader == null ? r4.y_2.c : r4.y_2.a(rangeHeader);
                                ImmutableList rtpInfos;
                                // A malformed RTP-Info header is tolerated: ParserException is
                                // caught and an empty list of track timings is used.
                                try {
                                    String rtpInfo = headers.b("RTP-Info");
                                    if (rtpInfo == null) {
                                        rtpInfos = ImmutableList.of();
                                    } else {
                                        rtpInfos = r4.z_2.a(client.Y, rtpInfo);
                                    }
                                } catch (ParserException e) {
                                    rtpInfos = ImmutableList.of();
                                }
                                ImmutableList trackTimings = ImmutableList.copyOf(rtpInfos);
                                int state = client.j3;
                                // The state must be 1 or 2 before it becomes 2. Any other value
                                // throws IllegalStateException, which the handlers at the end of
                                // this try do not catch.
                                Assertions.checkState(state == 1 || state == 2);
                                client.j3 = 2;
                                // The keep-alive task is created only once. Later 200 responses
                                // for this method reuse the one already stored in h3.
                                if (client.h3 == null) {
                                    // Keep the session alive at half the session timeout
                                    long interval = client.g3 / 2L;
                                    r4.j_2 keepAlive = new r4.j_2(client, interval);
                                    client.h3 = keepAlive;
                                    // The i flag stops the same task from being posted twice.
                                    if (!keepAlive.i) {
                                        keepAlive.i = true;
                                        keepAlive.c.postDelayed(keepAlive, interval);
                                    }
                                }
                                // n3 is cleared before d.G receives the start time and the track
                                // timings. The start time is converted from milliseconds to
                                // microseconds, so a timing.a of 1500 becomes 1500000.
                                client.n3 = C.TIME_UNSET;
                                client.d.G(Util.msToUs(timing.a), trackTimings);
                                return;
                            }
                        case 10:
                            {
                                String sessionHeader = headers.b("Session");
                                String transportHeader = headers.b("Transport");
                                // Both headers are required. A missing one throws ParserException,
                                // which the catch below turns into an RtspPlaybackException.
                                if (sessionHeader == null || transportHeader == null) {
                                    throw ParserException.createForMalformedManifest("Missing mandatory session or transport header", null);
                                }
                                aj.e_2 session = r4.w_2.c(sessionHeader);
                                // j3 must not be -1. After the check the state becomes 1, and the
                                // values a and b parsed from the Session header replace f3 and g3
                                // before client.d() is called.
                                Assertions.checkState(client.j3 != -1);
                                client.j3 = 1;
                                client.f3 = session.a;
                                client.g3 = session.b;
                                client.d();
                                return;
                            }
                        default:
                            throw new IllegalStateException();
                    }
                } catch (ParserException e) {
                    r4.k_2.c(client, new RtspMediaSource.RtspPlaybackException(e));
                } catch (IllegalArgumentException e) {
                    r4.k_2.c(client, new RtspMediaSource.RtspPlaybackException(e));
                }
            }
        } else {
            // Request from the server: answered with 405 Method Not Allowed
            Matcher matcher = r4.w_2.a.matcher((CharSequence) fields.get(0));
            // The start line must match r4.w_2.a, or checkArgument throws
            // IllegalArgumentException.
            Assertions.checkArgument(matcher.matches());
            String methodName = matcher.group(1);
            methodName.getClass();
            r4.w_2.a(methodName);
            String uriString = matcher.group(2);
            uriString.getClass();
            Uri.parse(uriString);
            // Same header and body split as in the response branch. The CSeq must be present and
            // numeric, or parsing fails before any reply is built.
            int emptyLineIndex = fields.indexOf("");
            Assertions.checkArgument(emptyLineIndex > 0);
            List headerLines = fields.subList(1, emptyLineIndex);
            nc.j_2 headersBuilder = new nc.j_2(15, false);
            headersBuilder.x(headerLines);
            r4.l headers = new r4.l(headersBuilder);
            String lineSeparator = r4.w_2.h;
            Joiner.on(lineSeparator).join(fields.subList(emptyLineIndex + 1, fields.size()));
            String cSeqHeader = headers.b("CSeq");
            cSeqHeader.getClass();
            int cSeq = Integer.parseInt(cSeqHeader);
            r4.k_2 owner = (r4.k_2) sender.q;
            // The response headers are built from owner.i, the session id in owner.f3 and the CSeq
            // of the incoming request.
            nc.j_2 responseHeadersBuilder = new nc.j_2(owner.i, owner.f3, cSeq);
            // The status is fixed at 405 with an empty body, so the switch below always resolves
            // to "Method Not Allowed".
            am.c response = new am.c(405, new r4.l(responseHeadersBuilder), "", 18);
            r4.l responseHeaders = (r4.l) response.i;
            int responseStatus = response.d;
            // The response headers must carry CSeq, or checkArgument throws.
            Assertions.checkArgument(responseHeaders.b("CSeq") != null);
            ImmutableList.Builder linesBuilder = ImmutableList.builderWithExpectedSize(4);
            String reasonPhrase;
            // Maps each listed status code to its reason phrase. An unlisted code calls
            // f60.a0_2.r() and leaves the phrase null, and then responseLines stays null.
            switch (responseStatus) {
                case 200:
                    reasonPhrase = "OK";
                    break;
                case 301:
                    reasonPhrase = "Move Permanently";
                    break;
                case 302:
                    reasonPhrase = "Move Temporarily";
                    break;
                case 400:
                    reasonPhrase = "Bad Request";
                    break;
                case 401:
                    reasonPhrase = "Unauthorized";
                    break;
                case 404:
                    reasonPhrase = "Not Found";
                    break;
                case 405:
                    reasonPhrase = "Method Not Allowed";
                    break;
                case 454:
                    reasonPhrase = "Session Not Found";
                    break;
                case 455:
                    reasonPhrase = "Method Not Valid In This State";
                    break;
                case 456:
                    reasonPhrase = "Header Field Not Valid";
                    break;
                case 457:
                    reasonPhrase = "Invalid Range";
                    break;
                case 461:
                    reasonPhrase = "Unsupported Transport";
                    break;
                case 500:
                    reasonPhrase = "Internal Server Error";
                    break;
                case 505:
                    reasonPhrase = "RTSP Version Not Supported";
                    break;
                default:
                    f60.a0_2.r();
                    reasonPhrase = null;
                    break;
            }
            ImmutableList responseLines = null;
            if (reasonPhrase != null) {
                // With the status fixed at 405, the first line reads "RTSP/1.0 405 Method Not
                // Allowed".
                linesBuilder.add("RTSP/1.0 " + responseStatus + " " + reasonPhrase);
                ImmutableListMultimap headerMap = responseHeaders.a;
                // A header with several values produces one "Name: value" line per value. The
                // lines are formatted with Locale.US, so the text does not depend on the device
                // locale.
                Iterator iterator = headerMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String headerName = (String) iterator.next();
                    ImmutableList headerValues = headerMap.get(headerName);
                    for (int index = 0; index < headerValues.size(); index++) {
                        Object[] formatArgs = {headerName, headerValues.get(index)};
                        linesBuilder.add(String.format(Locale.US, "%s: %s", formatArgs));
                    }
                }
                // The empty line separates the headers from the body, the same layout this method
                // parses.
                linesBuilder.add("");
                linesBuilder.add((String) response.q);
                responseLines = linesBuilder.build();
            }
            // Hands the lines to owner.Z.d. The value is null when no reason phrase was found.
            owner.Z.d(responseLines);
            // Keeps sender.d above every CSeq seen from the server. If sender.d is 3 and the
            // server used CSeq 7, it becomes 8; a smaller incoming CSeq leaves it unchanged.
            sender.d = Math.max(sender.d, cSeq + 1);
        }
    }

    /**
     * Runs on taskId 28, on the thread started by case 27. It holds the holder's monitor, so it
     * cannot overlap other code synchronized on the same holder. It releases only when the flag is
     * still true and holder.i holds a wake lock. The flag is read again here, so a flag cleared
     * after the thread starts skips the release.
     */
    private final void releaseWakeLock() {
        nf.b_2 wakeLockHolder = (nf.b_2) target;
        AtomicBoolean enabled = (AtomicBoolean) payload;
        synchronized (wakeLockHolder) {
            if (enabled.get()) {
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockHolder.i;
                if (wakeLock != null) {
                    wakeLock.release();
                }
            }
        }
    }

    /**
     * Every case ends in return, so no branch falls into the next. An exception thrown by a branch
     * propagates to whatever executes this Runnable.
     */
    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                {
                    // Case 0 refreshes the review rows whose audio id is in keys. It does nothing
                    // once the fragment's view is gone.
                    MangaReaderFragment fragment = (MangaReaderFragment) target;
                    AbstractCollection keys = (LinkedHashSet) payload;
                    if (fragment.getView() != null) {
                        int index = 0;
                        // Iterates over a copy made by toList, so the rows visited do not change
                        // if items is modified during the loop. The bounds check inside uses the
                        // live size.
                        for (Object item : CollectionsKt.toList(fragment.getReviewAdapter().items)) {
                            int nextIndex = index + 1;
                            // index can only become negative through integer overflow, which
                            // throwIndexOverflow reports.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ReviewItem reviewItem = (ReviewItem) item;
                            String audioId = reviewItem.getAudioUrl();
                            // Only items of type 0 with a non-blank audioId contained in keys are
                            // refreshed. A null or blank id is skipped.
                            if (reviewItem.getType() == 0 && audioId != null && !StringsKt.isBlank(audioId)
                                    && keys.contains(audioId)) {
                                ReviewCommentAdapter adapter = fragment.getReviewAdapter();
                                // Locked on the adapter while the size is read and the row is
                                // notified. Any throwable from either step is swallowed, so one
                                // failing row does not stop the loop.
                                synchronized (adapter) {
                                    try {
                                        int size = adapter.items.size();
                                        if (index >= 0 && index < size) {
                                            // Positions are offset by the header count. Item index
                                            // 2 with one header notifies position 3, with the
                                            // payload "review_audio_state".
                                            adapter.notifyItemChanged(index + adapter.getHeaderCount(), "review_audio_state");
                                        }
                                    } catch (Throwable ignored) {}
                                }
                            }
                            index = nextIndex;
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Case 1 writes values into the form rows and into the view model's rowValues.
                    // It does nothing when the fragment has no view.
                    RowUiFragment fragment = (RowUiFragment) target;
                    Map values = (Map) payload;
                    if (fragment.getView() != null) {
                        // Set before any row is touched, even when values is null and defaults are
                        // used.
                        fragment.valuesApplied = true;
                        if (values == null) {
                            // No values given: fill every row with its default
                            Map map = new LinkedHashMap<>();
                            Iterable rowUis = fragment.rowUis;
                            // A null rowUis leaves the map empty, and rowValues becomes that empty
                            // map.
                            if (rowUis != null) {
                                int index = 0;
                                for (Object item : rowUis) {
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    RowUi ui = (RowUi) item;
                                    String value = ui.getDefault();
                                    View root = fragment.getBinding().root;
                                    // Each row's view id is its position plus 1000, so row 0 is
                                    // found at id 1000 and row 3 at id 1003. A row without such a
                                    // view is skipped and not stored.
                                    View view = root.findViewById(index + 1000);
                                    if (view != null) {
                                        // A text input stores its default, or "" when there is
                                        // none, and shows it in the EditText.
                                        if (view instanceof TextInputLayout) {
                                            if (value == null) {
                                                value = "";
                                            }
                                            map.put(ui.getName(), value);
                                            TextView editText = ((TextInputLayout) view).getEditText();
                                            if (editText != null) {
                                                editText.setText(value);
                                            }
                                        } else if (view instanceof TextView) {
                                            String type = ui.getType();
                                            // A button only gets its label, taken from the view
                                            // name or else the row name. Nothing is stored in the
                                            // map for it.
                                            if (Intrinsics.areEqual(type, "button")) {
                                                TextView textView = (TextView) view;
                                                String viewName = ui.getViewName();
                                                if (viewName == null) {
                                                    viewName = ui.getName();
                                                }
                                                textView.setText(viewName);
                                            } else if (Intrinsics.areEqual(type, "toggle")) {
                                                // A toggle without a default takes the first entry
                                                // of chars. When chars is null the fallback list
                                                // gives "chars is null", and an empty chars array
                                                // gives "".
                                                if (value == null) {
                                                    String[] chars = ui.getChars();
                                                    value = (String) CollectionsKt.getOrNull(chars != null ? ArraysKt.asList(chars)
                                                            : CollectionsKt.listOf("chars is null"), 0);
                                                    if (value == null) {
                                                        value = "";
                                                    }
                                                }
                                                map.put(ui.getName(), value);
                                                String viewName = ui.getViewName();
                                                if (viewName == null) {
                                                    viewName = ui.getName();
                                                }
                                                FlexChildStyle style = ui.getStyle();
                                                // A style whose layout_justifySelf is "right" puts
                                                // the name before the value. Any other style, or no
                                                // style, puts the value first.
                                                boolean alignRight = Intrinsics.areEqual(style != null
                                                        ? style.getLayout_justifySelf() : null, "right");
                                                ((TextView) view)
                                                        .setText(!alignRight ? BindingCreators.concat(value, viewName)
                                                        : BindingCreators.concat(viewName, value));
                                            }
                                        } else if (view instanceof LinearLayout) {
                                            String[] chars = ui.getChars();
                                            List options;
                                            if (chars != null) {
                                                options = ArraysKt.asList(chars);
                                            } else {
                                                // When chars is null, the options are "chars" and
                                                // "is null".
                                                options = CollectionsKt.listOf(new String[]{"chars", "is null"});
                                            }
                                            // The index is taken before a null value is replaced.
                                            // A row with no default therefore selects position -1,
                                            // while the first option is the value stored in the
                                            // map.
                                            int selectedIndex = options.indexOf(value);
                                            String name = ui.getName();
                                            if (value == null) {
                                                value = (String) CollectionsKt.getOrNull(options, 0);
                                                if (value == null) {
                                                    value = "";
                                                }
                                            }
                                            map.put(name, value);
                                            AppCompatSpinner spinner = (AppCompatSpinner) ((LinearLayout) view)
                                                    .findViewById(R.id.sp_type);
                                            if (spinner != null) {
                                                // selectPosition receives -1 whenever the value is
                                                // not among the options.
                                                KeyboardUtils.selectPosition(spinner, selectedIndex);
                                            }
                                        }
                                    }
                                    index = nextIndex;
                                }
                            }
                            fragment.getViewModel().rowValues = map;
                        } else {
                            // Values are merged into the existing rowValues map, so rows not named
                            // in values keep what they had.
                            Map map = fragment.getViewModel().rowValues;
                            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                                String key = (String) entry.getKey();
                                Object rawValue = entry.getValue();
                                String value;
                                // Non-string values are stored by their toString(); for example,
                                // an Integer 5 becomes "5".
                                if (rawValue != null) {
                                    value = rawValue.toString();
                                } else {
                                    value = null;
                                }
                                // Keys are matched to rows by their position in rowUiNames. That
                                // list must line up with rowUis for the id index + 1000 to find
                                // the right view.
                                int index = fragment.rowUiNames.indexOf(key);
                                if (index != -1) {
                                    List rowUis = fragment.rowUis;
                                    if (rowUis != null) {
                                        RowUi ui = (RowUi) CollectionsKt.getOrNull(rowUis, index);
                                        // A name with no matching RowUi, or with no view, is
                                        // skipped entirely: its value is neither shown nor stored.
                                        if (ui == null) {
                                            continue;
                                        }
                                        if (value == null) {
                                            // A null value falls back to the row's default before
                                            // any type-specific fallback applies.
                                            value = ui.getDefault();
                                        }
                                        View root = fragment.getBinding().root;
                                        View view = root.findViewById(index + 1000);
                                        if (view == null) {
                                            continue;
                                        }
                                        if (view instanceof TextInputLayout) {
                                            if (value == null) {
                                                value = "";
                                            }
                                            map.put(ui.getName(), value);
                                            TextView editText = ((TextInputLayout) view).getEditText();
                                            if (editText != null) {
                                                editText.setText(value);
                                            }
                                            continue;
                                        }
                                        if (view instanceof TextView) {
                                            String type = ui.getType();
                                            if (Intrinsics.areEqual(type, "button")) {
                                                TextView textView = (TextView) view;
                                                // A button here shows the given value if there is
                                                // one, then its view name, and finally the key
                                                // itself.
                                                String text = value != null ? value : ui.getViewName();
                                                if (text == null) {
                                                    text = key;
                                                }
                                                textView.setText(text);
                                                continue;
                                            }
                                            if (Intrinsics.areEqual(type, "toggle")) {
                                                if (value == null) {
                                                    String[] chars = ui.getChars();
                                                    value = (String) CollectionsKt.getOrNull(chars != null ? ArraysKt.asList(chars)
                                                            : CollectionsKt.listOf("chars is null"), 0);
                                                    if (value == null) {
                                                        value = "";
                                                    }
                                                }
                                                map.put(ui.getName(), value);
                                                String viewName = ui.getViewName();
                                                if (viewName == null) {
                                                    viewName = ui.getName();
                                                }
                                                FlexChildStyle style = ui.getStyle();
                                                boolean alignRight = Intrinsics.areEqual(style != null
                                                        ? style.getLayout_justifySelf() : null, "right");
                                                ((TextView) view)
                                                        .setText(!alignRight ? BindingCreators.concat(value, viewName)
                                                        : BindingCreators.concat(viewName, value));
                                            }
                                            continue;
                                        }
                                        if (view instanceof LinearLayout) {
                                            String[] chars = ui.getChars();
                                            // This branch only selects the spinner position from
                                            // the value and writes nothing to the map.
                                            int selectedIndex = (chars != null ? ArraysKt.asList(chars)
                                                    : CollectionsKt.listOf(new String[]{"chars", "is null"})).indexOf(value);
                                            AppCompatSpinner spinner = (AppCompatSpinner) ((LinearLayout) view)
                                                    .findViewById(R.id.sp_type);
                                            if (spinner != null) {
                                                KeyboardUtils.selectPosition(spinner, selectedIndex);
                                            }
                                        }
                                    }
                                    continue;
                                }
                                // Keys without a row are stored as they are
                                if (value == null) {
                                    value = "";
                                }
                                map.put(key, value);
                            }
                        }
                    }
                    return;
                }
            case 2:
                ((ov.l) target).D((pv.d_2) payload);
                return;
            case 3:
                {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) target;
                    DialogFragment dialogFragment = (CancelableDialogFragment) payload;
                    // The dialog becomes cancelable only once the lifecycle state has reached at
                    // least CREATED. A dialog not yet created leaves nothing to change.
                                        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                        Dialog dialog = dialogFragment.getDialog();
                        if (dialog != null) {
                            dialog.setCancelable(true);
                        }
                    }
                    return;
                }
            case 4:
                handleRtspMessage();
                return;
            case 5:
                {
                    r4.u_2 channel = (r4.u_2) target;
                    byte[] data = (byte[]) payload;
                    // Case 5 writes the bytes to channel.c. Any exception from the write is
                    // discarded, so the task still completes without reporting it.
                    channel.getClass();
                    try {
                        channel.c.write(data);
                    } catch (Exception ignored) {}
                    return;
                }
            case 6:
                {
                    PageView pageView = (PageView) target;
                    TextPage textPage = (TextPage) payload;
                    // Case 6 hands the page to storePage on the page view.
                    pageView.storePage(textPage);
                    return;
                }
            case 7:
                {
                    s0.d_2 processor = (s0.d_2) target;
                    s0.k_2 surfaceOutput = (s0.k_2) payload;
                    // Case 7: surfaceOutput.d receives the processor's executor i and a callback
                    // built with the code 1. The returned surface goes to processor.c.g and is
                    // then recorded with its output through Y.put.
                    Surface surface = surfaceOutput.d(processor.i, new o0.d_2(processor, 1, surfaceOutput));
                    processor.c.g(surface);
                    processor.Y.put(surfaceOutput, surface);
                    return;
                }
            case 8:
                {
                    s0.d_2 processor = (s0.d_2) target;
                    e0.t1_2 surfaceRequest = (e0.t1_2) payload;
                    // Case 8 counts the request in Z before setting up the input texture.
                    processor.Z++;
                    s0.e_2 renderer = processor.c;
                    // The u0.i_2 calls on renderer.a and renderer.c run before a SurfaceTexture is
                    // created on texture name m.
                    u0.i_2.d(renderer.a, true);
                    u0.i_2.c(renderer.c);
                    int textureName = renderer.m;
                    SurfaceTexture texture = new SurfaceTexture(textureName);
                    Size size = surfaceRequest.b;
                    // The buffer size follows the requested size, for example 1920 by 1080.
                    texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                    Surface surface = new Surface(texture);
                    m0.c executor = processor.i;
                    // Registers a listener on the request, then supplies the surface with a
                    // callback that also receives the texture and the surface. Both use the
                    // processor's executor.
                    surfaceRequest.b(executor, new bs.l(processor, 22, surfaceRequest));
                    surfaceRequest.a(surface, executor, new s0.c(processor, surfaceRequest, texture, surface));
                    // The frame listener is attached last and is invoked through processor.q.
                    texture.setOnFrameAvailableListener(processor, processor.q);
                    return;
                }
            case 9:
                {
                    s0.k_2 surfaceOutput = (s0.k_2) target;
                    ((Consumer) ((AtomicReference) payload).get()).accept(new e0.i_2(surfaceOutput));
                    return;
                }
            case 10:
                {
                    s40.q_2 owner = (s40.q_2) target;
                    Runnable runnable = (Runnable) payload;
                    // Case 10 runs the wrapped runnable only while owner.j is true. Otherwise the
                    // runnable is dropped.
                    if (owner.j) {
                        runnable.run();
                    }
                    return;
                }
            case 11:
                {
                    ProxyChangeListener listener = (ProxyChangeListener) target;
                    Intent intent = (Intent) payload;
                    listener.getClass();
                    // Case 11 reads the system default proxy inside a trace event, which is closed
                    // on both the normal and the failing path.
                    TraceEvent event = TraceEvent.c("ProxyChangeListener#getProxyConfig");
                    s40.s_2 proxyConfig;
                    try {
                        proxyConfig = s40.s_2.a(((ConnectivityManager) d2.c.a.getSystemService(Context.CONNECTIVITY_SERVICE))
                                .getDefaultProxy());
                        if (proxyConfig == null) {
                            // When the default proxy gives no config, s40.s_2.e is used instead.
                            proxyConfig = s40.s_2.e;
                        } else if (Build.VERSION.SDK_INT >= 29 && proxyConfig.a.equals("localhost")
                                && proxyConfig.b == -1) {
                            // A local placeholder proxy: take host and port from the intent instead
                            s40.s_2 intentConfig = ProxyChangeListener.a(intent);
                            ya.c.t("ProxyChangeListener");
                            new StringBuilder("configFromConnectivityManager = ").append(proxyConfig)
                                    .append(", configFromIntent = ").append(intentConfig);
                            // When the intent yields no config, the result becomes null and
                            // listener.b receives null. Otherwise the host and port come from the
                            // intent, and fields c and d stay from the ConnectivityManager value.
                            if (intentConfig == null) {
                                proxyConfig = null;
                            } else {
                                proxyConfig = new s40.s_2(intentConfig.a, intentConfig.b, proxyConfig.c,
                                        proxyConfig.d);
                            }
                        }
                    } catch (Throwable e) {
                        // If closing the trace event also fails, that failure is attached as
                        // suppressed to the original exception, which is then rethrown.
                        if (event != null) {
                            try {
                                event.close();
                            } catch (Throwable suppressed) {
                                e.addSuppressed(suppressed);
                            }
                        }
                        throw e;
                    }
                    if (event != null) {
                        event.close();
                    }
                    listener.b(proxyConfig);
                    return;
                }
            case 12:
                {
                    s40.r_2 receiver = (s40.r_2) target;
                    Intent intent = (Intent) payload;
                    // Case 12 passes the config parsed from the intent directly, without
                    // consulting ConnectivityManager.
                    receiver.b.b(ProxyChangeListener.a(intent));
                    return;
                }
            case 13:
                {
                    t0.e_2 processor = (t0.e_2) target;
                    e0.t1_2 surfaceRequest = (e0.t1_2) payload;
                    // Case 13 counts the request in x, then creates a texture on one of two
                    // renderer texture names.
                    processor.x++;
                    t0.c renderer = processor.c;
                    boolean secondary = surfaceRequest.e;
                    Size size = surfaceRequest.b;
                    u0.i_2.d(renderer.a, true);
                    u0.i_2.c(renderer.c);
                    // A secondary request uses texture name n, and a primary one uses texture name
                    // o.
                    int textureName = secondary ? renderer.n : renderer.o;
                    SurfaceTexture texture = new SurfaceTexture(textureName);
                    texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                    Surface surface = new Surface(texture);
                    surfaceRequest.a(surface, processor.i, new t0.d_2(processor, texture, surface));
                    // The secondary texture is kept in Z with no frame listener. Only the primary
                    // texture, kept in e3, triggers callbacks through processor.q.
                    if (secondary) {
                        processor.Z = texture;
                    } else {
                        processor.e3 = texture;
                        texture.setOnFrameAvailableListener(processor, processor.q);
                    }
                    return;
                }
            case 14:
                {
                    t0.e_2 processor = (t0.e_2) target;
                    s0.k_2 surfaceOutput = (s0.k_2) payload;
                    // Case 14 does the same as case 7 for this processor type, with the code 2 in
                    // the callback.
                    Surface surface = surfaceOutput.d(processor.i, new o0.d_2(processor, 2, surfaceOutput));
                    processor.c.g(surface);
                    processor.Y.put(surfaceOutput, surface);
                    return;
                }
            case 15:
                {
                    Context context = (Context) target;
                    ConditionVariable task = (ConditionVariable) payload;
                    // The AudioManager is stored in the static field before task.open() runs, so
                    // the waiting thread can read it.
                    t3.f_2.a = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    task.open();
                    return;
                }
            case 16:
                ((te.b0_2) target).t((ListenableFuture) payload);
                return;
            case 17:
                ((te.b0_2) target).q((ImmutableCollection) payload);
                return;
            case 18:
                {
                    d4.i_2 holder = (d4.i_2) target;
                    String message = (String) payload;
                    // Case 18 shows the message as a long toast, using holder.i as the context.
                    Toast.makeText((Context) holder.i, message, Toast.LENGTH_LONG).show();
                    return;
                }
            case 19:
                {
                    String name = (String) target;
                    u40.c0_2 callback = (u40.c0_2) payload;
                    // Case 19 logs the sink name through q40.b_2.c, then runs the callback.
                    q40.b_2.c("JavaUploadDataSinkBase#executeOnExecutor " + name + " running callback");
                    try {
                        // Trace.endSection runs whether the callback returns or throws. A failure
                        // in endSection after a throw is attached to the original exception as
                        // suppressed.
                        callback.run();
                    } catch (Throwable e) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    Trace.endSection();
                    return;
                }
            case 20:
                {
                    u40.k0_2 request = (u40.k0_2) target;
                    u40.q0 responseInfo = (u40.q0) payload;
                    // Case 20 reads newLocation from request.o when the task runs. It posts the
                    // redirect to the callback executor under the name "onRedirectReceived".
                    co.v1_2 callbackExecutor = request.a;
                    String newLocation = request.o;
                    callbackExecutor.getClass();
                    callbackExecutor.b(new gg.b_2(12, callbackExecutor, responseInfo, newLocation),
                            "onRedirectReceived");
                    return;
                }
            case 21:
                {
                    u40.k0_2 request = (u40.k0_2) target;
                    bs.l readCallback = (bs.l) payload;
                    // Case 21 wraps readCallback together with the request and the code 1, and
                    // passes it to request.f under the name "read".
                    request.f(new u40.c0_2(request, readCallback, 1), "read");
                    return;
                }
            case 22:
                {
                    uf.v_2 preferencesHolder = (uf.v_2) target;
                    Context context = (Context) payload;
                    // The preferences are opened only once, and only when a context is given.
                    if (preferencesHolder.a == null && context != null) {
                        preferencesHolder.a = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                    }
                    return;
                }
            case 23:
                {
                    MarkdownFragment fragment = (MarkdownFragment) target;
                    String markdown = (String) payload;
                    // Case 23 builds a renderer with three plugins added through r, parses the
                    // markdown, and sets the result into contentView. requireContext() throws
                    // IllegalStateException if the fragment is not attached.
                    b6.m_2 builder = pt.c.a(fragment.requireContext());
                    Context context = fragment.requireContext();
                    builder.r(qt.b_2.k(Glide.with(context)));
                    builder.r(new ut.c());
                    builder.r(qt.b_2.j(fragment.requireContext()));
                    pt.c renderer = builder.e();
                    renderer.b(fragment.getBinding().contentView, renderer.c(markdown));
                    return;
                }
            case 24:
                {
                    f70.i_2 holder = (f70.i_2) target;
                    // Case 24 applies the function to the old value in holder.g and stores the
                    // result back at once.
                    Object newValue = holder.g = ((com.google.common.base.Function) payload).apply(holder.g);
                    v3.c task = new v3.c(holder, newValue, 1);
                    v3.a0_2 handler = (v3.a0_2) holder.d;
                    // The new value is posted only if the handler's looper thread is alive.
                    // Otherwise holder.g is still updated but no task is sent.
                    if (handler.a.getLooper().getThread().isAlive()) {
                        handler.d(task);
                    }
                    return;
                }
            case 25:
                {
                    v3.q_2 monitor = (v3.q_2) target;
                    Context context = (Context) payload;
                    // Case 25 registers a receiver, built with the monitor and the code 10, for
                    // connectivity change broadcasts.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    context.registerReceiver(new f4.e_2(monitor, 10), filter);
                    return;
                }
            case 26:
                {
                    f4.e_2 receiver = (f4.e_2) target;
                    Context context = (Context) payload;
                    // Case 26 works out a C.NETWORK_TYPE value from the active network and hands
                    // it to the monitor.
                    v3.q_2 monitor = (v3.q_2) receiver.b;
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                    // The value stays 3G for the mobile subtypes in the second group below.
                    int networkType = C.NETWORK_TYPE_3G;
                    // The labeled blocks direct control. break resolved jumps past the unknown
                    // assignment and keeps networkType. break unknown, or leaving the inner block
                    // normally, reaches the assignment of C.NETWORK_TYPE_UNKNOWN.
                    resolved: {
                        unknown: {
                            if (connectivityManager != null) {
                                NetworkInfo activeNetworkInfo;
                                try {
                                    // A SecurityException leaves the unknown block, and the result
                                    // becomes unknown, the same as a null ConnectivityManager.
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    break unknown;
                                }
                                // No active network, or a network that is not connected, gives
                                // offline.
                                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                    networkType = C.NETWORK_TYPE_OFFLINE;
                                    break resolved;
                                }
                                int type = activeNetworkInfo.getType();
                                // Mobile types are classified by subtype below. Wi-Fi gives Wi-Fi,
                                // WiMAX gives 4G, Ethernet gives Ethernet, and any other type
                                // gives other.
                                if (type != ConnectivityManager.TYPE_MOBILE) {
                                    if (type == ConnectivityManager.TYPE_WIFI) {
                                        networkType = C.NETWORK_TYPE_WIFI;
                                        break resolved;
                                    }
                                    // TYPE_MOBILE_DUN and TYPE_MOBILE_HIPRI pass this check and
                                    // fall through to the subtype switch, so they are classified
                                    // like TYPE_MOBILE.
                                    if (type != ConnectivityManager.TYPE_MOBILE_DUN && type != ConnectivityManager.TYPE_MOBILE_HIPRI) {
                                        if (type != ConnectivityManager.TYPE_WIMAX) {
                                            if (type != ConnectivityManager.TYPE_ETHERNET) {
                                                networkType = C.NETWORK_TYPE_OTHER;
                                                break resolved;
                                            }
                                            networkType = C.NETWORK_TYPE_ETHERNET;
                                            break resolved;
                                        }
                                        networkType = C.NETWORK_TYPE_4G;
                                        break resolved;
                                    }
                                }
                                // Mobile network: classify by subtype
                                switch (activeNetworkInfo.getSubtype()) {
                                    // GPRS and EDGE give 2G, LTE gives 4G, IWLAN gives Wi-Fi, and
                                    // unlisted subtypes give unknown cellular.
                                    case TelephonyManager.NETWORK_TYPE_GPRS:
                                    case TelephonyManager.NETWORK_TYPE_EDGE:
                                        networkType = C.NETWORK_TYPE_2G;
                                        break resolved;
                                    case TelephonyManager.NETWORK_TYPE_UMTS:
                                    case TelephonyManager.NETWORK_TYPE_CDMA:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                                    case TelephonyManager.NETWORK_TYPE_HSPA:
                                    case TelephonyManager.NETWORK_TYPE_IDEN:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                        break resolved;
                                    case TelephonyManager.NETWORK_TYPE_LTE:
                                        networkType = C.NETWORK_TYPE_4G;
                                        break resolved;
                                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                                        networkType = C.NETWORK_TYPE_WIFI;
                                        break resolved;
                                    case TelephonyManager.NETWORK_TYPE_NR:
                                        // NR gives 5G SA only on API 29 and later. On older
                                        // versions the break below leaves the switch and reaches
                                        // the assignment of unknown.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = C.NETWORK_TYPE_5G_SA;
                                            break resolved;
                                        }
                                        break;
                                    default:
                                        networkType = C.NETWORK_TYPE_CELLULAR_UNKNOWN;
                                        break resolved;
                                }
                            }
                        }
                        networkType = C.NETWORK_TYPE_UNKNOWN;
                    }
                    // On API 31 and later, a 4G result is not reported directly. It is passed to
                    // v3.o_2.a instead.
                    if (Build.VERSION.SDK_INT >= 31 && networkType == C.NETWORK_TYPE_4G) {
                        v3.o_2.a(context, monitor);
                    } else {
                        monitor.f(networkType);
                    }
                    return;
                }
            case 27:
                {
                    i00.t0_2 manager = (i00.t0_2) target;
                    AtomicBoolean enabled = (AtomicBoolean) payload;
                    // Case 27 requires a holder in manager.i; a null holder makes getClass() throw
                    // NullPointerException.
                    nf.b_2 wakeLockHolder = (nf.b_2) manager.i;
                    wakeLockHolder.getClass();
                    if (enabled.get()) {
                        // When the flag is true, the release is started on a separate thread as a
                        // task with code 28; when it is false, no thread starts. releaseWakeLock
                        // checks the flag again under the holder's lock.
                        RunnableTask releaseTask = new RunnableTask(wakeLockHolder, 28, enabled);
                        new Thread(releaseTask, "ExoPlayer:WakeLockManager").start();
                    }
                    return;
                }
            case 28:
                releaseWakeLock();
                return;
            default:
                {
                    // Default: any taskId outside 0 to 28, for example 29, sets the label and
                    // calls invalidate() so the view is redrawn.
                    LyricViewX lyricView = (LyricViewX) target;
                    String label = (String) payload;
                    lyricView.setLabel(label);
                    lyricView.invalidate();
                    return;
                }
        }
    }

    /**
     * Fixes taskId at 5, so run() writes the bytes to the channel. The list argument is not
     * stored.
     */
    public RunnableTask(r4.u_2 channel, byte[] data, List list) {
        taskId = 5;
        target = channel;
        this.payload = data;
    }

    /**
     * General constructor. It accepts any taskId, and the caller must pair it with a target and
     * payload of the types the matching branch casts to.
     */
    public RunnableTask(Object target, int taskId, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }
}
