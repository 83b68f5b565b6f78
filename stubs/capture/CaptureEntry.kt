package capture

/** Stands in for CameraX's capture session entry under its renamed name; nothing in the tree shows its members. */
class CaptureEntry
