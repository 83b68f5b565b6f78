package app.bridge

/**
 * The kind of web view action the home screen state holds as pending. The callers name no kinds
 * yet, so it is only a marker type.
 */
interface WebViewActionType
