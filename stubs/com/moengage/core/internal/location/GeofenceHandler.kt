package com.moengage.core.internal.location

/**
 * Stands in for the MoEngage SDK's `GeofenceHandler`, the interface its optional geofence module
 * implements. The core looks the module up by class name; this build has no geofence module, so
 * the look-up fails and the core runs without one.
 */
interface GeofenceHandler
