package app.dispatch

import io.legado.app.data.entities.BookSource

/** What a source save asks for: the JavaScript to store, under the source's address when it has one. */
class SourceRequest(val origin: BookSource?, val mainJs: String, val sourceUrl: String?, val group: String?, val flags: Int)
