package menu

import io.getstream.chat.android.compose.state.messageoptions.MessageOptionItemState

/**
 * Stands in for Stream Chat Compose's option-selected lambda under the renamed name the selected
 * message menu builds: a tapped option hands its action on to [onAction]. [kind] is the merged
 * lambda's case; the menu builds case 2 only.
 */
class OptionSelectedCallback(private val kind: Int, private val onAction: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? = onAction((option as MessageOptionItemState).action)
}
