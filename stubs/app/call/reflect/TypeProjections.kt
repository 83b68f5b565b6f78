package app.call.reflect

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

/*
 * Stands in for the renamed type-system classes of kotlin-reflect's bundled descriptors that the
 * capture helpers in app.call.ui import: each name hands on to the real kotlin-reflect type.
 */

/** A type argument with its projection kind (kotlin-reflect's TypeProjection). */
typealias TypeProjection = kotlin.reflect.jvm.internal.impl.types.TypeProjection

/** in / out / invariant (kotlin-reflect's Variance). */
typealias Variance = kotlin.reflect.jvm.internal.impl.types.Variance

/** A substitution of type parameters (kotlin-reflect's TypeSubstitution). */
typealias ReflectType = TypeSubstitution

/**
 * Parameters matched by index to their arguments: hands on to kotlin-reflect's
 * IndexedParametersSubstitution, under the names the capture helpers build and read it by.
 */
class ParameterizedType(
    val rawType: Array<TypeParameterDescriptor>,
    val typeArguments: Array<TypeProjection>,
    approximated: Boolean,
) : TypeSubstitution() {
    private val substitution = IndexedParametersSubstitution(rawType, typeArguments, approximated)

    override fun get(key: KotlinType): TypeProjection? = substitution.get(key)

    override fun isEmpty(): Boolean = substitution.isEmpty()

    override fun approximateContravariantCapturedTypes(): Boolean =
        substitution.approximateContravariantCapturedTypes()
}

/** A projection of a fixed type (kotlin-reflect's TypeProjectionImpl). */
fun LazyType(type: KotlinType): TypeProjection = TypeProjectionImpl(type)

/** A type computed on first use under [storage]'s locking (kotlin-reflect's LazyWrappedType). */
fun LockedValue(storage: StorageManager, compute: () -> KotlinType): KotlinType =
    LazyWrappedType(storage, compute)
