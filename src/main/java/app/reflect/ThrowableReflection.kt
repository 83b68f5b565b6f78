package app.reflect

import java.lang.reflect.Method

object ThrowableReflection {
    /** [Throwable.addSuppressed], or null when no such method is found. */
    @JvmField
    val addSuppressedMethod: Method?

    init {
        // getMethods lists public methods only, including inherited ones.
        val methods = Throwable::class.java.methods

        // [Throwable.getSuppressed]; looked up but not kept.
        var getSuppressedMethod: Method? = null

        // Matches only the one-argument overload taking Throwable; otherwise the field stays null.
        addSuppressedMethod = methods.find { it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java }

        for (method in methods) {
            if (method.name == "getSuppressed") {
                getSuppressedMethod = method
                break
            }
        }
    }
}
