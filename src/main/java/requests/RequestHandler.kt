package requests

import chat.RequestTracker

/**
 * Runs the chat client's API requests, recording the ones in flight in [tracker] so identical
 * requests can share one response.
 */
class RequestHandler(val tracker: RequestTracker)
