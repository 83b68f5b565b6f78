package nodes

/**
 * Stands in for Compose UI's layout-node factory and setters (ComposeUiNode's companion) under the
 * renamed names MicOffIcons reads; they are [i1.i_2]'s under other names.
 */
object NodeSetters {
    @JvmField
    val CONSTRUCTOR: () -> Any? = i1.i_2.b

    @JvmField
    val SET_POLICY: Function2<Any?, Any?, Unit> = i1.i_2.e

    @JvmField
    val SET_LOCALS: Function2<Any?, Any?, Unit> = i1.i_2.d

    @JvmField
    val SET_KEY: Function2<Any?, Any?, Unit> = i1.i_2.f

    @JvmField
    val SET_MODIFIER: Function2<Any?, Any?, Unit> = i1.i_2.c
}
