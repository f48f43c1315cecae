/*
 * Exposes one shared RegistryLock to Java callers as a static field.
 */
package app.book

import app.support.RegistryLock
import io.legado.app.data.entities.Book

/** A task running for a book. */
class BookTask(val book: Book)

/** The book tasks that are running. */
object BookTaskRegistry {
    @JvmField
    val registryLock = RegistryLock()
}
