/*
 * Gathers extension helpers that pick bounds for a text-layout index, test callable descriptors
 * for builtin overrides recursively, and build locked options from a configuring lambda.
 */
package app.call.ui

import builtins.BuiltIns
import descriptors.CallableDescriptor
import geometry.Bounds
import naming.DescriptorNames
import options.MutableOptions
import options.OptionsHolder
import special.SpecialNames
import text.LayoutResult

inline fun LayoutResult.selectRange(index: Int): Bounds {
    val ae = input
    if (ae.text.value.isNotEmpty()) {
        val set = lineAt(index)
        // && binds tighter than ||, so character bounds are used when a neighbour on either side
        // shares the index's line, e.g. index 0 of "ab" on one line.
        if (index != 0 && set == lineAt(index - 1) || index != ae.text.value.length && set == lineAt(index + 1)) {
            return boundsAt(index)
        }
    }
    return cursorBoundsAt(index)
}

/**
 * A builtin qualifies through its override chain, recursing until some descriptor has a listed
 * full name and no parameters.
 */
val CallableDescriptor.isOverridingBuiltin: Boolean get() =
        name in SpecialNames.shortNames &&
                ( (DescriptorNames.fqNameOf(this) in SpecialNames.fqNames && parameters.isEmpty()) ||
                        ( BuiltIns.isBuiltIn(this) &&
                                overriddenDescriptors.any { it.isOverridingBuiltin } ) )

inline fun createOptions(
    crossinline changeOptions: MutableOptions.() -> Unit
): OptionsHolder {
    val options = MutableOptions()
    changeOptions(options)
    // The lock is set only after the lambda has made its changes.
    options.isLocked = true

    return OptionsHolder(options)
}
