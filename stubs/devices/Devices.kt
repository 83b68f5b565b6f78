package devices

import kotlinx.coroutines.flow.MutableStateFlow

/** Plain stand-in for a media device under its renamed name: its [id] and shown [name]. */
data class Device(val id: String, val name: String)

/** Plain stand-in for a device list's view model under its renamed name: the devices found last. */
class DeviceListViewModel {
    /** The devices, empty until the first list comes. */
    val devices = MutableStateFlow<List<Device>>(emptyList())
}
