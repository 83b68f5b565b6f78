// Plain stand-in for a bundled widget library's callback interface; no caller shows a member of it.
package widget

/** Marks a widget callback; its callers call no member of it. */
interface WidgetCallback
