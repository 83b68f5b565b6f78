package app.solvotor

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/*
 * Stands in for the Compose runtime's Composer members and the layout scopes' members that the
 * decompiled poll switch row (PageItemRow) calls under their obfuscated names; each hands on to
 * the served library.
 */

/** Whether [value] differs from the one seen in the last composition. */
fun Composer.f(value: Any?): Boolean = changed(value)

/** Whether the Int [value] differs from the one seen in the last composition. */
fun Composer.d(value: Int): Boolean = changed(value)

/** Whether the instance [value] is another one than in the last composition. */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** Whether the composer may skip this group (nothing it reads has changed). */
fun Composer.y(): Boolean = skipping

/** Skips the rest of the current group. */
fun Composer.L() = skipToGroupEnd()

/** Starts a replace group under [key]; closed by p(false). */
fun Composer.R(key: Int) = startReplaceGroup(key)

/** Starts a replace group under [key], as R does; closed by p(false). */
fun Composer.S(key: Int) = startReplaceGroup(key)

/** Ends a replace group, or (with true) the layout node opened by V(). */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Reads a composition local. */
@OptIn(InternalComposeApi::class)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** The value remembered in the current slot. */
fun Composer.H(): Any? = rememberedValue()

/** Remembers [value] in the current slot. */
fun Composer.b0(value: Any?) = updateRememberedValue(value)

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

/** [modifier] aligned at [alignment] in this box (BoxScope.align). */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** [modifier] taking the share [weight] of this row's free width (RowScope.weight). */
fun RowScope.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

/** The empty Modifier, read through Modifier's companion. */
val Modifier.Companion.X: Modifier get() = this

/** [modifier] sized to this box once its other content is measured (BoxScope.matchParentSize). */
fun BoxScope.b(modifier: Modifier): Modifier = with(this) { modifier.matchParentSize() }
