package app.errorkinds

/** Stands in for the video SDK's error kinds; kind 28 reports an event that could not be parsed. */
enum class ErrorKind {
    CANT_PARSE_EVENT,
}
