package media

import org.webrtc.RtpTransceiver

/**
 * One cached publish transceiver: the cache finds it by its publish option's key and checks
 * whether its sender's track is still live.
 */
class TransceiverEntry(@JvmField val transceiver: RtpTransceiver)
