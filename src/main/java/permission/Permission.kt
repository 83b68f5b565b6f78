package permission

/**
 * A permission that a chat screen needs, by its Android [name] (for example
 * "android.permission.READ_MEDIA_IMAGES"); the permission screens pick their texts by it.
 */
class Permission(val name: String)
