/*
 * Stands in for a bundled SDK's disposable handle under its renamed name: a subscription that can
 * be disposed and tells whether it is still active.
 */
package handle

/** A handle on a subscription. */
interface Disposable {
    fun dispose()

    fun isActive(): Boolean
}
