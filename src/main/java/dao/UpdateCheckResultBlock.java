/*
 * Captures one check result together with the source's URL and its last update time as checked,
 * and writes the result through the DAO when invoked.
 */
package dao;

import io.legado.app.data.entities.BookSourcePart;
import kotlin.jvm.functions.Function1;

/** Writes one check result back; true when the source was still unchanged and took it. */
public final class UpdateCheckResultBlock implements Function1 {
    private final BookSourceDaoImpl dao;
    private final BookSourcePart part;
    private final String status;
    private final String summary;
    private final long respondTime;

    public UpdateCheckResultBlock(BookSourceDaoImpl dao, BookSourcePart part, String status, String summary, long respondTime) {
        this.dao = dao;
        this.part = part;
        this.status = status;
        this.summary = summary;
        this.respondTime = respondTime;
    }

    @Override
    public Object invoke(Object connection) {
        // Zero changed rows means the source's lastUpdateTime moved on after the check, so the
        // result is dropped and false is returned.
        return dao.updateCheckResult(part.bookSourceUrl, part.lastUpdateTime, status, summary, respondTime) > 0;
    }
}
