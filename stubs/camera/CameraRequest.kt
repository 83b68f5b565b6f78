package camera

/** Stands in for CameraX's request to a capture session under its renamed name; nothing in the tree shows its members. */
class CameraRequest
