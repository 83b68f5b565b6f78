package x7

/** Stands in for Firebase encoders' EncoderConfig under its obfuscated name: [f] registers an object encoder for a type. */
interface a_2 {
    fun f(type: Class<*>, encoder: w7.c_2): a_2
}
