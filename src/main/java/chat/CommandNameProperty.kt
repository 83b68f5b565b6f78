/*
 * Maps a Command to its name as a reusable function object.
 */
package chat

import io.getstream.chat.android.models.Command

object CommandNameProperty : (Command) -> String {
    override fun invoke(command: Command): String {
        return command.name
    }
}
