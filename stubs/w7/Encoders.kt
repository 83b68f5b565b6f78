package w7

/*
 * Stands in for Firebase encoders' encoder interfaces under their obfuscated names: a_2 writes a
 * value into an encoder context, c_2 is the object encoder that configs register by type.
 */

interface a_2 {
    fun a(value: Any?, context: Any?)
}

interface c_2 : a_2
