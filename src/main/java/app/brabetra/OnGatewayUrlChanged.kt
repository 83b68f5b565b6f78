/*
 * Action carrying new gateway URL text, sent by UrlChangeLambda for other kinds.
 */
package app.brabetra

data class OnGatewayUrlChanged(val value: String) : BrabeTraAction()
