// Plain stand-in for the camera library's internal camera under its obfuscated name; its callers only hold it.
package E

/** A camera as its state holder keeps it. */
interface u_2
