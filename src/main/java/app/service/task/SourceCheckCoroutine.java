/*
 * Coroutine body shared by three jobs and selected by mode: mode 0 records the outcome of checking
 * one book source, mode 1 builds the flow that runs a check task, and mode 2 applies a new search
 * key to a check session. Each constructor fixes the mode and how the untyped fields are read.
 * invoke always builds a fresh instance through create and runs invokeSuspend on it at once.
 */
package app.service.task;

import com.legado.app.release.R;

import check.CheckOptions;
import check.CheckOutcome;
import check.CheckResultStore;
import check.CheckStatus;
import check.CheckTaskBlock;
import dao.BookSourceDao;
import dao.BookSourceDaoImpl;
import dao.UpdateCheckResultBlock;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSource;
import io.legado.app.data.entities.BookSourcePart;
import io.legado.app.service.CheckSourceService;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import session.CheckSession;
import sync.ModField;
import worker.SearchTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class SourceCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The lambda argument set by create in modes 0 and 1 (a Pair of check item and check result in
    * mode 0), or the check session in mode 2.
    */
   public Object owner;
   /**
    * Check id in modes 0 and 1, search request id in mode 2.
    */
   public final long token;
   /**
    * The check service in modes 0 and 1, but the search key string in mode 2.
    */
   public final Object service;
   public final int mode;

   public SourceCheckCoroutine(CheckSession session, long token, String key, Continuation completion) {
      super(2, completion);
      this.mode = 2;
      this.owner = session;
      this.token = token;
      this.service = key;
   }

   public SourceCheckCoroutine(Continuation completion, CheckSourceService service, long token) {
      super(2, completion);
      this.mode = 1;
      this.service = service;
      this.token = token;
   }

   public SourceCheckCoroutine(CheckSourceService service, long token, Continuation completion) {
      super(2, completion);
      this.mode = 0;
      this.service = service;
      this.token = token;
   }

   /**
    * Handles one finished source check: bumps the service's checked count and progress
    * notification, builds an error summary, and writes the status, summary and response time back
    * through the DAO; the result store receives an outcome in both branches.
    */
   private final Object handleCheckResult(Object result) {
      Pair pair = (Pair) this.owner;
      ResultKt.throwOnFailure(result);
      SourceCheckItem item = (SourceCheckItem) pair.getFirst();
      SourceCheckResult checkResult = (SourceCheckResult) pair.getSecond();
      BookSourcePart part = item.part;
      BookSource source = item.source;
      CheckSourceService checkService = (CheckSourceService) this.service;
      checkService.checkedCount++;
      String bookSourceName = source.getBookSourceName();
      int checkedCount = checkService.checkedCount;
      int totalCount = checkService.totalCount;
      checkService.notificationMsg = checkService.getString(R.string.progress_show, bookSourceName,
            Integer.valueOf(checkedCount), Integer.valueOf(totalCount));
      checkService.updateNotification();
      // Throws if the coroutine was cancelled, so a cancelled check still counts toward progress
      // but stores no result.
      JobKt.ensureActive(getContext());
      String errorSummary;
      if (checkResult.status == CheckStatus.PASSED) {
         errorSummary = "";
      } else {
         String invalidGroupNames = source.getInvalidGroupNames();
         String message = checkResult.message;
         String errorComment;
         if (CheckOptions.includeErrorComment) {
            // Take the first "// Error: " line of the source comment, if any
            String bookSourceComment = source.getBookSourceComment();
            String found = null;
            if (bookSourceComment != null) {
               Iterator lines = StringsKt.lineSequence(bookSourceComment).iterator();
               while (lines.hasNext()) {
                  String line = (String) lines.next();
                  if (StringsKt.startsWith(line, "// Error: ", false)) {
                     found = line;
                     break;
                  }
               }
            }
            errorComment = found == null ? "" : found;
         } else {
            errorComment = "";
         }
         // The summary joins invalid group names, the check message and the error comment line
         // with " | ", dropping empty parts and exact duplicates while keeping order; for example,
         // group "x", message "timeout" and no comment give "x | timeout".
         Iterable parts = CollectionsKt.listOf(new String[]{invalidGroupNames, message, errorComment});
         ArrayList nonEmpty = new ArrayList<>();
         for (Object value : parts) {
            if (((String) value).length() > 0) {
               nonEmpty.add(value);
            }
         }
         errorSummary = CollectionsKt.joinToString(CollectionsKt.toList(CollectionsKt.toMutableSet(nonEmpty)), " | ", "", "", -1, "...", null);
      }
      BookSourceDao dao = AppDatabaseProvider.get().getBookSourceDao();
      String statusName = checkResult.status.name();
      long respondTime = source.getRespondTime();
      BookSourceDaoImpl daoImpl = (BookSourceDaoImpl) dao;
      // When this call returns false, the outcome is stored as NOT_COMPLETED with a fixed message
      // instead of the real status and summary.
      if (!(Boolean) bi.a_2.L(daoImpl.database, false, true,
            new UpdateCheckResultBlock(daoImpl, part, statusName, errorSummary, respondTime))) {
         CheckResultStore store = CheckResultStore.INSTANCE;
         long checkId = this.token;
         String bookSourceUrl = source.getBookSourceUrl();
         // The shared message map is changed only under the store's lock and only when its current
         // check id equals this token, so messages from an older check run are left alone.
         synchronized (store) {
            Long currentCheckId = CheckResultStore.currentCheckId;
            if (currentCheckId != null && currentCheckId.longValue() == checkId) {
               HashMap messages = CheckResultStore.messages;
               String oldMessage = (String) messages.get(bookSourceUrl);
               if (oldMessage != null) {
                  // Trailing spaces of the existing message are trimmed, then one space and the
                  // fixed message are appended; a source with no message gets nothing here.
                  messages.put(bookSourceUrl,
                        StringsKt.trimEnd(oldMessage, new char[]{' '})
                        + " \u6821\u9a8c\u7ed3\u679c\u672a\u5199\u56de\uff1a\u4e66\u6e90\u5df2\u53d8\u66f4\u6216\u5220\u9664");
               }
            }
         }
         store.putResult(this.token, source.getBookSourceUrl(),
               new CheckOutcome(CheckStatus.NOT_COMPLETED,
               "\u6821\u9a8c\u7ed3\u679c\u672a\u5199\u56de\uff1a\u4e66\u6e90\u5df2\u53d8\u66f4\u6216\u5220\u9664"));
      } else {
         CheckResultStore store = CheckResultStore.INSTANCE;
         long checkId = this.token;
         // The message and the real status with its summary are stored under this check id.
         store.setMessage(source.getBookSourceUrl(), checkResult.message, checkId);
         store.putResult(this.token, source.getBookSourceUrl(), new CheckOutcome(checkResult.status, errorSummary));
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.mode) {
         case 0:
            return this.handleCheckResult(result);
         case 1: {
            Object value = this.owner;
            ResultKt.throwOnFailure(result);
            CheckTaskBlock block = new CheckTaskBlock(value, null, (CheckSourceService) this.service, this.token);
            // Mode 1 only wraps the check task in a cold flow; nothing runs until the flow is
            // collected.
            return FlowKt.flow(block);
         }
         default: {
            ResultKt.throwOnFailure(result);
            CheckSession session = (CheckSession) this.owner;
            ModField gate = session.requestGate;
            long requestId = this.token;
            String key = (String) this.service;
            boolean accepted;
            // The gate lock makes the id comparison and the state changes below one step, so two
            // requests cannot interleave.
            synchronized (gate.lock) {
               // Only the latest request may touch the search state
               if (requestId != ((AtomicLong) gate.currentId).get()) {
                  accepted = false;
               } else {
                  String currentKey = session.searchKey;
                  SearchTask task = session.searchTask;
                  // A new key, or a non-empty one given again, resets the search. Only the same
                  // empty key leaves it as it is.
                  if (!Intrinsics.areEqual(currentKey, key) || key.length() > 0) {
                     task.cancel();
                     task.worker.cancel(null);
                     session.searchId = requestId;
                     session.results.postValue(CollectionsKt.emptyList());
                     session.searchKey = key;
                     session.hasNewKey = true;
                  }
                  // After the block above searchKey always equals key, so a search starts exactly
                  // when the key is non-empty, using the request id just stored.
                  if (session.searchKey.length() != 0) {
                     task.start(session.searchId, session.searchKey);
                  }
                  accepted = true;
               }
            }
            // False means the request was superseded and its key was ignored.
            return accepted;
         }
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.mode) {
         case 0: {
            SourceCheckCoroutine coroutine = new SourceCheckCoroutine((CheckSourceService) this.service, this.token, completion);
            coroutine.owner = value;
            return coroutine;
         }
         case 1: {
            SourceCheckCoroutine coroutine = new SourceCheckCoroutine(completion, (CheckSourceService) this.service, this.token);
            coroutine.owner = value;
            return coroutine;
         }
         default:
            return new SourceCheckCoroutine((CheckSession) this.owner, this.token, (String) this.service, completion);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         // Mode 0 discards the body's return value and always returns Unit.
         case 0:
            ((SourceCheckCoroutine) this.create((Pair) value, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         case 1:
            return ((SourceCheckCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(unit);
         default:
            return ((SourceCheckCoroutine) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
      }
   }
}
