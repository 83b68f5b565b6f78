package app.navigation.holder

import kotlin.jvm.internal.Lambda

/**
 * Holds a function, narrowed to its lambda class.
 */
internal class FunctionHolder(function: () -> Unit) {

    /**
     * This throws ClassCastException when the function is not an instance of a Lambda subclass.
     */
    val function: Lambda<*> = function as Lambda<*>
}
