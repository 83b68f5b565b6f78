package owner

/**
 * Whom a callback registered with a [dispatch.CallbackDispatcher] belongs to; the dispatcher keeps
 * each owner's callbacks apart.
 */
interface CallbackOwner
