package stream.video.sfu.models

/**
 * Stands in for Stream Video's SFU `PerformanceStats` (stream.video.sfu.models): one video track's
 * codec, average frame time and frame rate, size and target bitrate, as the stats reporter sends.
 */
public class PerformanceStats(
    public val track_type: TrackType = TrackType.TRACK_TYPE_UNSPECIFIED,
    public val codec: Codec? = null,
    public val avg_frame_time_ms: Float = 0f,
    public val avg_fps: Float = 0f,
    public val video_dimension: VideoDimension? = null,
    public val target_bitrate: Int = 0,
)
