package camerastream

import android.util.Range
import android.util.Size
import androidx.camera.core.DynamicRange
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.StreamSpec

/*
 * CameraX's served StreamSpec under the renamed name that the stream-spec builder branch of
 * app.support2.ChatCampaignStore builds.
 */

/** The served [StreamSpec]. */
typealias StreamSettings = StreamSpec

/**
 * A [StreamSpec] of [resolution], [dynamicRange] and [frameRateRange], built with the served
 * builder; [options] are its implementation options when there are any.
 */
fun StreamSettings(resolution: Size, dynamicRange: DynamicRange, frameRateRange: Range<Int>, options: Config?): StreamSpec {
    val builder = StreamSpec.builder(resolution)
        .setDynamicRange(dynamicRange)
        .setExpectedFrameRateRange(frameRateRange)
    if (options != null) {
        builder.setImplementationOptions(options)
    }
    return builder.build()
}
