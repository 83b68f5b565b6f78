package app.render2

/**
 * A layer of the drawing that [ContentDelegate.drawLayer] draws for a frame, with the layer it
 * sits in; the tree names it only as drawLayer's arguments, so it holds nothing more.
 */
class ElementPath
