package ui.dispatch

/**
 * Stands in for the pointer interop filter's dispatch state under its renamed name: the [mode]
 * the rest of a gesture is dispatched in (2 the view takes it, 3 it does not).
 */
class TouchDispatchState(var mode: Int = 0)
