/*
 * Stand-in for a generated Hilt entry point of the app component under a renamed name: the one
 * that Hilt's ServiceComponentManager reads to build a service's component (the trip-tracking
 * service's).
 */
package entrypoints

import dagger.hilt.android.internal.managers.ServiceComponentManager

interface AppProvider : ServiceComponentManager.ServiceComponentBuilderEntryPoint
