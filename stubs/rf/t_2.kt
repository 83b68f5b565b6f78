// Stands in for Stream Video's regular video renderer style under its obfuscated name.
package rf

import app.call.member.Listener

/**
 * The style of a call's participant tiles, made with the default mask [mask] (255: every field at
 * its default). The call screen's layouts take it as their [Listener] and read nothing from it.
 */
class t_2(@JvmField val mask: Int = 255) : Listener
