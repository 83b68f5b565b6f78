package tracking

/**
 * The analytics SDK's tracker store, kept once per instance by app.push.InstanceCache. Nothing
 * reads from it yet; it only has to exist once per instance.
 */
class TrackerStore
