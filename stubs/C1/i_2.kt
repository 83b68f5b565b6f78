package C1

/**
 * A plain stand-in for the bundled text option that the popup text is given under this obfuscated
 * name, holding its code [a]; nothing shows what it is, and the text it goes to does not read it.
 */
class i_2(@JvmField val a: Int)
