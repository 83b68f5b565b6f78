/*
 * Chooses a video decoder by codec name. VP9 and AV1 go to a software factory, and every other
 * codec goes to a wrapped factory on the shared EGL context, which alone supplies the advertised
 * codec list.
 */
package app.video.codec

import org.webrtc.EglBase
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.VideoCodecInfo
import org.webrtc.VideoDecoder
import org.webrtc.VideoDecoderFactory
import org.webrtc.WrappedVideoDecoderFactory

class CodecRoutingDecoderFactory(sharedContext: EglBase.Context) : VideoDecoderFactory {

    @JvmField
    val supportedSoftwareCodecs: List<String> = listOf("VP9","AV1")
    @JvmField
    val softwareFactory = SoftwareVideoDecoderFactory()
    @JvmField
    val wrappedFactory = WrappedVideoDecoderFactory(sharedContext)

    override fun createDecoder(videoCodecInfo: VideoCodecInfo): VideoDecoder? {
        // The match is exact and case-sensitive, so a name such as "vp9" falls through to the
        // wrapped factory.
        return if (supportedSoftwareCodecs.isNotEmpty() && supportedSoftwareCodecs.contains(videoCodecInfo.name)) {
            // Untuk VP9 dan AV1, gunakan SoftwareVideoDecoderFactory.
            softwareFactory.createDecoder(videoCodecInfo)
        } else {
            // Codec lain memakai WrappedVideoDecoderFactory.
            wrappedFactory.createDecoder(videoCodecInfo)
        }
    }

    /**
     * VP9 and AV1 appear here only if the wrapped factory lists them.
     */
    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        return wrappedFactory.supportedCodecs
    }
}
