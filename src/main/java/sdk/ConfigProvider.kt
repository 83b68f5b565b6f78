package sdk

/**
 * Reads an analytics SDK instance's current configuration: whether the SDK is enabled under
 * the settings it holds now.
 */
object ConfigProvider {

    /** The configuration that [instance] runs under at this moment. */
    fun getConfig(instance: SdkCore): SdkConfig = SdkConfig(SdkStatus(instance.settings.isSdkEnabled))

    /** An instance's configuration; [status] says whether it may run. */
    class SdkConfig(val status: SdkStatus)

    /** Whether the SDK instance is enabled. */
    class SdkStatus(val isEnabled: Boolean)
}
