package app.zoomscope

/** The zoomable's gesture coroutine scope under its renamed name: a coroutine scope. */
typealias ZoomCoroutineScope = kotlinx.coroutines.CoroutineScope
