package types.substitution

/*
 * The renamed type-system classes that types.enhancement imports from this package: each name
 * hands on to the real kotlin-reflect type. KotlinType itself stays the Java stand-in beside
 * this file, which the first commit's TypeProjection reads by another shape.
 */

/** A type that is no longer a lazy or deferred wrapper (kotlin-reflect's UnwrappedType). */
typealias UnwrappedType = kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/** A non-flexible type (kotlin-reflect's SimpleType). */
typealias SimpleType = kotlin.reflect.jvm.internal.impl.types.SimpleType

/** A simple type that hands every member on to a delegate (kotlin-reflect's DelegatingSimpleType). */
typealias DelegatingSimpleType = kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType

/** A platform type with a lower and an upper bound (kotlin-reflect's FlexibleType). */
typealias FlexibleType = kotlin.reflect.jvm.internal.impl.types.FlexibleType

/** The attributes a type carries (kotlin-reflect's TypeAttributes). */
typealias TypeAttributes = kotlin.reflect.jvm.internal.impl.types.TypeAttributes
