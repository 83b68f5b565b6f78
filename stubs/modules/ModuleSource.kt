/* Plain stand-in for a bundled library's dependency module that a factory provides from. */
package modules

/** A module whose provisions a factory hands out. */
interface ModuleSource
