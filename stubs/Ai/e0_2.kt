// Stands in for the bundled kotlinx.coroutines combine's null array factory under its obfuscated name.
package Ai

/**
 * Stands in for kotlinx.coroutines' combine array factory that gives no array, so the combine
 * hands its own values array on as it is; [X] is its one instance.
 */
class e0_2 private constructor() : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = null

    companion object {
        @JvmField
        val X = e0_2()
    }
}
