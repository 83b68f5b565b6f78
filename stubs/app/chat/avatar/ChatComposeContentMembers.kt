package app.chat.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.helper.ChannelNameFormatter

/*
 * Stands in for the Compose runtime, Compose UI and Stream Chat members that the merged content
 * lambda (ChatComposeContent) calls under their obfuscated names. Each one hands on to the served
 * library or to the Stream stand-ins.
 */

/** Whether the composer may skip this group (nothing it reads has changed). */
fun Composer.y(): Boolean = skipping

/** Skips the rest of the current group. */
fun Composer.L() = skipToGroupEnd()

/** Starts a replace group under [key]; closed by p(false). */
fun Composer.R(key: Int) = startReplaceGroup(key)

/** Ends a replace group, or (with true) the layout node opened by V(). */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Reads a composition local. */
@OptIn(InternalComposeApi::class)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** The value remembered in the current slot. */
fun Composer.H(): Any? = rememberedValue()

/** Remembers [value] in the current slot. */
fun Composer.b0(value: Any?) = updateRememberedValue(value)

/** Whether [value] differs from the one seen in the last composition. */
fun Composer.f(value: Any?): Boolean = changed(value)

/** The composite key hash of the current position. */
@OptIn(InternalComposeApi::class)
@Suppress("DEPRECATION")
val Composer.P: Int get() = compoundKeyHash

/** The composition locals in force at the current position. */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** Starts a layout node. */
fun Composer.V() = startNode()

/** Whether the composer is inserting new content. */
val Composer.O: Boolean get() = inserting

/** Creates the node of the group started by V(). */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** Reuses the existing node of the group started by V(). */
fun Composer.e0() = useNode()

/** The empty Modifier. */
val Modifier.Companion.X: Modifier get() = this

/** [modifier] placed at [alignment] in this box. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

/** The widest this box's content may be, in dp (maxWidth). */
fun BoxWithConstraintsScope.b(): Float = maxWidth.value

/** The name [channel] is shown under for [currentUser] (formatChannelName). */
fun ChannelNameFormatter.a(channel: Channel, currentUser: User?): String = formatChannelName(channel, currentUser)

/** The channel of this channel-list row. */
val ItemState.ChannelItemState.a: Channel get() = channel
