package analytics

/** A call about one app to the analytics service: the [appId] and its [consentSettings] string. */
class AppRequest(@JvmField val appId: String, @JvmField val consentSettings: String?)
