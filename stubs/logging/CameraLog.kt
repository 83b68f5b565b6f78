/* CameraX's Logger under the renamed name the zoom and preview state code logs through. */
package logging

/** CameraX's logger. */
typealias CameraLog = util.CameraLog
