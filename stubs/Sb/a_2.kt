package Sb

/** The bundled Stream Chat plugin factory type under its obfuscated name. */
typealias a_2 = io.getstream.chat.android.client.plugin.factory.PluginFactory
