package app.call.member

/**
 * Takes what a call screen's participant layouts report. The call screen hands one to its
 * landscape and portrait layouts; none of them reports anything to it yet, so it has no members.
 */
interface Listener
