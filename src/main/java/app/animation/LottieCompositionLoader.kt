/*
 * Builds a composition-loading task, suspends until one of the task's two listeners resumes the
 * coroutine, then loads images and fonts on the IO dispatcher. The file also has small helpers for
 * null-to-zero and UTC date formatting.
 */
package app.animation

import M3.G_2
import M3.k
import M3.p_2
import Q3.o_2
import android.content.Context
import com.renbevan.apo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

suspend fun fetchComposition(
    context: Context,
    spec: o_2,
    imageFolder: String,
    fontFolder: String,
    fontExtension: String,
    cacheKey: String
): k =
    createLottieTask(context, spec, cacheKey)
        .let { task ->
            suspendCancellableCoroutine<k> { continuation ->
                task.b(Q3.p_2(continuation, 0))
                // Both wrappers hold the same continuation and differ only in the 0/1 tag.
                task.a(Q3.p_2(continuation, 1))
            }
        }.also { composition ->
            if (composition.d.isNotEmpty()) {
                // Image loading runs before font loading, and each runs only when its collection
                // on the composition is non-empty.
                withContext(Dispatchers.IO) { loadImages(composition, context, imageFolder) }
            }
            if (composition.f.isNotEmpty()) {
                withContext(Dispatchers.IO) { loadFonts(composition, context, fontFolder, fontExtension) }
            }
        }

fun createLottieTask(context: Context, spec: o_2?, cacheKey: String): G_2 {
    if (spec == null) {
        throw NoWhenBranchMatchedException()
    }
    // The sentinel key is replaced by a key that p_2.l derives from the resource. Any other key is
    // used as given, and spec only gates the null check.
    return if (cacheKey == "__LottieInternalDefaultCacheKey__")
        p_2.f(R.raw.empty_json, context, p_2.l(context, R.raw.empty_json))
    else
        p_2.f(R.raw.empty_json, context, cacheKey)
}

fun Int?.intOrZero(): Int = this ?: 0

/**
 * For example, 1500 gives 1970-01-01T00:00:01.5Z, because the UTC offset prints as Z.
 */
fun formatIsoDate(millis: Long): String =
    Instant.ofEpochMilli(millis)
        .atOffset(ZoneOffset.UTC)
        .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
