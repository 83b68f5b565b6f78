package o8

import java.lang.reflect.Constructor

/** Stands in for Gson's reflection helper under its obfuscated name: [b] names a constructor for messages. */
object c_2 {
    @JvmStatic
    fun b(constructor: Constructor<*>): String =
        constructor.declaringClass.name + "#" + constructor.declaringClass.simpleName +
            constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
}
