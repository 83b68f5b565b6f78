/*
 * Packs many unrelated one-argument lambdas into a single class, where the constructor's kind
 * picks which body runs. Each branch casts its argument to the type it expects, so a wrong
 * argument type throws ClassCastException, and unknown kinds return Unit. The branches cover poll
 * option keys, message predicates, serial descriptor construction, JSON builder settings, hex
 * formatting, wrapping result callbacks and a file existence check.
 */
package poll.ui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.event.ChatEvent
import app.core.utils.CoreValueFactory
import call.ResultCallback
import callback.ResultCallbackAdapter
import chat.composer.ComposerState
import connection.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.User
import java.io.File
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import messages.MessageUtils
import Ui.b
import Ui.f
import app.call.ui.toEventKey

// Small single-argument callbacks, selected by kind
internal class PollIndexedFunction(private val kind: Int) : (Any?) -> Any? {

    @OptIn(ExperimentalComposeUiApi::class, ExperimentalSerializationApi::class)
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Serves as the lazy-list item key in PollOptionsContent2, so option ids must be
                // unique within one poll.
                return (value as Option).id
            }
            1 -> {
                // Only checks the argument type and returns Unit, so the callback does nothing
                // else.
                value as ChatEvent
                return Unit
            }
            2 -> {
                value as Message
                return Unit
            }
            3 -> {
                value as Message
                return Unit
            }
            4 -> {
                // Declares two elements in this order, a list of strings and a boolean; the order
                // fixes each element's index in the descriptor.
                val builder = value as ClassSerialDescriptorBuilder
                builder.element("optOutActivities",
                    listSerialDescriptor(String.serializer().descriptor))
                builder.element("isShowInAppInNewActivityEnabled",
                    Boolean.serializer().descriptor)
                return Unit
            }
            5 -> {
                // Declares four elements, three booleans and one string list, in this order; each
                // element's index comes from its position.
                val builder = value as ClassSerialDescriptorBuilder
                builder.element("isCarrierTrackingEnabled",
                    Boolean.serializer().descriptor)
                builder.element("isDeviceAttributeTrackingEnabled",
                    Boolean.serializer().descriptor)
                builder.element("optOutActivities",
                    listSerialDescriptor(String.serializer().descriptor))
                builder.element("screenNameTrackingConfig",
                    Boolean.serializer().descriptor)
                return Unit
            }
            6 -> {
                val text = value as String
                // Drops the first character and uppercases the rest, e.g. "xabc" becomes "ABC"; an
                // empty string stays empty.
                return text.drop(1).uppercase()
            }
            7 -> {
                val builder = value as JsonBuilder
                builder.b = false
                return Unit
            }
            8 -> {
                val message = value as Message
                // A message counts as dated when either the server or the local creation time is
                // set; if both are null the result is false.
                return message.createdAt != null || message.createdLocallyAt != null
            }
            9 -> {
                val message = value as Message
                return MessageUtils.isVisible(message)
            }
            10 -> {
                val message = value as Message
                // Keeps only messages not flagged silent.
                return !message.silent
            }
            11 -> {
                val message = value as Message
                // Accepts messages of type "regular" or those MessageUtils classes as system
                // messages.
                return message.type == "regular" || MessageUtils.isSystem(message)
            }
            12 -> {
                val user = value as User
                return user.name
            }
            13 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Exposes Compose test tags as Android resource ids, so view-id based UI test
                // tools can find these nodes.
                receiver.testTagsAsResourceId = true
                return Unit
            }
            14 -> {
                val message = value as Message
                return message.poll
            }
            15 -> {
                val connection = value as ConnectionState
                return connection.toEventKey()
            }
            16 -> {
                val connection = value as ConnectionState
                return connection.eventKey()
            }
            17 -> {
                val builder = value as ClassSerialDescriptorBuilder
                // Declares five elements, one named for each JSON element kind, in the order
                // JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray.
                builder.element("JsonPrimitive", Ui.o_2(CoreValueFactory(27)))
                builder.element("JsonNull", Ui.o_2(CoreValueFactory(28)))
                builder.element("JsonLiteral", Ui.o_2(CoreValueFactory(29)))
                builder.element("JsonObject", Ui.o_2(Ui.m_2(0)))
                builder.element("JsonArray", Ui.o_2(Ui.m_2(1)))
                return Unit
            }
            18 -> {
                val entry = value as Map.Entry<*, *>
                return JsonObject.f(entry)
            }
            19 -> {
                val byte = value as Byte
                // Formats a byte as two lowercase hex digits, e.g. 10 gives "0a"; a negative byte
                // such as -1 prints "ff".
                return String.format("%02x", byte)
            }
            20 -> {
                value as ComposerState
                return Unit
            }
            21 -> {
                // Kinds 21 through 27 share this body: each wraps the callback in a new
                // ResultCallbackAdapter.
                return ResultCallbackAdapter(value as ResultCallback)
            }
            22 -> {
                return ResultCallbackAdapter(value as ResultCallback)
            }
            23 -> {
                return ResultCallbackAdapter(value as ResultCallback)
            }
            24 -> {
                return ResultCallbackAdapter(value as ResultCallback)
            }
            25 -> {
                return ResultCallbackAdapter(value as ResultCallback)
            }
            26 -> {
                return ResultCallbackAdapter(value as ResultCallback)
            }
            27 -> {
                return ResultCallbackAdapter(value as ResultCallback)
            }
            28 -> {
                val file = value as File
                // Only checks whether the path exists; it creates nothing.
                return file.exists()
            }
            else -> return Unit
        }
    }
}
