/*
 * Singleton no-argument function that passes FilterObject's qualified name, its KClass and three
 * empty arrays to Pi.c_2 and returns that result.
 */
package app.filter

import io.getstream.video.android.core.filter.FilterObject
import kotlin.reflect.KClass

object FilterObjectTypeFactory : Function0<Any> {

    override fun invoke(): Any {
        return Pi.c_2(
            "io.getstream.video.android.core.filter.FilterObject",
            FilterObject::class,
            arrayOf<KClass<*>>(),
            arrayOf<Pi.a_2<*>>(),
            arrayOf<Annotation>()
        )
    }

}
