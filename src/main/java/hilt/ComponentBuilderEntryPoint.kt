package hilt

/**
 * Entry point that the retained component is looked up by when an activity component is built
 * from it; the retained component implements it.
 */
interface ComponentBuilderEntryPoint
