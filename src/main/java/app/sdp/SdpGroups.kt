/*
 * Holds a group type and its mids string as a value.
 */
package app.sdp

data class SdpGroups(val type: String, val mids: String)
