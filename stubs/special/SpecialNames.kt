package special

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/** Stands in for kotlin-reflect's BuiltinSpecialProperties under its renamed name. */
object SpecialNames {
    /** The short names of the built-in properties that Java sees under a special getter. */
    val shortNames: Set<Name> get() = BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES()

    /** The full names of the same properties. */
    val fqNames: Set<FqName> get() = BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES()
}
