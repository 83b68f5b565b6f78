package app.ui.content

/**
 * What the home screen's bottom sheet shows: the sheet's [error] content, or nothing while it is
 * null.
 */
class ErrorContent(@JvmField val error: BottomSheetData?)
