package app.swipescope

import app.swipe.SwipeableState

/** Stands in for Material's swipeable drag scope under its renamed name: the [state] it moves. */
class SwipeableDragScope(val state: SwipeableState)
