/*
 * One shared instance serves every save click.
 */
package app.brabetra

/**
 * Sent by the save button; the view model stores the three URLs currently in its state.
 */
object OnSaveClicked : BrabeTraAction() {
    /**
     * Gives logs a readable name.
     */
    override fun toString(): String = "OnSaveClicked"
}
