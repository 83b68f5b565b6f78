package dd

/** The chat theme's shapes under the obfuscated name the merged content lambda casts them to. */
typealias C_2 = ChatShapes
