package chat.composer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composecall.callComposable
import fh.l
import io.getstream.chat.android.models.Attachment
import pickerstate.PickerState

/**
 * An [AttachmentPicker] written as composables: its tab icon ([update]) and its content ([show]).
 * The picker's compiled-form members, which the composer's Java lambdas call with their own
 * composer, hand on to those composables.
 */
interface ComposableAttachmentPicker : AttachmentPicker {
    /** The state that this picker starts with. */
    fun state(): PickerState

    override fun getState(): PickerState = state()

    /** The picker's tab icon, drawn as enabled or focused. */
    @Composable
    fun update(isFocused: Boolean, isEnabled: Boolean)

    /**
     * The picker's content over the composer's [attachments]: it reports a picker action, a
     * changed selection, one item picked, or the attachments to send.
     */
    @Composable
    fun show(
        onAttachmentPickerAction: (AttachmentPickerAction) -> Unit,
        attachments: List<Attachment>,
        onAttachmentsChanged: (List<Attachment>) -> Unit,
        onAttachmentItemSelected: (AttachmentPickerItemState) -> Unit,
        onAttachmentsSubmitted: (List<Attachment>) -> Unit,
    )

    override fun update(firstFlag: Boolean, secondFlag: Boolean, composer: Composer) {
        callComposable(composer, 0) { update(firstFlag, secondFlag) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun show(
        firstCallback: l,
        items: List<*>,
        secondCallback: l,
        thirdCallback: l,
        fourthCallback: l,
        composer: Composer,
    ) {
        callComposable(composer, 0) {
            show(
                { firstCallback.invoke(it) },
                items as List<Attachment>,
                { secondCallback.invoke(it) },
                { thirdCallback.invoke(it) },
                { fourthCallback.invoke(it) },
            )
        }
    }
}

/** An action that a picker's content asks the composer to take. */
interface AttachmentPickerAction

/** One item of a picker's content, as picked. */
interface AttachmentPickerItemState
