/*
 * The set is an unsynchronized HashSet, so holding the lock is what keeps concurrent access
 * consistent.
 */
package app.support

/** The running book tasks; every access holds this object's lock. */
class RegistryLock {
    @JvmField
    val tasks: HashSet<Any> = HashSet()
}
