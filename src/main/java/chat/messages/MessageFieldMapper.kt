/*
 * Gathers small single-argument transforms behind one function type, with the constructor's kind
 * picking the branch each call runs. Each branch casts its argument to the type it expects, so a
 * mismatched argument throws ClassCastException. Branches sort messages, read read-state fields,
 * name classes, set JSON options, wrap callbacks, rewrite regex matches, check retries and label
 * attachments.
 */
package chat.messages

import android.net.Uri
import broadcast.AppScopes
import callback.ResultCallbackAdapter as CallbackAdapter
import call.ResultCallback
import callbacks.ResultEvent
import chat.flow.SortOrderComparator
import app.support.ReplyMessageInnerEntity
import eventbus.Event
import app.event.ChatEvent
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.io.File
import java.util.Date
import kotlinx.serialization.json.JsonBuilder
import media.MediaCapabilityChecker
import refs.MessageRef
import retry.RetryEntry
import sources.ChatSource
import app.chat.ui2.VideoStyle

class MessageFieldMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val map = (value as Map<*, *>)
                return map.values
            }
            1 -> {
                val it = (value as Message)
                return true
            }
            2 -> {
                val list = (value as List<*>)
                return list.sortedWith(SortOrderComparator(23))
            }
            3 -> {
                val it = (value as Message)
                // Keeps top-level messages and replies flagged showInChannel; a message with a
                // parentId and showInChannel false yields false.
                return it.parentId == null || it.showInChannel
            }
            4 -> {
                val map = (value as Map<*, *>)
                return map.values.sortedWith(SortOrderComparator(20))
            }
            5 -> {
                val m = (value as ChannelUserRead?)
                return m?.lastRead
            }
            6 -> {
                val m = (value as ChannelUserRead?)
                // A null read state counts as zero unread messages rather than null.
                return m?.unreadMessages ?: 0
            }
            7 -> {
                val col = (value as Collection<*>)
                return col.sortedWith(SortOrderComparator(18))
            }
            8 -> {
                val it = (value as Class<*>)
                return it.simpleName
            }
            9 -> {
                val it = (value as JsonBuilder)
                // The flags are set on the builder in place; the Unit result carries nothing, so
                // this branch is used only for its effect on the builder.
                it.encodeDefaults = true
                it.ignoreUnknownKeys = true
                return Unit
            }
            10 -> {
                val it = (value as ChatEvent)
                return true
            }
            11 -> {
                val it = (value as ChatEvent)
                return true
            }
            12 -> {
                val it = (value as Class<*>)
                return it.simpleName
            }
            13 -> {
                val file = (value as File)
                // Builds a file-scheme URI string from the File's path.
                return Uri.fromFile(file).toString()
            }
            14 -> {
                val handler = (value as ResultCallback)
                // The dispatcher is null when AppScopes.instance is null, and is passed on as
                // null.
                return MediaCapabilityChecker.callbackOn(CallbackAdapter(handler), AppScopes.instance?.dispatcher)
            }
            15 -> {
                // the parameter type has no values, so every call fails
                return value as Nothing
            }
            16 -> {
                val config = (value as ChatSource)
                return (config as ChannelConfig).label
            }
            17 -> {
                val match = (value as MatchResult)
                // Removes underscores from the matched text and upper-cases it, so a match "_a"
                // becomes "A"; branch 18 goes the other way and prefixes "_" to the match.
                return match.value.replace("_", "").uppercase()
            }
            18 -> {
                val match = (value as MatchResult)
                return "_" + match.value
            }
            19 -> {
                val p = (value as Pair<*, *>)
                // Throws if the pair's second element is not a Date, including when it is null.
                return p.second as Date
            }
            20 -> {
                val user = (value as User)
                // A blank name, such as " ", falls back to the user id.
                return user.name.ifBlank { user.id }
            }
            21 -> {
                val e = (value as ReplyMessageInnerEntity?)
                return Unit
            }
            22 -> {
                return (value as MessageRef?)
            }
            23 -> {
                val style = (value as VideoStyle)
                return style
            }
            24 -> {
                val callback = (value as ResultCallback)
                return CallbackAdapter(callback)
            }
            25 -> {
                val rec = (value as RetryEntry)
                // An entry stays eligible while attempts is 0, 1 or 2; at 3 this returns false.
                return rec.attempts < 3
            }
            26 -> {
                val rec = (value as RetryEntry)
                return rec.value
            }
            27 -> {
                val event = (value as Event?)
                // A null event, or one that is not a ResultEvent, yields null instead of throwing.
                return event as? ResultEvent
            }
            28 -> {
                val att = (value as Attachment)
                // Takes the first non-null of title, name and fallback, otherwise an empty string.
                return att.title ?: att.name ?: att.fallback ?: ""
            }
            else -> {
                // Every kind not listed above, including negative ones, lands here and returns
                // true for any Attachment.
                val it = (value as Attachment)
                return true
            }
        }
    }
}
