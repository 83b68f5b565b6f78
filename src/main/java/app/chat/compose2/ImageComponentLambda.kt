/*
 * Supplies two shared, stateless three-argument composable slots that callers can pass ready-made
 * instead of building their own.
 */
package app.chat.compose2

import androidx.compose.runtime.Composer

/**
 * Image component content that draws nothing.
 */
class ImageComponentLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The composer comes from p2 and the mask from p3. A mask of 16 while skipping skips the
     * group; otherwise the call returns Unit without emitting anything.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    companion object {
        @JvmField
        val Instance_0 = ImageComponentLambda(0)

        @JvmField
        val Instance_1 = ImageComponentLambda(1)
    }
}
