package events

import requests.RequestBuilder

/** Stands in for the bundled barcode scanner's supplier of a log event, built when it is sent. */
interface EventFactory {
    fun createEvent(): RequestBuilder
}
