/*
 * The constants carry no data, so states are told apart by identity only.
 */
package app.binding

/** Where the JS source editor's save stands: a pending save and the state it readies. */
enum class Editable {
    READY,
    DEBUG,
    DEBUG_READY,
    LOGIN,
    LOGIN_READY,
    LOCAL
}
