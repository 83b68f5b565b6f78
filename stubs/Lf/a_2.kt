package Lf

import org.webrtc.RTCStatsReport
import stream.video.sfu.models.PerformanceStats

/** Stands in for Stream Video's stats event under its obfuscated name: the [report], its [delta] against the previous one, and the tracks' [performanceStats]. */
class a_2(
    @JvmField val report: RTCStatsReport,
    @JvmField val delta: Map<String, Any?>,
    @JvmField val performanceStats: List<PerformanceStats>,
)
