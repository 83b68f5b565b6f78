/* CameraX's PreviewView.StreamState under the renamed name. */
package preview

/** Whether the preview is streaming. */
typealias PreviewStreamState = androidx.camera.view.PreviewView.StreamState
