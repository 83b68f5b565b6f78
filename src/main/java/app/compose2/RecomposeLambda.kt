/*
 * Stores the arguments of one composable call so the composer can replay that call when its
 * restart scope is invalidated. The kind field picks the target: 0 calls ActionButton again, and
 * any other value calls EntryListSection. The shared untyped fields are cast back to the types
 * that the matching constructor stored in them, so each constructor and its invoke branch must
 * agree on which field holds what.
 */
package app.compose2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.member.ListEntry
import app.entries.EntryListSection
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches the (Composer, Int) shape with which a restart scope invokes its callback.
 */
class RecomposeLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Written only by the constructors: 0 for the ActionButton form, 1 for the EntryListSection
     * form.
     */
    @JvmField val kind: Int
    @JvmField val modifier: Modifier?
    @JvmField val receiver: Any?
    @JvmField val enabled: Boolean
    @JvmField val onClick: (() -> Unit)?
    @JvmField val payload: Any?
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val changed: Int
    @JvmField val defaultMask: Int

    /**
     * Stores label in receiver, contentPadding in payload, trailingIcon in primary and
     * labelContent in secondary; the kind 0 branch of invoke reads them back from the same fields.
     */
    constructor(
        modifier: Modifier?,
        label: String,
        enabled: Boolean,
        onClick: (() -> Unit)?,
        contentPadding: PaddingValues?,
        trailingIcon: ComposableLambda?,
        labelContent: ComposableLambda?,
        changed: Int,
        defaultMask: Int,
    ) : super(2) {
        this.kind = 0
        this.modifier = modifier
        this.receiver = label
        this.enabled = enabled
        this.onClick = onClick
        this.payload = contentPadding
        this.primary = trailingIcon
        this.secondary = labelContent
        this.changed = changed
        this.defaultMask = defaultMask
    }

    /**
     * Stores scope in receiver, entries in payload, callState in primary and entry in secondary,
     * for the EntryListSection replay.
     */
    constructor(
        scope: ColumnScope,
        entries: List<*>,
        callState: CallState,
        entry: ListEntry,
        modifier: Modifier?,
        enabled: Boolean,
        onClick: (() -> Unit)?,
        changed: Int,
        defaultMask: Int,
    ) : super(2) {
        this.kind = 1
        this.receiver = scope
        this.payload = entries
        this.primary = callState
        this.secondary = entry
        this.modifier = modifier
        this.enabled = enabled
        this.onClick = onClick
        this.changed = changed
        this.defaultMask = defaultMask
    }

    override fun invoke(composer: Composer, changedArg: Int) {
        when (kind) {
            0 -> {
                // changedArg is not read. The stored flags get bit 0 set so the callee treats the
                // call as a restart, and they then pass through updateChangedFlags.
                val flags = updateChangedFlags(changed or 1)
                val contentPadding = payload as PaddingValues?
                ActionButton(
                    modifier,
                    receiver as String,
                    enabled,
                    onClick,
                    contentPadding,
                    primary as ComposableLambda?,
                    secondary as ComposableLambda?,
                    composer,
                    flags,
                    defaultMask,
                )
            }

            else -> {
                // Marks this replay as a restart in the same way; defaultMask is passed unchanged
                // so EntryListSection knows which arguments were omitted.
                val flags = updateChangedFlags(changed or 1)
                EntryListSection(
                    receiver as ColumnScope,
                    payload as List<*>,
                    primary as CallState,
                    secondary as ListEntry,
                    modifier,
                    enabled,
                    onClick,
                    composer,
                    flags,
                    defaultMask,
                )
            }
        }
    }
}
