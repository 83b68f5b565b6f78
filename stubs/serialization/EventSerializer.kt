package serialization

import io.getstream.android.video.generated.models.VideoEvent
import okio.ByteString

/**
 * Plain stand-in for the video SDK's socket event encoder, as the video socket branch of
 * app.support2.ChatCampaignStore calls it; nothing in the tree shows its wire format.
 */
fun interface EventSerializer {
    /** The bytes of [event] as the socket sends them. */
    fun serialize(event: VideoEvent): ByteString
}
