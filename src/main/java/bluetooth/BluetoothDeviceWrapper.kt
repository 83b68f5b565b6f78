/*
 * Wraps an Android BluetoothDevice together with its display name and class code, read once at
 * construction. Equality covers all three fields, so wrappers compare by value and work as set or
 * map keys.
 */
package bluetooth

import android.bluetooth.BluetoothDevice

class BluetoothDeviceWrapper(
    val device: BluetoothDevice,
) {
    /**
     * Falls back to "Bluetooth" when the device reports no name, so name is never null.
     */
    val name: String = device.name ?: "Bluetooth"
    val deviceClass: Int? = device.bluetoothClass?.deviceClass

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BluetoothDeviceWrapper) return false

        if (device != other.device) return false
        if (name != other.name) return false
        if (deviceClass != other.deviceClass) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares; a null class adds 0.
     */
    override fun hashCode(): Int {
        var result = device.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (deviceClass?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BluetoothDeviceWrapperImpl(device=$device, name=$name, deviceClass=$deviceClass)"
    }
}
