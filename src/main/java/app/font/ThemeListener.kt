package app.font

/** Marks a panel that follows the reader's theme. */
interface ThemeListener
