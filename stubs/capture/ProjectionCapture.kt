package capture

import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt

/*
 * Stands in for the renamed captured-type classes of kotlin-reflect's bundled descriptors:
 * each name hands on to the real kotlin-reflect type.
 */

/** The constructor of a captured type (kotlin-reflect's CapturedTypeConstructorImpl). */
typealias ProjectionCapture = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl

/** A captured type argument (kotlin-reflect's CapturedType). */
typealias ProjectionLazy = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType

/**
 * Wraps [substitution] so that the arguments it gives are captured; [approximate] non-zero also
 * approximates contravariant captured types (kotlin-reflect's wrapWithCapturingSubstitution).
 */
fun TypeWrapper(substitution: TypeSubstitution, approximate: Int): TypeSubstitution =
    CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, approximate != 0)
