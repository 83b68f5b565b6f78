package i1

import composecall.ComposeUiNodes

/**
 * Stands in for Compose UI's layout-node factory and setters (ComposeUiNode's companion) under
 * its obfuscated Kotlin name: [b] makes a node, [e] sets its measure policy, [d] its composition
 * locals, [f] its composite key hash and [c] its modifier.
 */
object i_2 {
    @JvmField
    val b: () -> Any? = ComposeUiNodes.Constructor

    @JvmField
    val c: Function2<Any?, Any?, Unit> = ComposeUiNodes.SetModifier

    @JvmField
    val d: Function2<Any?, Any?, Unit> = ComposeUiNodes.SetResolvedCompositionLocals

    @JvmField
    val e: Function2<Any?, Any?, Unit> = ComposeUiNodes.SetMeasurePolicy

    @JvmField
    val f: Function2<Any?, Any?, Unit> = ComposeUiNodes.SetCompositeKeyHash
}
