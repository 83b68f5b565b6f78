/*
 * Bundles many small, unrelated jobs behind one no-argument function. Each instance holds an
 * integer selector and an untyped payload, and invoke casts the payload to the type its branch
 * expects and returns that branch's value. Most branches are one-line lookups, constructors or log
 * message strings. The two large branches decode images: one turns a byte source into a
 * BitmapDrawable with EXIF orientation, subsampling and density scaling, the other turns a GIF
 * into an animated MovieDrawable. The instance holds no mutable state; every intermediate value is
 * local to a call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imagedecode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import channellist.ChannelListHandler
import channels.ChannelListSetup
import client.ChatApi
import imagedecoding.BitmapDecodeInput as BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.ExifData
import imagedecoding.ExifInterfaceInputStream
import coil.decode.ExifOrientationPolicy
import imagedecoding.ExifPaint as ExifUtils
import coil.decode.FrameDelayRewritingSource
import imagedecoding.GifDecodeInput as GifDecoder
import imagedecoding.RESPECT_PERFORMANCE_MIME_TYPES
import coil.decode.ResourceMetadata
import coil.drawable.MovieDrawable
import coil.size.Scale
import coil.size.Size
import coil.transform.AnimatedTransformation
import coil.util.animatable2CompatCallbackOf
import coil.util.toPx
import images.ImagePainter
import io.getstream.chat.android.models.Attachment
import jobs.RepositoryJob
import loading.LoadingState
import logging.LogConfig
import media.MediaHolder
import observers.ObserverHandle
import okio.buffer
import query.ChannelQueryParams as QueryParams
import query.QueryTask
import runtime.State as StateValue
import app.session.analytics.UserSession as SessionInfo
import settings.StateSettings
import tasks.ObserverTask
import util.BitmapConfigs
import util.GifConfigs
import util.current
import wrappers.ValueWrapper
import kotlin.math.roundToInt

/**
 * A payload of the wrong type fails with ClassCastException at its cast, and any switchId outside
 * 0 to 13 falls through to the attachment aspect-ratio branch instead of failing.
 */
class DecoderTask(
    val switchId: Int,
    val payload: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                val repository = payload as FileRepository
                // Pairs the repository's scope with a RepositoryJob built for the same repository.
                return LoadingState(repository.scope, RepositoryJob(repository, null, 13))
            }

            1 -> {
                val params = payload as QueryParams
                // Only the query fields are copied into the new QueryTask; the params object
                // itself is not passed on.
                return QueryTask(
                    params.chatApi,
                    params.sort,
                    params.filter,
                    params.offset,
                    params.limit,
                    params.messageLimit,
                    params.stateSettings,
                )
            }

            2 -> {
                // Builds the log message text only; nothing is logged here, and the config's part
                // comes from its toString.
                return "Core__RemoteLogManager setupLogger() : " + (payload as LogConfig)
            }

            3 -> {
                return (payload as ChatApi).currentState()
            }

            4 -> {
                val setup = payload as ChannelListSetup
                var stateSettings = setup.stateSettings
                // Without caller-supplied settings, a new StateSettings is built from the state
                // config of the current ChatApi, and the handler's repository then comes from it.
                if (stateSettings == null) {
                    stateSettings = StateSettings(ChatApi.current().stateConfig)
                }
                return ChannelListHandler(setup.channels, stateSettings.repository)
            }

            5 -> {
                // A null or non-Boolean state value throws here instead of being returned.
                return (payload as StateValue<*>).value as Boolean
            }

            6 -> {
                return (payload as ImagePainter).request
            }

            7 -> {
                return (payload as MediaHolder).content
            }

            8 -> {
                // Reads one buffered source in three passes. The bounds pass and the EXIF read
                // both use peek, so no bytes are consumed, and the final pass then reads from the
                // first byte with the options that those steps filled in.
                val options = BitmapFactory.Options()
                val decoder = payload as BitmapFactoryDecoder
                val imageSource = decoder.source
                val safeSource = BitmapFactoryDecoder.ExceptionCatchingSource(imageSource.source())
                val bufferedSource = safeSource.buffer()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                // Rethrows any read error the wrapper recorded during the pass, so a broken stream
                // fails here instead of going on with empty bounds.
                safeSource.exception?.let { throw it }
                // Must be cleared before the real decode, or the final pass would again return
                // only dimensions.
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                // RESPECT_PERFORMANCE reads EXIF only for MIME types in
                // RESPECT_PERFORMANCE_MIME_TYPES; a null MIME type skips it.
                val readsExif = when (decoder.exifOrientationPolicy) {
                    ExifOrientationPolicy.IGNORE -> false
                    ExifOrientationPolicy.RESPECT_PERFORMANCE ->
                        outMimeType != null && outMimeType in RESPECT_PERFORMANCE_MIME_TYPES
                    ExifOrientationPolicy.RESPECT_ALL -> true
                }
                val exifData = if (readsExif) {
                    val exifInterface = ExifInterface(
                        ExifInterfaceInputStream(bufferedSource.peek().inputStream()),
                    )
                    val orientation = exifInterface.getAttributeInt("Orientation", 1)
                    // Orientations 2, 4, 5 and 7 are the mirrored ones; a missing tag defaults to
                    // 1, meaning no change.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    // Clockwise rotation for each EXIF orientation value.
                    val rotationDegrees = when (exifInterface.getAttributeInt("Orientation", 1)) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(isFlipped, rotationDegrees)
                } else {
                    ExifData.NONE
                }
                safeSource.exception?.let { throw it }
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val decodeOptions = decoder.options
                if (sdkInt >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace
                    }
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                val rotationDegrees = exifData.rotationDegrees
                var config: Bitmap.Config? = decodeOptions.config
                val isFlipped = exifData.isFlipped
                // Flipping or rotating draws the bitmap through a software Canvas, which cannot
                // take a hardware bitmap, so a null config, or one BitmapConfigs.isHardware
                // accepts, becomes ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so when allowed a requested ARGB_8888 becomes RGB_565.
                // This runs after the rotation step, so a rotated JPEG can also end up as RGB_565.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // outConfig was filled in by the bounds pass; a half-float source keeps RGBA_F16
                // unless the caller asked for HARDWARE.
                options.inPreferredConfig = if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }
                val metadata = imageSource.metadata
                val context = decodeOptions.context
                val size = decodeOptions.size
                // Density scaling applies only to resource images at original size; every other
                // image is sized against the target below.
                if (metadata !is ResourceMetadata || size != Size.ORIGINAL) {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // A 90 or 270 degree rotation swaps width and height, so the source is
                        // compared against the target in its upright shape.
                        val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                        val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                        val scale = decodeOptions.scale
                        val dstWidth = if (size == Size.ORIGINAL) srcWidth else size.width.toPx(scale)
                        val dstHeight = if (size == Size.ORIGINAL) srcHeight else size.height.toPx(scale)
                        // The sample size is a power of two. For example, a 4000x3000 source
                        // against a 1000x1000 target gives highestOneBit(4)=4 and
                        // highestOneBit(3)=2, so FIT takes 4 and FILL takes 2. A target larger
                        // than the source gives 0, which is lifted to 1.
                        val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scale) {
                            Scale.FILL -> Math.min(widthRatio, heightRatio)
                            Scale.FIT -> Math.max(widthRatio, heightRatio)
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        // After sampling, the remaining factor is applied as exact scaling. In the
                        // FILL example, 2000x1500 against 1000x1000 gives 0.5 and 0.667; FILL
                        // keeps 0.667, so the decode lands near 1333x1000. FIT with sample 4 gives
                        // min(1.0, 1.333)=1.0, so no scaling is needed.
                        val widthPercent = dstWidth / (srcWidth / sampleSize.toDouble())
                        val heightPercent = dstHeight / (srcHeight / sampleSize.toDouble())
                        var multiplier = when (scale) {
                            Scale.FILL -> Math.max(widthPercent, heightPercent)
                            Scale.FIT -> Math.min(widthPercent, heightPercent)
                        }
                        // With inexact sizes allowed, the image can shrink but is never enlarged.
                        if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        val isExact = multiplier == 1.0
                        options.inScaled = !isExact
                        if (!isExact) {
                            if (multiplier > 1.0) {
                                // BitmapFactory scales by inTargetDensity/inDensity, so one side
                                // is fixed at Int.MAX_VALUE and the other is derived from the
                                // multiplier, which keeps the ratio precise. For example, 0.667
                                // sets inTargetDensity to about two thirds of Int.MAX_VALUE.
                                options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                            }
                        }
                    } else {
                        // When the bounds pass gave no usable dimensions, the image is decoded
                        // unsampled and unscaled.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = true
                    // Resource images at original size are scaled from the resource's density to
                    // the screen density.
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                }
                // use closes the source after this pass; the earlier peeks left every byte unread.
                var bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }
                safeSource.exception?.let { throw it }
                checkNotNull(bitmap) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // Matches the screen density so that BitmapDrawable draws the bitmap at its pixel
                // size instead of rescaling it.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    // The flip is applied before the rotation, about the same center. For example,
                    // a 100x50 bitmap rotated 90 degrees maps to bounds with left 25 and top -25,
                    // so the translate by -25 in x and +25 in y puts the 50x100 result at the
                    // origin.
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    // A quarter turn swaps the output width and height.
                    val outBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(outBitmap).drawBitmap(bitmap, matrix, ExifUtils.PAINT)
                    // The decoded bitmap is recycled once it has been drawn, so only outBitmap
                    // survives.
                    bitmap.recycle()
                    bitmap = outBitmap
                }
                val resources = context.resources
                return DecodeResult(
                    BitmapDrawable(resources, bitmap),
                    options.inSampleSize > 1 || options.inScaled,
                )
            }

            9 -> {
                val decoder = payload as GifDecoder
                val bufferedSource = FrameDelayRewritingSource(decoder.source.source()).buffer()
                // The whole GIF is read through the wrapping source into a Movie, and use closes
                // the source afterwards.
                val movie = bufferedSource.use {
                    Movie.decodeStream(it.inputStream())
                }
                // A null Movie, or one with a non-positive width or height, counts as a failed
                // decode.
                check(movie != null && movie.width() > 0 && movie.height() > 0) { "Failed to decode GIF." }
                val decodeOptions = decoder.options
                // Opaque GIFs may use RGB_565 when that is allowed; otherwise a hardware config is
                // replaced by ARGB_8888, and any other requested config is kept.
                val config = if (movie.isOpaque && decodeOptions.allowRgb565) {
                    Bitmap.Config.RGB_565
                } else if (GifConfigs.isHardware(decodeOptions.config)) {
                    Bitmap.Config.ARGB_8888
                } else {
                    decodeOptions.config
                }
                val drawable = MovieDrawable(movie, config, decodeOptions.scale)
                val parameters = decodeOptions.parameters
                // When no repeat-count parameter is set, -1 is passed to setRepeatCount.
                val repeatCount = parameters.value<Int>("coil#repeat_count") ?: -1
                drawable.setRepeatCount(repeatCount)
                val onStart = parameters.value<() -> Unit>("coil#animation_start_callback")
                val onEnd = parameters.value<() -> Unit>("coil#animation_end_callback")
                // A callback is registered only when a start function, an end function or both are
                // given.
                if (onStart != null || onEnd != null) {
                    drawable.registerAnimationCallback(animatable2CompatCallbackOf(onStart, onEnd))
                }
                drawable.setAnimatedTransformation(
                    parameters.value<AnimatedTransformation>("coil#animated_transformation"),
                )
                // The Movie is decoded without subsampling, so the flag is false.
                return DecodeResult(drawable, false)
            }

            10 -> {
                return "Core_Notifier onSessionChanged() : Session: " + (payload as SessionInfo)
            }

            11 -> {
                return ObserverTask(2, payload as ObserverHandle)
            }

            12 -> {
                // Returns the payload unchanged, including null.
                return payload
            }

            13 -> {
                // A null wrapper yields null instead of throwing.
                return (payload as ValueWrapper?)?.value
            }

            else -> {
                // Returns the aspect ratio, e.g. 1920 by 1080 gives about 1.78, or null when
                // either dimension is missing. The division is on floats, so a zero height gives
                // Infinity (NaN when both are zero) instead of an exception.
                val attachment = payload as Attachment
                val width = attachment.originalWidth?.toFloat()
                val height = attachment.originalHeight?.toFloat()
                return if (width != null && height != null) width / height else null
            }
        }
    }
}
