package p7

import java.io.File

/** Stands in for the crash reporter's file store under its obfuscated name; [b] is its root directory. */
class b_2(@JvmField val b: File)
