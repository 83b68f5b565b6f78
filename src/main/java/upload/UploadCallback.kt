package upload

/**
 * Marks what follows one attachment's upload to the CDN; an upload request carries it as its tag.
 * The chat attachment updater is one.
 */
interface UploadCallback
