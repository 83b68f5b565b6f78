/*
 * Declares reflective lookups that subclasses supply and adds static helpers for type projections.
 * approximateCapturedType pairs each type argument of a parameterized type with the raw type's
 * matching parameter and passes each pair to captureTypeProjection. Any other type is wrapped in
 * TypeWrapper. toIntRect rounds each edge of a LazyStringCell.
 */
package app.call.ui

import app.call.reflect.LazyType
import app.call.reflect.LockedValue
import app.call.reflect.ParameterizedType
import app.call.reflect.ReflectType
import app.call.reflect.TypeOptions
import app.call.reflect.TypeProjection
import app.call.reflect.Variance
import capture.ProjectionCapture
import capture.ProjectionLazy
import capture.TypeWrapper
import descriptors.TypeParameter
import geometry.LazyStringCell
import storage.LockStrategies
import unit.IntRect
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Reflective lookups of a class's accessors, constructor and property names,
 * plus helpers for capturing type projections.
 */
abstract class ReflectionFactory {
    /**
     * Subclasses decide which classes qualify and how names, constructors and field accessors are
     * found.
     */
    abstract fun isValidClass(clazz: Class<*>): Boolean
    abstract fun getPropertyNames(clazz: Class<*>): Array<String>
    abstract fun findConstructor(clazz: Class<*>): Constructor<*>?
    abstract fun findMethod(clazz: Class<*>, field: Field): Method?

    companion object {
        @JvmStatic
        fun captureTypeProjection(m: TypeProjection, v: TypeParameter?): TypeProjection =
            if (v != null && m.variance != Variance.INVARIANT)
                // Invariant arguments, and arguments without a matching parameter, are returned
                // unchanged. When the variances agree, the type is made lazy, through a lock-free
                // cell if the argument is reified. Otherwise a captured lazy projection is used.
                if (v.variance == m.variance) LazyType(if (m.isReified) {
                    LockedValue(LockStrategies.NO_LOCKS) { m.type }
                } else {
                    m.type
                })
                else LazyType(ProjectionLazy(m, ProjectionCapture(m), false, TypeOptions.EMPTY))
            else m

        // Each edge is rounded half up on its own, so 2.5 becomes 3 and -2.5 becomes -2.
        @JvmStatic
        fun LazyStringCell.toIntRect(): IntRect =
            IntRect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom))

        // zip stops at the shorter side, so arguments beyond the raw type's parameters are
        // dropped. The rebuilt type is marked approximated = true.
        @JvmStatic
        fun approximateCapturedType(o: ReflectType): ReflectType = when (o) {
            is ParameterizedType -> ParameterizedType(
                rawType = o.rawType,
                typeArguments = o.typeArguments.zip(o.rawType)
                    .map { (m, v) -> captureTypeProjection(m, v) }
                    .toTypedArray(),
                approximated = true,
            )

            else -> TypeWrapper(o, 0)
        }
    }
}
