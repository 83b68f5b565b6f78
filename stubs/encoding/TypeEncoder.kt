/* Firebase's object encoder under the renamed name that the JSON data encoder's builder registers. */
package encoding

typealias TypeEncoder = com.google.firebase.encoders.ObjectEncoder<Any?>
