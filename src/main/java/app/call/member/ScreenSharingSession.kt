package app.call.member

/** A screen share running in a call: [participant] is the one whose screen is shown. */
class ScreenSharingSession(val participant: ListEntry)
