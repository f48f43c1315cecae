/*
 * Combines a stored and a restored reading record into the one to keep; it returns one of the two
 * inputs unchanged unless both come from this device.
 */
package io.legado.app.data.entities

/**
 * Merges a restored read record into the stored one, keeping the later progress: for this device's
 * own record the larger reading time and the later last-read time; for another device's record
 * whichever of the two was read later.
 */
fun mergeRestoredReadRecord(old: ReadRecord?, restored: ReadRecord, sameDevice: Boolean): ReadRecord {
    if (old == null) return restored
    // When the two lastRead values are equal, the restored record wins.
    if (!sameDevice) return if (restored.lastRead >= old.lastRead) restored else old
    return ReadRecord().apply {
        deviceId = restored.deviceId
        bookName = restored.bookName
        author = restored.author
        // For example, a stored time of 5000 at 100 and a restored time of 3000 at 200 merge into
        // 5000 at 200.
        readTime = maxOf(old.readTime, restored.readTime)
        lastRead = maxOf(old.lastRead, restored.lastRead)
    }
}
