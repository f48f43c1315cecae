package io.legado.app.utils

import java.util.concurrent.CancellationException

/** A wait that ran out of time. */
class TimeoutCancellationException(message: String) : CancellationException(message)
