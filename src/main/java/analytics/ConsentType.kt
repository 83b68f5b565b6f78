/*
 * Declaration order is significant: ConsentState.parse maps settings characters to these types in
 * this order.
 */
package analytics

/** The consent types of the analytics service, each under the [key] its bundles use. */
enum class ConsentType(@JvmField val key: String) {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization"),
}
