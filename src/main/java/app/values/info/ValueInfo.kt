package app.values.info

/** The description of a value-holding statement stack, which its toString shows. */
interface ValueInfo
