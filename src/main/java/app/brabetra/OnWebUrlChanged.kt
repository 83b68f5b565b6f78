/*
 * Action carrying new web URL text, sent by UrlChangeLambda for kind 1.
 */
package app.brabetra

data class OnWebUrlChanged(val value: String) : BrabeTraAction()
