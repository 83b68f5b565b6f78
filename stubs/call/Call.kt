package call

/**
 * Plain stand-in for the video SDK's call under its renamed name; its one caller only names it in
 * a log line.
 */
open class Call
