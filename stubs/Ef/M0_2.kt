package Ef

/**
 * A plain stand-in for a bundled video SDK's value under its obfuscated name; its only use in the
 * tree is as the key that FormatUtils' toNativeType looks up.
 */
class M0_2
