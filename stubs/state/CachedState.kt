// Plain stand-in for the type of the view utilities' shared cache, which nothing shows more of.
package state

/** The view utilities' cache: its callers only hold one. */
class CachedState
