package actions

/*
 * Plain stand-ins for the chat composer's active-action types under the renamed package that the
 * composer's cancel row (app/call/ui2/ComposeUtils2.kt) imports; nothing in the tree shows more.
 */

/** An action the message composer is busy with, which the user may cancel. */
interface ComposerAction

/** The composer is recording a voice message. */
class RecordingAction : ComposerAction
