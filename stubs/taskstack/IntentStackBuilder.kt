package taskstack

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder

/**
 * AndroidX core's TaskStackBuilder under the renamed name that the deep-link builder merged into
 * app.support2.ChatCampaignStore uses; it hands on to the served builder for [context].
 */
class IntentStackBuilder(context: Context) {
    /** The served builder that holds the stack. */
    @JvmField
    val builder: TaskStackBuilder = TaskStackBuilder.create(context)

    /** Adds [intent] with the parent activities its manifest names ([TaskStackBuilder.addNextIntentWithParentStack]). */
    fun addIntentWithParents(intent: Intent): IntentStackBuilder {
        builder.addNextIntentWithParentStack(intent)
        return this
    }

    /** The stacked intents themselves, so that edits to them stay in the stack ([TaskStackBuilder.editIntentAt]). */
    val intents: List<Intent?>
        get() = (0 until builder.intentCount).map { builder.editIntentAt(it) }
}
