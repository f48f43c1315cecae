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
        val url = request.sourceUrl ?: request.origin?.bookSourceUrl ?: "js://" + UUID.randomUUID()
        val dao = AppDatabaseProvider.get().getBookSourceDao()
        dao.insert(BookSource(url, request.mainJs))
        return dao.getBookSource(url)
    }
}
