package events

/** Stands in for a bundled library's listener marker: any object that a listener holder keeps. */
interface Listener
