package layoutnode

/**
 * Stands in for Compose UI's layout-node factory and setters (ComposeUiNode's companion) under the
 * renamed name the audio call content reads; they are [i1.i_2]'s under other names.
 */
object NodeSetters {
    @JvmField
    val nodeFactory: () -> Any? = i1.i_2.b

    @JvmField
    val setMeasurePolicy: Function2<Any?, Any?, Unit> = i1.i_2.e

    @JvmField
    val setLocals: Function2<Any?, Any?, Unit> = i1.i_2.d

    @JvmField
    val setKeyHash: Function2<Any?, Any?, Unit> = i1.i_2.f

    @JvmField
    val setModifier: Function2<Any?, Any?, Unit> = i1.i_2.c
}
