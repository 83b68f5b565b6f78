// Plain stand-in for a bundled library's content scope under a renamed name.
package contentscope

/** Plain stand-in for the scope a composable slot runs in; only compared, nothing shows more. */
interface ContentScope
