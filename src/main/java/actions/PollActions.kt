package actions

/**
 * The poll action that a poll's button asks for, passed with the message and poll to the poll's
 * action callback (see poll.ui.PollActionHandler): cast a vote.
 */
object VoteAction

/** The poll action that selects an option without voting yet. */
object SelectAction

/** The poll action that takes back a vote already cast. */
object RemoveAction
