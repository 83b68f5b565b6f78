package callbacks

/**
 * Stands in for a callback interface under its renamed name that app.adapter.MultiFunctionAdapter
 * implements; nothing in the tree calls or shows its members, so it has none.
 */
interface StatusCallback
