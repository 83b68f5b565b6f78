/*
 * Action carrying new base URL text, sent by UrlChangeLambda for kind 0.
 */
package app.brabetra

data class OnBaseUrlChanged(val value: String) : BrabeTraAction()
