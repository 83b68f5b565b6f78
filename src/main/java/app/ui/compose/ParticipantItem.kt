package app.ui.compose

import app.call.member.ListEntry

/**
 * A participant that a call screen features on its own, such as the one whose screen is shared:
 * [entry] is that participant as the call's lists hold it.
 */
class ParticipantItem(val entry: ListEntry)
