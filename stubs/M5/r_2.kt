package M5

/** Plain stand-in for Play services' telemetry logging options under its obfuscated name: the api [a] they log for. */
class r_2(@JvmField val a: String)
