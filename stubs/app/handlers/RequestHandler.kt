package app.handlers

import app.drawing.Endpoint
import app.requests.Request

/** Plain stand-in for a bundled library's request handler: answers [request] for [endpoint]. */
interface RequestHandler {
    fun handle(endpoint: Endpoint, request: Request): Any?
}
