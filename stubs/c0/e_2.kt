package c0

/**
 * Plain stand-in for an obfuscated Compose foundation-layout type that the chat's attachment,
 * thread and overlay layouts take beside their typography. Nothing in the tree shows what it
 * holds, so it holds nothing; the layouts keep it for their restart.
 */
class e_2
