package app.output

/** Stands in for a bundled library's result value, handed to a producer's sink (ActionLambda kind 11). */
interface ResultHolder
