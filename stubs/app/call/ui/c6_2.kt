// Plain stand-in for a bundled class under its obfuscated name; nothing in the tree shows more of it.
package app.call.ui

/** A fresh instance its owner keeps beside its source. */
class c6_2
