package filter

/** Plain stand-in for a bundled library's filter item under its renamed name; its one caller only casts to it. */
open class FilterItem
