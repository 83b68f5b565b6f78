package f6

import com.google.firebase.encoders.EncodingException

/** Stands in for Firebase encoders' default fallback under its obfuscated name: [c] refuses any value, naming its class. */
object e_2 {
    @JvmField
    val c: y7.a_2 = object : y7.a_2 {
        override fun a(value: Any?, context: Any?) {
            throw EncodingException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
        }
    }
}
