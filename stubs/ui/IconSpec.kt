package ui

/** Plain stand-in for an icon under its renamed name: the [description] read out for it. */
class IconSpec(val description: String?)
