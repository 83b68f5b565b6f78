/* Plain stand-in for CameraX's package-private preview implementation (SurfaceView or TextureView backed). */
package preview

/** The view-backed implementation that shows a camera preview. */
interface PreviewImplementation
