/*
 * Holds only a pt string, with data-class equality and copy.
 */
package app.sdp

data class SdpImageattrs(val pt: String)
