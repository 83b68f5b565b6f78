package y7

/** Stands in for Firebase encoders' fallback encoder under its obfuscated name: it writes a value no registered encoder takes. */
interface a_2 : w7.a_2
