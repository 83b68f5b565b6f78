package config

/**
 * The insert adapter of the app database's DAOs (driver_activity, tracking_location): the same
 * Room insert adapter as the chat store's DAOs use.
 */
typealias EntityInserter = chat.flow.InsertAdapter
