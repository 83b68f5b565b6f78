package app.video.view

import android.content.Context
import android.view.TextureView

/** The view one participant's video track of a call is drawn on. */
class VideoRenderer(context: Context) : TextureView(context)
