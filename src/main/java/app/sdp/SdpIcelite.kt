/*
 * Wraps one string value, with data-class equality and copy.
 */
package app.sdp

data class SdpIcelite(val value: String)
