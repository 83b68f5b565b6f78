// Stands in for the chat room's call button action under its obfuscated name; the tree has it as CallLauncher.
package P4

/** The call button's permission callback (context, room id, view model, call state). */
typealias c_2 = app.ui.messages.CallLauncher
