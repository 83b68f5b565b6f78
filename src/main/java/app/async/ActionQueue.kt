package app.async

/**
 * A queue of actions in front of one call: [EnqueueActionLambda] enqueues each action on [queue],
 * so the action runs with the call's result once the call finishes.
 */
class ActionQueue(@JvmField val queue: CallHandle)
