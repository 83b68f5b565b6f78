package app.advertising

class AdvertisingIdInfo(
    val mode: Int,
    val advertisingId: String?
) {

    /**
     * With kind 2 the advertising id may be null; every other kind throws on a null id.
     */
    constructor(advertisingId: String?, mode: Int, kind: Int) : this(mode, advertisingId) {
        // Every kind except 2 requires an advertising id.
        if (kind != 2 && advertisingId == null) {
            throw NullPointerException("advertisingId")
        }
    }
}
