package qualifiers

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

/**
 * Stands in for the merged initializer of a resolver context's default type qualifiers: kind 1
 * takes them from the annotations of the owner [arg] (a child context for a class or package),
 * kind 2 from the extra annotations [arg]. Both hand on to kotlin-reflect's
 * computeNewDefaultTypeQualifiers, so the result also keeps what [context] already had.
 */
class QualifierInitializer(
    private val context: LazyJavaResolverContext,
    private val kind: Int,
    private val arg: Any,
) : () -> JavaTypeQualifiersByElementType? {
    override fun invoke(): JavaTypeQualifiersByElementType? {
        val annotations = if (kind == 1) (arg as Annotated).annotations else arg as Annotations
        return ContextKt.computeNewDefaultTypeQualifiers(context, annotations)
    }
}
