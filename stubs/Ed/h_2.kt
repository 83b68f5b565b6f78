// Stands in for a bundled chat SDK's repository entry under its obfuscated name (plain stand-in).
package Ed

/** One entry the repository writes: its item [a] and the items [b] that go with it. */
class h_2(@JvmField val a: Any?, @JvmField val b: List<Any?>)
