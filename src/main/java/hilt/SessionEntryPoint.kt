package hilt

/**
 * The entry point through which the retained-component view model ([SessionRefreshTask]) reaches
 * the activity-retained component when it is cleared; the retained component
 * ([app.di.ViewModelComponent]) implements it.
 */
interface SessionEntryPoint
