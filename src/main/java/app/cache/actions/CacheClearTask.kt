package app.cache.actions

/** The cache screen's clear step: runs [action]. */
class CacheClearTask(private val action: () -> Unit) : () -> Unit by action
