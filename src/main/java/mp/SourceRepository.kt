package mp

import app.dispatch.SourceRequest
import database.AppDatabaseProvider
import io.legado.app.data.entities.BookSource
import java.util.UUID

/** Stores book sources. */
object SourceRepository {
    /** Stores the request's JavaScript under its address, or a new one; an empty script is refused. */
    fun save(scope: Any?, request: SourceRequest): BookSource {
        require(request.mainJs.isNotBlank()) { "The source's script is empty" }
        // A random UUID means each save without any address makes a new source.
        val url = request.sourceUrl ?: request.origin?.bookSourceUrl ?: "js://" + UUID.randomUUID()
        val dao = AppDatabaseProvider.get().getBookSourceDao()
        // A stored source keeps its other fields; only its script changes.
        val source = dao.getBookSource(url) ?: BookSource(url, request.mainJs)
        source.mainJs = request.mainJs
        dao.insert(source)
        // Reading back gives the row as stored, not the object built here.
        return dao.getBookSource(url)
    }
}
