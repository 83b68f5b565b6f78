package crashinfo

/**
 * Stands in for a crash report's operating-system part, as the crash-report builder branch of
 * app.support2.ChatCampaignStore builds it: the [platform] code, the OS [version], its
 * [buildVersion] and whether the device is [jailbroken].
 */
data class OperatingSystemInfo(
    val platform: Int,
    val version: String,
    val buildVersion: String,
    val jailbroken: Boolean
)
