package app.sync.adapter

import store.EventStoreImpl

/**
 * Uploads the transport's queued events and client metrics from [eventStore].
 */
class UploadCoordinator(val eventStore: EventStoreImpl)
