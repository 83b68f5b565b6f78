package encryption

/**
 * Stands in for the analytics SDK's kind of stored data under its renamed name. It is kept by
 * ordinal, and a fresh install (nothing kept) reads as index 1, plain storage.
 */
enum class StorageType {
    ENCRYPTED,
    NON_ENCRYPTED,
}
