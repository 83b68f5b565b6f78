package typing

/*
 * Stand in for Kotlin reflection's type and class references under the renamed names that the
 * poll's merged lambda compares.
 */

/** A reference to a type's classifier. */
typealias TypeReference = kotlin.reflect.KClassifier

/** A reference to a class. */
typealias ClassReference = kotlin.reflect.KClass<*>
