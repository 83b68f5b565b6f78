package locating

import app.service2.LocationClient

/**
 * Where the chat room gets the device's location from: the [source] client, whose context also
 * serves the geocoder.
 */
class LocationRepository(val source: LocationClient)
