package S5

/**
 * Plain stand-in for a bundled Play services source type under its obfuscated name, which one
 * role of app/location/tracking/BitSet64 holds. No caller shows more than the type.
 */
interface a_2
