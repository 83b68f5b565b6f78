package support

import io.getstream.chat.android.client.errors.isPermanent
import io.getstream.result.Error

/** Stands in for Stream Chat's renamed error check: whether a failure would fail again on retry. */
object ErrorChecks {
    fun isPermanent(error: Error): Boolean = error.isPermanent()
}
