/*
 * An error listener keyed by kind and view model, so a registration can later be removed by an
 * equal instance.
 */
package callbacks

import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import shipment.chat.ui.ChatRoomEffectHandler

/**
 * A callback that an effect of the chat room registers on its view model's [ChatRoomViewModel.eventHandler]
 * while the room shows. [kind] picks what it does; kind 14 shows an error of the room in the
 * room's generic error dialog. Two callbacks of the same kind and model are equal, so the effect's
 * disposal (see [effects.ViewModelDisposable]) removes the one it registered.
 */
class ViewModelCallback(
    private val kind: Int,
    private val model: ChatRoomViewModel,
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        ChatRoomEffectHandler(model, 0)(error)
    }

    /**
     * The model is compared by identity, not equals, so two different view models never match.
     */
    override fun equals(other: Any?): Boolean =
        other is ViewModelCallback && other.kind == kind && other.model === model

    /**
     * The identity hash keeps hashing consistent with the identity check in equals.
     */
    override fun hashCode(): Int = 31 * kind + System.identityHashCode(model)
}
