/*
 * A callback that does nothing when invoked, usable wherever a Function0 is required.
 */
package app.masterproduct

internal object EmptyActionLambda : Function0<Unit> {
    override fun invoke() {}
}
