package Rb

/** The bundled Stream Chat client plugin type under its obfuscated name. */
typealias b_2 = io.getstream.chat.android.client.plugin.Plugin
