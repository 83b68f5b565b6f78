package hilt

/**
 * Entry point that the retained scope's lifecycle is reached by when its view model is cleared;
 * the session holder implements it.
 */
interface SessionEntryPoint
