package app.instance

/**
 * Stands in for MoEngage's instance description under its renamed name: the instance's
 * [instanceId] and its [type], as the storage reset builds a throwaway one.
 */
class InstanceMeta(val instanceId: String, val type: Int)
