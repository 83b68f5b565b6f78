package core.model.serializers

/**
 * Stands in for the bundled crash reporter's feature switches under their shrunk name: whether
 * crash reports, ANRs and build ids are collected. [version] is the settings format they came in.
 */
class FeatureFlags(
    @JvmField val version: Int,
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean,
)
