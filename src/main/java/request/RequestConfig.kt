package request

/**
 * The settings a [app.events.RequestFilter] builds a request from; the tree names it only as
 * createRequest's argument, so it holds nothing more.
 */
class RequestConfig
