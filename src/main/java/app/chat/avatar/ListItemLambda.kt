/*
 * Supplies per-item bodies for lazy lists and a box, selected by switchIndex and run through a
 * four-argument invoke that receives a scope, a second argument, a Composer and change flags. The
 * three fields change type by variant. data holds a row list, a nested-scroll connection or an
 * entry group. The other two hold composable lambdas, an ItemSource, an entry, a style or
 * callbacks. Each variant folds the composer's comparisons into a dirty word, skips the group when
 * that word shows no change and the composer is skipping, and otherwise emits content; invoke
 * returns Unit in every case.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.avatar

import androidx.compose.foundation.layout.BoxScope
import c0.BoxLayout.measurePolicy as maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.materialize
import composecall.ComposeUiNodes as ComposeUiNode
import app.call.ui.EntryItem
import attachments.AttachmentItem
import helpers.NodeHelpers
import io.getstream.chat.android.models.Attachment
import kotlin.jvm.internal.Lambda
import model.Entry
import model.EntryGroup
import chatstate.ReactionEntry
import scrolling.ItemSource
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection as ScrollConnection
import style.ItemStyle

/**
 * Field names do not fit every variant: in variant 2 itemContent holds the Entry and headerContent
 * the ItemStyle.
 */
class ListItemLambda(
    @JvmField val data: Any?,
    @JvmField val itemContent: Any?,
    @JvmField val headerContent: Any?,
    @JvmField val switchIndex: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        item: Any?,
        index: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (switchIndex) {
            0 -> {
                val scope = item as LazyItemScope
                val position = (index as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Scope bits (mask 6) come from the caller when set, otherwise from
                // composer.changed: 4 changed, 2 equal.
                var dirty = if (changed and 0b0110 == 0) {
                    (if (composer.changed(scope)) 0b0100 else 0b0010) or changed
                } else {
                    changed
                }
                // Position bits use mask 0x30 with 32 for changed and 16 for equal, and are tested
                // on the caller's flags, not on dirty.
                if (changed and 0x30 == 0) {
                    dirty = dirty or if (composer.changed(position)) 32 else 16
                }
                // 0x93 keeps 1, 2, 16 and 128, and skipping needs 146; caller flags 128 with equal
                // scope and position give 128 or 2 or 16 = 146.
                if (dirty and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // position must lie inside the data list, and the element must be a
                    // ReactionEntry.
                    val it = (data as List<*>)[position] as ReactionEntry
                    composer.startReplaceableGroup(-1266372464)
                    // Both lambdas get only the scope bits (dirty and 14), item content before
                    // header content, inside one replaceable group.
                    val scopeChanged = dirty and 14
                    (itemContent as ComposableLambda).invoke(scope, it, composer, scopeChanged)
                    (headerContent as ComposableLambda).invoke(scope, composer, scopeChanged)
                    composer.endReplaceableGroup()
                }
            }
            1 -> {
                val scope = item as LazyItemScope
                val position = (index as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This variant tests wider masks against the caller's flags: 0xe for the scope and
                // 0x70 for the position.
                var dirty = if (changed and 0xe == 0) {
                    (if (composer.changed(scope)) 0b0100 else 0b0010) or changed
                } else {
                    changed
                }
                if (changed and 0x70 == 0) {
                    dirty = dirty or if (composer.changed(position)) 32 else 16
                }
                // 0x2db also needs 1, 8, 64 and 512 clear besides 2, 16 and 128 set; 146 skips,
                // but 154 (146 plus 8) draws.
                if (dirty and 0x2db == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.t(
                        with(scope) { Modifier.nestedScroll(data as ScrollConnection, null).fillParentMaxSize() },
                        3,
                    )
                    // Inline Box layout: a single node holding the item content.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // Key hash, composition locals and the materialized modifier are read before
                    // the node is opened and written into it afterwards.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // On first insertion a node is created from ComposeUiNode.Constructor; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, so an unchanged hash skips the helper call.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (itemContent as ComposableLambda).invoke(headerContent as ItemSource, position, composer, dirty and 0x70)
                    // The content above received headerContent as its ItemSource and only the
                    // position bits (dirty and 0x70); endNode closes the node from
                    // startReusableNode.
                    composer.endNode()
                }
            }
            2 -> {
                val scope = item as BoxScope
                // The second argument is only cast to Entry; the entry drawn comes from
                // itemContent.
                index as Entry
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if (changed and 0xe == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // 0x28b keeps 1, 2, 8, 128 and 512; skipping needs 130, an equal scope (2) plus
                // the caller's 128.
                if (changed and 0x28b == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = (headerContent as ItemStyle).alignment()
                    val entry = itemContent as Entry
                    // The alignment is read from the ItemStyle on each draw, and EntryItem
                    // receives only the scope bits (changed and 0xe).
                    EntryItem(scope, data as EntryGroup, entry, alignment, null, composer, changed and 0xe)
                }
            }
            else -> {
                val scope = item as LazyItemScope
                val position = (index as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if (changed and 0b0110 == 0) {
                    (if (composer.changed(scope)) 0b0100 else 0b0010) or changed
                } else {
                    changed
                }
                // The flag folding is the same as in variant 0, kept in separate values rather
                // than one reassigned word.
                val fullDirty = if (changed and 0x30 == 0) {
                    dirty or if (composer.changed(position)) 32 else 16
                } else {
                    dirty
                }
                if (fullDirty and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val it = (data as List<*>)[position] as Attachment
                    composer.startReplaceableGroup(1126259041)
                    // The row must be an Attachment; AttachmentItem gets both callbacks and zero
                    // flags, so the scope and position checks only decide whether to skip.
                    AttachmentItem(it, itemContent as Function1<*, *>, headerContent as Function3<*, *, *, *>, composer, 0)
                    composer.endReplaceableGroup()
                }
            }
        }
        return Unit
    }
}
