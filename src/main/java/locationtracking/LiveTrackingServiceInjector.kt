package locationtracking

/**
 * What the service component of the trip-tracking service offers to that service
 * (LiveTrackingLocationService). The service reads its dependencies straight off the
 * component (see di.ServiceComponentImpl), so nothing is injected through a method here.
 */
interface LiveTrackingServiceInjector
