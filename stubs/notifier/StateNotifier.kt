package notifier

/**
 * Stands in for MoEngage's state notifier (which no registry serves), the core's notifier of session,
 * identity and unique-id changes to its observers. Only its type is read: it picks the log supplier
 * of an identity change.
 */
class StateNotifier
