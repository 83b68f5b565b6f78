package push

/**
 * The chat push device last registered for [userId]: its [token], its provider's key
 * ([pushProvider]) and the server's name of the push configuration ([pushProviderName]). Equal
 * values mean the device has not changed since.
 */
data class StoredDevice(
    val userId: String,
    val token: String,
    val pushProvider: String,
    val pushProviderName: String?,
)
