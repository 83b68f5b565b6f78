package exceptions

/** Thrown (or reported) when a permission that a feature needs has not been granted. */
class PermissionMissingException(message: String) : Exception(message)
