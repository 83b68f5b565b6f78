package app.call.ui

import app.call.reflect.TypeProjection
import app.call.reflect.Variance

/*
 * Members of kotlin-reflect's type-system classes under the names that ReflectionFactory reads;
 * each hands on to the real member.
 */

/** The projection kind of a type argument, under the name the callers read. */
val TypeProjection.variance: Variance get() = projectionKind

/** Whether the argument is a star projection, under the name the callers read. */
val TypeProjection.isReified: Boolean get() = isStarProjection
