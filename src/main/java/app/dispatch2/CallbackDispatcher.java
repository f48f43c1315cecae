/*
 * Bundles many single-method callbacks into one class, so one instance can stand in for any of
 * them: remote-config fetch handling, page appends, media listener events, SQLite event loading,
 * traced component creation, code-editor hover handling, swipe refresh, JavaScript AST scanning,
 * menu clicks, archive reads and channel reads. Each interface method casts the captured first and
 * second values to the types its path needs and forwards to a private helper. Where several
 * callbacks share one method signature, the kind field chooses the branch. The fields are set once
 * in the constructor, so an instance built with values of other types fails with
 * ClassCastException on the first call.
 */
package app.dispatch2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.http.UrlResponseInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.media3.exoplayer.analytics.AnalyticsListener.Events;
import com.google.firebase.components.ComponentContainer;
import u40.v1_2;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.legado.app.release.R;

import app.ui.source.CopyTextListener;

import e0.m1_2;
import e0.s1_2;
import e0.t1_2;

import org.htmlunit.corejs.javascript.ast.Name;
import org.htmlunit.corejs.javascript.ast.VariableInitializer;
import org.htmlunit.corejs.javascript.ast.NodeVisitor;

import app.ui.binding2.ListBinding;
import app.ui.binding2.RecyclerRefreshBinding;

import io.github.rosemoe.sora.widget.CodeEditor;
import io.legado.app.data.entities.BaseSource;
import io.legado.app.lib.prefs.EditTextPreference;
import io.legado.app.ui.book.info.BookInfoActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import k0.x0_2;
import k0.y0_2;

import androidx.lifecycle.LifecycleOwnerKt;

import me.zhanghai.android.libarchive.Archive;
import me.zhanghai.android.libarchive.ArchiveException;

import jb.c3_2;
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;

import u40.q0;

import xl.m0_2;
import e0.CaptureSession;

import util.KeyboardUtils;
import theme.ThemeColors;
import dialogs.AlertDialogBuilder;
import app.ui.sourceedit.SourceEditFragment;
import app.ui.task.SourceImportTask;
import app.ui.login.LoginClearListener;
import app.ui.log.LogFragment;
import app.ui.result.ResultFragment;

/**
 * Many of these interfaces are used by only one method. The kind value given at construction must
 * match the branch that the owner of the callback will reach.
 */
public final class CallbackDispatcher
    implements o7.i_2, Archive.ReadCallback, x0_2, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, androidx.media3.common.util.ListenerSet.Event, androidx.media3.common.util.ListenerSet.IterationFinishedEvent, com.google.firebase.components.ComponentFactory, androidx.preference.EditTextPreference.OnBindEditTextListener, nc.f_2,
        nc.a_2, kb.a_2, jb.d_2, NodeVisitor, o4.t_2, OnMenuItemClickListener, s1_2, u40.l, u40.l0_2, androidx.media3.common.util.Consumer, n0.a_2, tk.n_2, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
{

  // 决定各回调方法执行哪一分支
  public final int kind;
  /**
   * First captured value. Its runtime type is set only by the method that gets called and, for
   * shared methods, by kind.
   */
  public final Object first;
  /**
   * Second captured value, cast per call in the same way as first.
   */
  public final Object second;

  /**
   * The arguments come in the order (first, kind, second), not with kind first.
   */
  public CallbackDispatcher(Object first, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Returns the same task on every path and only updates the cache as a side effect. The write and
   * the status branch both read the cache from client.g.
   */
  private Object handleFetchResult(hg.j_2 client, Date fetchTime, nc.g_2 task) {
    // When h() is true, the status -1 and the fetch time in milliseconds are written in one
    // chained edit while the lock on cache.b is held.
    if (task.h()) {
      hg.o_2 cache = client.g;
      synchronized (cache.b) {
        cache.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
        return task;
      }
    }
    Exception error = task.e();
    // A task whose e() is null is returned with no cache change at all.
    if (error == null) {
      return task;
    }
    hg.o_2 cache = client.g;
    // A throttling exception goes to cache.i(); every other exception goes to cache.h().
    if (error instanceof FirebaseRemoteConfigFetchThrottledException) {
      cache.i();
    } else {
      cache.h();
    }
    return task;

  }

  @Override
  public void a(int pageNum, nl.g_2 pageResult, b0.g_2 flag) {
    appendPageResults((yl.k_2) first, (ArrayList) second, pageResult, pageNum, flag);

  }

  /**
   * Adds whatever owner.X.f builds for this page to the shared list. The flag is only ever set
   * here and is never cleared, so once owner.b() is false it stays true for the caller.
   */
  private void appendPageResults(yl.k_2 owner, ArrayList dataList, nl.g_2 pageResult, int pageNum, b0.g_2 flag) {
    dataList.addAll(
      owner.X.f(pageNum, pageResult, owner.y)
    );
    if (!owner.b()) {
      flag.c_2 = true;
    }

  }

  @Override
  public void accept(Object listener) {
    invoke((androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher) first, (androidx.media3.exoplayer.source.MediaLoadData) second, (androidx.media3.exoplayer.source.MediaSourceEventListener) listener);

  }

  private void invoke(androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher dispatcher, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData, androidx.media3.exoplayer.source.MediaSourceEventListener listener) {
    // Passes the window index and period id of the captured dispatcher, together with the captured
    // load data, to each listener that the list iterates.
    listener.onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, mediaLoadData);

  }

  @Override
  public Object apply_2(Object db) {
    return applyQuery((jb.f_2) first, (cb.i_2) second, (SQLiteDatabase) db);
  }

  /**
   * Loads at most params.b records: first for the query's own priority, then it tops up from each
   * other priority in the enum's declaration order. For example, with params.b = 100, if the
   * query's priority yields 60 records, the next priority is asked for 40; if that yields 25, the
   * one after is asked for 15.
   */
  Object applyQuery(jb.f_2 store, cb.i_2 query, SQLiteDatabase db) {
    jb.a_2 params = store.q;
    ArrayList dbEventRecords = store.m(db, query, params.b);
    // 按其他优先级补足剩余数量
    for (za.c priority : za.c.values()) {
      // The query's own priority was already loaded by the first call, so it is skipped here to
      // avoid duplicates.
      if (priority == query.c_2) {
        continue;
      }
      int remaining = params.b - dbEventRecords.size();
      // Stops asking once the limit is reached, so later priorities are never queried.
      if (remaining <= 0) {
        break;
      }
      co.o_2 otherQuery = cb.i_2.a();
      otherQuery.q(query.a);
      if (priority == null) {
        oa.a_2.k("Null priority");
        return null;
      }
      otherQuery.i = priority;
      // The new query keeps the original query's a and b values, so only the priority differs.
      otherQuery.d = query.b;
      ArrayList toAppend = store.m(db, otherQuery.d(), remaining);
      dbEventRecords.addAll(toAppend);
    }
    // 使用 ID, 组合出事件, 及其元数据
    Map<Long, Set<jb.e_2>> payloadByEventId = new HashMap<>();
    // Builds the filter from the ids of all gathered records. For example, ids 3, 7 and 9 give
    // "event_id IN (3,7,9)", with no comma after the last id.
    StringBuilder sb = new StringBuilder("event_id IN (");
    for (int i = 0; i < dbEventRecords.size(); i++) {
      sb.append(((jb.b_2) dbEventRecords.get(i)).a);
      if (i < dbEventRecords.size() - 1) {
        sb.append(',');
      }
    }
    sb.append(')');
    Cursor cursor = db.query(
      "event_metadata",
      new String[]{"event_id", "name", "value"},
      sb.toString(),
      null, null, null, null
    );
    // The finally block closes the cursor even if reading a row throws.
    try {
      while (cursor.moveToNext()) {
        long eventId = cursor.getLong(0);
        // Groups the metadata rows under their event id, creating the set the first time an id
        // appears.
        Set<jb.e_2> metadata = payloadByEventId.get(eventId);
        if (metadata == null) {
          metadata = new HashSet<>();
          payloadByEventId.put(eventId, metadata);
        }
        metadata.add(new jb.e_2(cursor.getString(1), cursor.getString(2)));
      }
    } finally {
      cursor.close();
    }
    // ListIterator.set replaces records in place, so the order of the returned list matches the
    // load order above.
    ListIterator iterator = dbEventRecords.listIterator();
    while (iterator.hasNext()) {
      jb.b_2 record = (jb.b_2) iterator.next();
      long eventId = record.a;
      // Records with no metadata rows are left exactly as loaded.
      if (!payloadByEventId.containsKey(eventId)) {
        continue;
      }
      c3_2 builder = record.c.c();
      for (jb.e_2 metadata : payloadByEventId.get(eventId)) {
        builder.a(metadata.a, metadata.b);
      }
      // Rebuilds the record with the same id and b value and a payload that now carries every
      // name/value pair for that id.
      iterator.set(new jb.b_2(eventId, record.b, builder.b()));
    }
    return dbEventRecords;
  }

  @Override
  public Object create(Object container) {
    // Here first is the name: kind 7 builds a name/value result, and any other kind creates the
    // wrapped component inside a trace section of that name.
    Object component = second;
    String name = (String) this.first;
    switch (kind) {
      case 7:
        return createInterceptorResult(name, (u40.k_2) component, (ComponentContainer) container);
      default: {
        bf.c tracedComponent = (bf.c) component;
        try {
          Trace.beginSection(name);
          return tracedComponent.f.create(container);
        } finally {
          Trace.endSection();
        }
      }
    }

  }

  /**
   * Returns the name paired with a value picked by extractor.c. The value stays "" when no case
   * sets it, for example when getApplicationInfo() returns null or the installer package name is
   * null.
   */
  private Object createInterceptorResult(String name, u40.k_2 extractor, ComponentContainer container) {
      Context context = (Context) container.get(Context.class);
      String version = "";

      switch (extractor.c) {
          case 5: {
              ApplicationInfo applicationInfo = context.getApplicationInfo();
              if (applicationInfo != null) {
                  version = String.valueOf(applicationInfo.targetSdkVersion);
              }
              break;
          }
          case 6:
              version = FirebaseCommonRegistrar.a(context);
              break;
          case 7:
              // The checks run in a fixed order and the first match wins. A device that reports
              // both the television and watch features gets "tv".
              if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                  version = "tv";
                  break;
              }
              if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                  version = "watch";
                  break;
              }
              if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                  version = "auto";
                  break;
              }
              // The embedded feature is queried only on API 26 and above. Below that, a device
              // that matches none of the earlier features keeps "".
              if (Build.VERSION.SDK_INT >= 26
                      && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                  version = "embedded";
              }
              break;
          default: {
              String installerPackageName = context.getPackageManager()
                      .getInstallerPackageName(context.getPackageName());
              if (installerPackageName != null) {
                  version = FirebaseCommonRegistrar.b(installerPackageName);
              }
              break;
          }
      }
      return new fg.a_2(name, version);
  }

  @Override
  public void c(y0_2 p1) {
    // The y0_2 argument is ignored. kind 3 forwards first as an m1_2, and every other kind
    // forwards it as a g60.f_2 to the same c method on second.
    switch (kind) {
      case 3:
        ((x0_2) second).c((m1_2) first);
        return;
      default:
        ((x0_2) second).c((g60.f_2) first);
        return;
    }

  }

  @Override
  public int d(Object decoderInfo) {
    return matchMetadata((Context) first, (androidx.media3.common.Format) second, (o4.n_2) decoderInfo);

  }

  /**
   * Returns 1 only when the decoder's b value equals the format's sample MIME type or its
   * alternative codec MIME type, and both c(context, format, false) and d(format) accept the
   * format; otherwise it returns 0.
   */
  private int matchMetadata(Context context, androidx.media3.common.Format format, o4.n_2 decoderInfo) {
    String name = decoderInfo.b;
    if (name.equals(format.sampleMimeType) || name.equals(androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getAlternativeCodecMimeType(format))) {
       if (decoderInfo.c(context, format, false) && decoderInfo.d(format)) {
         return 1;
       }
    }
    return 0;

  }

  /**
   * The Void argument is unused. N(settings) is called twice: once to store the result in holder.c
   * under the holder's lock, and once to build the returned value.
   */
  @Override
  public nc.o_2 e(Object p1) {
    hg.e_2 holder = (hg.e_2) first;
    hg.g_2 settings = (hg.g_2) second;
    Void unused = (Void) p1;
    synchronized (holder) {
      holder.c = j80.a_2.N(settings);
    }
    return j80.a_2.N(settings);

  }

  @Override
  public Object execute() {
    hg.c uploader = (hg.c) first;
    switch (kind) {
      // The delete is skipped for an empty id list, so no statement with an empty id list is
      // compiled. getClass() throws NullPointerException if uploader.c is null.
      case 13: {
        Iterable eventIds = (Iterable) second;
        jb.f_2 store = (jb.f_2) uploader.c;
        store.getClass();
        if (eventIds.iterator().hasNext()) {
          String sql = "DELETE FROM events WHERE _id in ".concat(jb.f_2.t(eventIds));
          SQLiteDatabase db = store.c();
          db.compileStatement(sql).execute();
        }
        return null;
      }
      default: {
        // Each map entry calls o on the store held in uploader.i, which differs from the
        // uploader.c store used in case 13. The Integer count is widened to long.
        Iterator<Map.Entry<String, Integer>> entries = ((HashMap) second).entrySet().iterator();
        while (entries.hasNext()) {
          Map.Entry<String, Integer> entry = entries.next();
          jb.f_2 store = (jb.f_2) uploader.i;
          long value = entry.getValue().intValue();
          String key = entry.getKey();
          store.o(value, fb.c.INVALID_PAYLOD, key);
        }
        return null;
      }
    }

  }

  /**
   * kind 10 updates the cache and returns the task unchanged, kind 11 defers to b with a zero
   * delay argument, and any other kind reads the config response.
   */
  @Override
  public Object f(nc.g_2 task) {
    try {
      switch (kind) {
        case 10:
          handleFetchResult((hg.j_2) first, (Date) second, task);
          return task;
        case 11:
          return ((hg.j_2) first).b(task, 0L, (HashMap) second);
        default:
          return runConfigFetch((hg.m_2) first, (nc.o_2) second);
      }
    } catch (Throwable undeclared) {
      // rethrow lets checked throwables from runConfigFetch leave this interface method unwrapped.
      throw rethrow(undeclared);
    }

  }

  /**
   * Reads the response of a finished connection task and then always runs the same cleanup and
   * reporting, whatever happened. A Throwable that is not an IOException is held in failure and
   * rethrown only after cleanup, and it leaves fetcher.f set. Every normal path ends with
   * fetcher.f cleared and N(null) returned.
   */
  private Object runConfigFetch(hg.m_2 fetcher, nc.o_2 taskResult) throws Throwable {
    gg.d_2 errorCode = gg.d_2.CONFIG_UPDATE_STREAM_ERROR;
    zb.a_2 timeSource = fetcher.o;
    InputStream inputStream = null;
    InputStream errorStream = null;
    Integer responseCode = null;
    Throwable failure = null;
    try {
      try {
        // A task whose h() is false becomes an IOException, so it goes through the same handler as
        // a failed read below.
        if (!taskResult.h()) {
          throw new IOException(taskResult.e());
        }
        // The connection is kept in fetcher.f so that the 403 branch after cleanup can open its
        // error stream again.
        inputStream = (fetcher.f = (HttpURLConnection) taskResult.f()).getInputStream();
        errorStream = fetcher.f.getErrorStream();
        responseCode = fetcher.f.getResponseCode();
        // Only status 200 sets c to 8 under the fetcher's lock, calls p.g, and feeds the stream
        // from the connection that m returns to e.
        if (responseCode.intValue() == 200) {
          synchronized (fetcher) {
            fetcher.c = 8;
          }
          fetcher.p.g(0, hg.o_2.f);
          hg.c autoFetch = fetcher.m(fetcher.f);
          URLConnection connection = (HttpURLConnection) autoFetch.b;
          if (connection != null) {
            InputStream updateStream = null;
            try {
              updateStream = connection.getInputStream();
              autoFetch.e(updateStream);
            } catch (IOException ignored) {
              // 读取更新流失败时照常收尾
            } finally {
              // The stream is closed in finally even when e throws, and a failure to close is
              // ignored.
              if (updateStream != null) {
                try {
                  updateStream.close();
                } catch (IOException ignored) {

                }
              }
            }
          }
        }
      } catch (IOException ignored) {
        // On an IOException, h() runs only while fetcher.e is true. The status code may still be
        // null at this point.
        if (fetcher.e) {
          fetcher.h();
        }
      }
    } catch (Throwable thrown) {
      failure = thrown;
    }

    // Cleanup runs on every outcome: both streams are passed to b, then j(false) is called.
    fetcher.b(inputStream, errorStream);
    fetcher.j(false);
    // A connection error needs e to be false and either no status code or one that d accepts. In
    // that case n is given the current time.
    boolean connError = !fetcher.e && (responseCode == null || hg.m_2.d(responseCode));
    if (connError) {
      timeSource.getClass();
      fetcher.n(new Date(System.currentTimeMillis()));
    }
    // A non-200 code that is not a connection error is reported through g. For example, code 500
    // with e false and d(500) false gives the default message ending "HTTP status code: 500".
    // Every other outcome, including a connection error, goes to i().
    if (!connError && responseCode != null && responseCode.intValue() != 200) {
      String defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
              responseCode);
      String message;
      if (responseCode.intValue() == 403) {
        // Only 403 takes its message from the body of a freshly opened error stream; other codes
        // use the formatted default text.
        message = hg.m_2.f(fetcher.f.getErrorStream());
      } else {
        message = defaultMessage;
      }
      fetcher.g(new FirebaseRemoteConfigServerException(responseCode.intValue(), message, errorCode));
    } else {
      fetcher.i();
    }
    if (failure != null) {
      throw failure;
    }
    fetcher.f = null;
    return j80.a_2.N(null);

  }

  @Override
  public void invoke(Object listener, androidx.media3.common.FlagSet flags) {
    deliverResult((androidx.media3.exoplayer.analytics.AnalyticsListener) listener, (androidx.media3.common.Player) second, flags);

  }

  private void deliverResult(androidx.media3.exoplayer.analytics.AnalyticsListener listener, androidx.media3.common.Player player, androidx.media3.common.FlagSet flags) {
    // Wraps the iterated flags with the x value of first, so each listener gets the player from
    // second and the event set for this round.
    listener.onEvents(player, new Events(flags, ((e4.e_2) first).x));

  }

  /**
   * Acts only while editor.W() is true and picks the branch from the raw hover action. On enter it
   * cancels the pending hover task before restarting. Moves and exits are ignored while l3.a is
   * true.
   */
  @Override
  public void h(d10.m_2 event) {
    xl.n_2 handler = (xl.n_2) first;
    m0_2 hoverTask = (m0_2) second;
    tk.s_2 hoverEvent = (tk.s_2) event;
    CodeEditor editor = handler.d;
    if (editor.W()) {
      MotionEvent motionEvent = hoverEvent.e;
      int action = motionEvent.getAction();
      // 7: ACTION_HOVER_MOVE, 9: ACTION_HOVER_ENTER, 10: ACTION_HOVER_EXIT
      if (action != 7) {
        if (action == 9) {
          editor.removeCallbacks(hoverTask);
          handler.g();
          xl.n_2.e(handler, hoverEvent);
          return;
        }
        if (action == 10) {
          handler.n3 = null;
          if (!handler.l3.a) {
            xl.n_2.f(handler, hoverTask);
            xl.n_2.e(handler, hoverEvent);
            return;
          }
        }
      } else if (!handler.l3.a) {
        // A move re-evaluates only when the pointer is over the region accepted by X and has moved
        // more than 20 px on either axis from the point stored in o3. For example, from (100,100)
        // a move to (115,125) qualifies because dy is 25, but a move to (115,110) does nothing.
        if (editor.X(motionEvent.getX(), motionEvent.getY())) {
          if (Math.abs(motionEvent.getX() - ((Number) handler.o3.c).floatValue()) > 20.0F
                  || Math.abs(motionEvent.getY() - ((Number) handler.o3.d).floatValue()) > 20.0F) {
            xl.n_2.e(handler, hoverEvent);
            // 高低 32 位各存一个 int
            long packed = editor.N(motionEvent.getX(), motionEvent.getY());
            // Splits the packed position into the two int arguments of r. For example, a packed
            // value of (3L << 32) | 5 gives r(3, 5).
            handler.n3 = editor.getText().n().r((int) (packed >> 32), (int) (packed & 0xffffffffL));
            xl.n_2.f(handler, hoverTask);
            return;
          }
        } else {
          // Leaving the accepted region clears n3 and still runs f with the hover task.
          handler.n3 = null;
          xl.n_2.f(handler, hoverTask);
        }
      }
    }

  }

  @Override
  public void i(e0.k_2 transformationInfo) {
    s0.d_2 processor = (s0.d_2) first;
    u0.f_2 format;
    // YUV is chosen only when both second's c_2.a() and the transformation's d flag are true; any
    // other combination selects DEFAULT.
    if (((t1_2) second).c_2.a() && transformationInfo.d) {
      format = u0.f_2.YUV;
    } else {
      format = u0.f_2.DEFAULT;
    }
    s0.e_2 renderer = processor.c;
    // Both u0.i_2 calls run on every callback, before the format is compared.
    u0.i_2.d(renderer.a, true);
    u0.i_2.c(renderer.c);
    // k(m) runs only when the format actually changes, so a repeat of the same format does not
    // rebuild.
    if (renderer.l != format) {
      renderer.l = format;
      renderer.k(renderer.m);
    }

  }

  @Override
  public void invoke(Object listener) {
    invoke((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) first, (androidx.media3.exoplayer.source.MediaLoadData) second, (androidx.media3.exoplayer.analytics.AnalyticsListener) listener);

  }

  private void invoke(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData, androidx.media3.exoplayer.analytics.AnalyticsListener listener) {
    // Forwards the captured event time and load data unchanged to each listener.
    listener.onDownstreamFormatChanged(eventTime, mediaLoadData);

  }

  @Override
  public void onBindEditText(EditText editText) {
    attachPreferenceEditor((Context) first, (EditTextPreference) second, editText);

  }

  private void attachPreferenceEditor(Context context, EditTextPreference preference, EditText editor) {
    // getClass() throws NullPointerException if the EditText is null, before any tint is applied.
    editor.getClass();
    int flags = ThemeColors.FLAGS;
    KeyboardUtils.applyTint(editor, ThemeColors.accentColor(context));
    // After the accent tint is applied, the preference's own listener, if one is set, is still
    // called with the same EditText.
    androidx.preference.EditTextPreference.OnBindEditTextListener listener = preference.userListener;
    if (listener != null) {
      listener.onBindEditText(editor);
    }

  }

  @Override
  public void onRefresh() {
    // kind 0 handles the result list and every other kind handles the book info screen.
    switch (kind) {
      case 0:
        refreshView((ResultFragment) first, (RecyclerRefreshBinding) second);
        return;
      default:
        refreshView((ListBinding) first, (BookInfoActivity) second);
        return;
    }

  }

  private void refreshView(final ListBinding listBinding, BookInfoActivity bookInfoActivity) {
    int flags = BookInfoActivity.FLAGS;
    // The spinner is stopped at once, before refreshBook() runs.
    listBinding.refreshLayout.setRefreshing(false);
    bookInfoActivity.refreshBook();

  }

  private void refreshView(ResultFragment resultFragment, RecyclerRefreshBinding recyclerRefreshBinding) {
    kotlin.reflect.KProperty[] properties = ResultFragment.delegatedProperties;
    // The spinner is stopped only when the fragment is not loading; otherwise it is left showing.
    if (!resultFragment.isLoading()) {
      recyclerRefreshBinding.refreshLayout.setRefreshing(false);
    }

  }

  /**
   * Collects the top-level functions whose names are in the names set, adding each found name to
   * found. The return value tells the visitor whether to go on into children. For example, with
   * names {a, b}, finding a returns true because 1 < 2, and finding b returns false because 2 < 2
   * is false.
   */
  @Override
  public boolean visit(org.htmlunit.corejs.javascript.ast.AstNode node) {
    Set names = (Set) this.first;
    HashSet found = (HashSet) this.second;
    if (node != null) {

        if (node instanceof org.htmlunit.corejs.javascript.ast.FunctionNode) {
            org.htmlunit.corejs.javascript.ast.FunctionNode function = (org.htmlunit.corejs.javascript.ast.FunctionNode) node;
            // A top-level function without a name looks up "" in names.
            if (function.getEnclosingFunction() == null) {
                Name functionName = function.getFunctionName();
                if (names.contains(functionName != null ? functionName.getIdentifier() : "")) {
                    Name foundName = function.getFunctionName();
                    found.add(foundName != null ? foundName.getIdentifier() : "");
                }

            }
        } else if (node instanceof VariableInitializer) {
            VariableInitializer initializer = (VariableInitializer) node;
            // Also counts var initializers whose value is a function literal. Only a plain Name
            // target is checked, so destructuring targets are never matched.
            if (initializer.getEnclosingFunction() == null && initializer.getInitializer() instanceof org.htmlunit.corejs.javascript.ast.FunctionNode) {
                org.htmlunit.corejs.javascript.ast.AstNode target = initializer.getTarget();
                Name variable = null;
                if (target instanceof Name) {
                    variable = (Name) target;
                }
                if (variable != null) {
                    String name = variable.getIdentifier();
                    if (name != null) {
                        String match = null;
                        if (names.contains(name)) {
                            match = name;
                        }
                        if (match != null) {
                            found.add(match);
                        }
                    }
                }
            }
        }
    }
    // found only gains entries taken from names, so its size reaching names.size() means every
    // name has been found.
    return found.size() < names.size();

  }

  @Override
  public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
    // The completer is kept in the shared AtomicReference so other code can complete the future
    // later. The returned string is only a debug label that includes the request's hash code.
    t1_2 request = (t1_2) first;
    ((AtomicReference) second).set(completer);
    return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";

  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    try {
      // Checked exceptions such as those from Class.newInstance are passed through rethrow
      // unwrapped.
      return onMenuItemClick((SourceEditFragment) this.first, (BaseSource) this.second, menuItem);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }

  }

  /**
   * Returns true for every item id, including unknown ids and a menu_ok press that is skipped
   * because a save is running or there are no edit entities.
   */
  private boolean onMenuItemClick(SourceEditFragment fragment, BaseSource source, MenuItem item) throws Exception {
    kotlin.reflect.KProperty[] properties = SourceEditFragment.delegatedProperties;
    int itemId = item.getItemId();
    if (itemId == R.id.menu_ok) {
      // Saving starts only when no save is running and the edit entities exist. The field map is
      // built on this thread, and the import task runs on the IO dispatcher in the fragment's
      // lifecycle scope.
      if (!fragment.isSaving) {
        List list = fragment.editEntities;
        if (list != null) {
          fragment.saveRequested = true;
          LinkedHashMap fieldMap = fragment.toFieldMap(list);
          androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
          kotlinx.coroutines.BuildersKt.launch(
            scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SourceImportTask(
              fieldMap, source, fragment, null, 24)
          );
          return true;
        }
      }
    } else if (itemId == R.id.menu_show_login_header) {
      AlertDialogBuilder alertDialog = new AlertDialogBuilder(fragment.requireContext());
      kotlin.reflect.KProperty[] properties2 = SourceEditFragment.delegatedProperties;
      alertDialog.setTitle(R.string.login_header);
      // A null header and a blank one both show the empty-text string; only a non-blank header is
      // shown with a copy button.
      String loginHeader = source.getLoginHeader();
      if (loginHeader != null) {
        String shownHeader = loginHeader;
        // A blank login header is shown as empty and gets no copy button.
        if (kotlin.text.StringsKt.isBlank(loginHeader)) {
          shownHeader = null;
        }
        if (shownHeader != null) {
          alertDialog.setMessage(shownHeader);
          alertDialog.neutralButton(R.string.copy_text, new CopyTextListener(shownHeader, 24));
        } else {
          alertDialog.setMessage(R.string.empty);
        }
      } else {
        alertDialog.setMessage(R.string.empty);
      }

      alertDialog.show();
    } else if (itemId == R.id.menu_del_login_header) {
        // Removes the header at once, with no confirmation dialog, unlike clearing the login info.
        source.removeLoginHeader();
    } else if (itemId == R.id.menu_clear_login_info) {
        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
        AlertDialogBuilder alertDialog = new AlertDialogBuilder(activity);
        alertDialog.setTitle(R.string.clear_login_info);
        alertDialog.setMessage(R.string.sure_del);
        // The clear runs only from the OK button; cancel has no listener.
        alertDialog.okButton(new LoginClearListener(source, 19, fragment));
        alertDialog.cancelButton(null);
        alertDialog.show();
    } else if (itemId == R.id.menu_log) {
        // The fragment is created through reflection with an empty Bundle and shown with its
        // simple class name as the tag.
        androidx.fragment.app.DialogFragment logFragment = LogFragment.class.newInstance();
        logFragment.setArguments(new Bundle());
        logFragment.show(fragment.getChildFragmentManager(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LogFragment.class).getSimpleName());
    }
    return true;
  }

  @Override
  public ByteBuffer onRead(long position, Object clientData) throws ArchiveException {
    return onRead((ByteBuffer) first, (ByteArrayInputStream) second);

  }

  /**
   * Reads straight into the backing array, so the buffer must be array-backed, or array() throws
   * UnsupportedOperationException. clear() resets position to 0, and the limit is then set to the
   * byte count. For example, 3000 bytes read into an 8192-byte buffer give position 0 and limit
   * 3000.
   */
  private ByteBuffer onRead(ByteBuffer buffer, InputStream inputStream) throws ArchiveException {
    buffer.clear();

    try {
      int read = inputStream.read(buffer.array());
      if (read != -1) {
        buffer.limit(read);
        return buffer;
      }
      // End of stream returns null rather than an empty buffer.
      return null;
    } catch (IOException e) {
      // A read failure is wrapped with code -30 and the read call's name, keeping the cause.
      throw new ArchiveException(-30, "InputStream.read", e);
    }

  }

  @Override
  public void run() throws IOException {
    // kind 23 reports response start with converted response info; any other kind reads one chunk
    // from the request's channel into the captured buffer.
    switch (kind) {
      case 23: {
        u40.f_2 holder = (u40.f_2) first;
        u40.h_2 responseInfo = u40.h_2.h((UrlResponseInfo) second);
        holder.a.onResponseStarted(holder.b, responseInfo);
        break;
      }
      default: {
        u40.k0_2 request = (u40.k0_2) first;
        ByteBuffer data = (ByteBuffer) second;

        int bytesRead;
        ReadableByteChannel channel = request.m;
        // v counts read attempts. A missing channel is treated the same as end of stream.
        if (channel != null) {
          request.v++;
          bytesRead = channel.read(data);
        } else {
          bytesRead = -1;
        }

        v1_2 listener = request.a;
        // Any non-negative result, including 0, is passed on as onReadCompleted.
        if (bytesRead != -1) {
            q0 context = request.n;
            listener.getClass();
            listener.b(new gg.b_2(11, listener, context, data), "onReadCompleted");
        } else {
            Channel openChannel = request.m;
            if (openChannel != null) {
                openChannel.close();
            }

            // Only the call that moves the state from 5 to 7 fires the disconnect and onSucceeded,
            // so a second end of stream or any other state reports nothing. The channel is still
            // closed whenever it is present.
            if (request.f.compareAndSet(5, 7)) {
                request.f(new u40.e0_2(request, 2), "fireDisconnect");
                q0 context = request.n;
                listener.getClass();
                listener.c(new u40.g0_2(listener, context, 1), "onSucceeded");
            }
        }
        break;
      }
    }

  }

  @Override
  public ListenableFuture apply(Object p1) {
    return restartSurface((CaptureSession) first, (e0.q1_2) second, (Void) p1);
  }

  /**
   * The Void input is unused. b() on the holder runs first, then a() on the provider, and the
   * future from o() is returned.
   */
  private ListenableFuture restartSurface(CaptureSession holder, k0.p0_2 provider, Void unused) {
    holder.b();
    provider.a();
    return holder.o();


  }

  /**
   * Casting to the type variable is unchecked, so the throwable is thrown as is, checked or not,
   * without wrapping. It never returns normally; the return type only lets callers write throw
   * rethrow(x).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
