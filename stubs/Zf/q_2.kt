package Zf

/**
 * Stands in for a Stream Video call event of the bundled SDK under its obfuscated name. The chat
 * room subscribes to it beside the call's rejection, so it is taken as the call's end; nothing in
 * the tree shows any of its fields.
 */
class q_2
