/*
 * Builds an analytics start-up log line lazily: invoking the object yields the text, so the string
 * is only built when called. The when picks the text by kind, and only kind 0 reads the instance,
 * through its app id.
 */
package messages

import com.moengage.core.MoEngage
import sdk.SdkCore

/**
 * Log lines of the analytics SDK start-up, picked by [kind]: 0 when the instance could not be
 * added, 13 start-up begun, 14 start-up done, 15 start-up logging failed.
 */
class InitMessage private constructor(
    val initialiser: MoEngage,
    val kind: Int,
    val instance: SdkCore?,
) : () -> Any {

    /**
     * This constructor always gives kind 0, the only kind whose text reads instance.
     */
    constructor(initialiser: MoEngage, instance: SdkCore) : this(initialiser, 0, instance)

    constructor(initialiser: MoEngage, kind: Int) : this(initialiser, kind, null)

    override fun invoke(): Any = when (kind) {
        0 -> "Core_MoEngage initialise() : instance for app id ${instance?.initConfig?.appId} not added, " +
            "the instance limit is reached"
        13 -> "Core_MoEngage initialise() : initialisation started"
        14 -> "Core_MoEngage initialise() : initialisation done"
        15 -> "Core_MoEngage initialise() : could not log the start-up status"
        else -> "Core_MoEngage initialise() : step $kind"
    }
}
