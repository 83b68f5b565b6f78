// Plain stand-in, under its obfuscated name, for Compose foundation's default fling behaviour
// (the library's own is internal); only its type is read.
package Z

/** The fling behaviour that a scrollable flings with. */
class m_2
