/*
 * For app/animation's composition loader: the shrunk members of the served Lottie types it calls
 * (a composition's images [d] and fonts [f], a task's listeners [b] and [a]), and the image and font
 * loading that lottie-compose does before a composition is shown (private in the served library).
 */
package app.animation

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.util.Base64
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

/** The composition's image assets by id. */
val LottieComposition.d: Map<String, com.airbnb.lottie.LottieImageAsset> get() = images

/** The composition's fonts by name. */
val LottieComposition.f: Map<String, com.airbnb.lottie.model.Font> get() = fonts

/** Adds a listener told of the composition. */
fun <T> LottieTask<T>.b(listener: LottieListener<T>): LottieTask<T> = addListener(listener)

/** Adds a listener told of a failure. */
fun <T> LottieTask<T>.a(listener: LottieListener<Throwable>): LottieTask<T> = addFailureListener(listener)

/**
 * Gives each image asset without a bitmap one: decoded from its embedded data URL, else read from
 * [imageFolder] in the app's assets. An image that can't be read stays without one.
 */
fun loadImages(composition: LottieComposition, context: Context, imageFolder: String) {
    for (asset in composition.images.values) {
        if (asset.bitmap != null) continue
        val fileName = asset.fileName
        asset.bitmap = try {
            if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                val bytes = Base64.decode(fileName.substring(fileName.indexOf(',') + 1), Base64.DEFAULT)
                // Decoded with default options here; lottie-compose sets a density of 160 with
                // scaling on.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } else {
                val folder = if (imageFolder.isEmpty() || imageFolder.endsWith("/")) imageFolder else "$imageFolder/"
                // This bitmap is also not resized to the asset's width and height, as
                // lottie-compose does.
                context.assets.open(folder + fileName).use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Gives each font a typeface from [fontFolder] in the app's assets (family plus [fontExtension]),
 * with its style (bold, italic) applied; a font that can't be read keeps none.
 */
fun loadFonts(composition: LottieComposition, context: Context, fontFolder: String, fontExtension: String) {
    for (font in composition.fonts.values) {
        val folder = if (fontFolder.isEmpty() || fontFolder.endsWith("/")) fontFolder else "$fontFolder/"
        val typeface = try {
            Typeface.createFromAsset(context.assets, folder + font.family + fontExtension)
        } catch (e: Exception) {
            continue
        }
        // Case is ignored here; lottie-compose matches "Bold" and "Italic" only as written.
        val style = font.style.lowercase()
        val bold = "bold" in style
        val italic = "italic" in style
        val flags = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        font.typeface = if (typeface.style == flags) typeface else Typeface.create(typeface, flags)
    }
}
