// Plain stand-in for a bundled library's reference to a message under a renamed name.
package refs

/** Plain stand-in for a reference to a message; a merged lambda hands it back as it is. */
interface MessageRef
