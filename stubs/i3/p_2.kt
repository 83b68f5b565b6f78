package i3

import Ai.z0_2
import io.getstream.android.video.generated.models.CustomVideoEvent

/**
 * Stands in for a bundled call-event listener under its obfuscated name. Kind 4 puts the value
 * that a custom call event carries under [key] into [flow]; events without it leave the flow as
 * it is.
 */
class p_2(
    val key: String,
    val kind: Int,
    val flow: z0_2,
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        if (kind == 4 && event is CustomVideoEvent && event.custom.containsKey(key)) {
            flow.value = event.custom[key]
        }
    }
}
