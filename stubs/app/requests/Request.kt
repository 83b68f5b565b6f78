package app.requests

/** Plain stand-in for a bundled library's request, handed to a request handler (ActionLambda kind 27). */
interface Request
