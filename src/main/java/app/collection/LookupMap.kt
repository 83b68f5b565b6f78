package app.collection

/**
 * The message-id keyed lists that a message query fills with each message's related rows before
 * it builds the messages.
 */
class LookupMap(capacity: Int) : HashMap<String, ArrayList<Any?>>(capacity)
