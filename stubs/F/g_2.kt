package F

import androidx.exifinterface.media.ExifInterface

/**
 * Stands in for CameraX's Exif wrapper under its shrunk name: the Exif data of one JPEG, read
 * through androidx's [ExifInterface].
 */
class g_2(val exifInterface: ExifInterface)
