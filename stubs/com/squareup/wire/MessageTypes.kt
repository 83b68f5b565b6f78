package com.squareup.wire

/*
 * Plain stand-ins for Wire's generated message bases under their obfuscated names (the Wire
 * runtime is served, these shrunk names are not): l a message, j_2 a message with its own fields.
 */

abstract class l

abstract class j_2 : l()
