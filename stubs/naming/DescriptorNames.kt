package naming

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** Stands in for kotlin-reflect's descriptor name helpers under their renamed holder. */
object DescriptorNames {
    /** The descriptor's full name, or null when it has none (fqNameOrNull). */
    fun fqNameOf(descriptor: DeclarationDescriptor): FqName? = DescriptorUtilsKt.fqNameOrNull(descriptor)
}
