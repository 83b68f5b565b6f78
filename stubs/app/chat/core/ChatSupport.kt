package app.chat.core

/**
 * Stands in for CameraX's output file options of an image saved to the media store, under the
 * renamed name the merged saver reads them by: [primary] the ContentResolver, [secondary] the
 * collection Uri the image goes into and [tertiary] the ContentValues it is stored with.
 */
class ChatSupport(val primary: Any?, val secondary: Any?, val tertiary: Any?)
