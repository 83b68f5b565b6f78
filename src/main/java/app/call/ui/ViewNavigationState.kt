package app.call.ui

/**
 * The navigation owner that a view tree carries in a view tag ([setOwner]); views below it find
 * it again by walking up the tree ([findOwner]).
 */
class ViewNavigationState
