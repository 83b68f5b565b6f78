/* WebRTC's video decoder factory under the name the renamed factory setup uses. */
package app.video

typealias DecoderFactory = org.webrtc.VideoDecoderFactory
