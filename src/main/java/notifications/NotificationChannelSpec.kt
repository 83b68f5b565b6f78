package notifications

/**
 * What a notification channel is made from: its [importance], the [name] and [description] that
 * the system settings show, and its [id]. UiHelpers.buildChannelSpec reads them from resources.
 */
class NotificationChannelSpec(
    val importance: Int,
    val name: String,
    val description: String,
    val id: String,
)
