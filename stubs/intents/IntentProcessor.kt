package intents

import android.content.Intent

/** Stands in for a bundled library's processor of a received intent under its renamed name. */
fun interface IntentProcessor {
    fun process(intent: Intent)
}
