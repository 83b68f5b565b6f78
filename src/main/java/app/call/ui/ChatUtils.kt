/*
 * Utilities for chat and SDK debugging: a media-type parser, builders that format and share a
 * debug report, a resolver that checks an app id from a Bundle against the build type, a UTC
 * offset formatter, reaction mappers between model and entity, and a factory lookup backed by a
 * lazily created shared cache. Access to sharedCache is guarded by the ChatUtils object lock.
 */
package app.call.ui

import android.content.Intent
import android.os.Bundle
import com.moengage.sdk.debugger.MoEDebuggerActivity
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import kotlin.math.abs

var sharedCache: d6.r_2? = null

/**
 * The type and subtype pattern must match at the start of the string, though not the whole string;
 * the rest is consumed one parameter match at a time, and any gap that does not match throws.
 */
fun String.parseMediaType(): bj.t_2 {
    val typeSubtypeMatcher = bj.t_2.d.matcher(this)
    if (!typeSubtypeMatcher.lookingAt()) {
        throw IllegalArgumentException("No subtype found for: \"$this\"")
    }
    val type: String = typeSubtypeMatcher.group(1)!!.lowercase(Locale.US)
    val subtype: String = typeSubtypeMatcher.group(2)!!.lowercase(Locale.US)
    val parameters: MutableList<String> = ArrayList()
    val parameterMatcher: Matcher = bj.t_2.e.matcher(this)
    var s = typeSubtypeMatcher.end()
    while (s < this.length) {
        // The region starts where the last match ended, so each pass must advance s; the loop ends
        // when s reaches the string's length.
        parameterMatcher.region(s, this.length)
        if (!parameterMatcher.lookingAt()) {
            throw IllegalArgumentException(
                "Parameter is not formatted correctly: \"" + this.substring(s) + "\" for: \"" + this + '"'
            )
        }
        val name: String? = parameterMatcher.group(1)
        if (name == null) { // No parameter name. Skip and move to next region.
            s = parameterMatcher.end()
            continue
        }
        // The second group is tried first and the third is the fallback; surrounding single quotes
        // are stripped only when something lies between them, so a value of two quotes stays as
        // is.
        var value = parameterMatcher.group(2)
        if (value == null) {
            value = parameterMatcher.group(3)
        } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
            // Trim surrounding quotes.
            value = value.substring(1, value.length - 1)
        }
        // Names and values are stored as alternating entries in one flat list, so the resulting
        // array has an even length.
        parameters.add(name)
        parameters.add(value)
        s = parameterMatcher.end()
    }
    return bj.t_2(this, type, parameters.toTypedArray())
}

fun buildDebugInfo(info: va.a_2): String = """
        Status: ${info.b}
        Log Level: ${info.c}
        Start Time: ${info.d}
        End Time: ${info.e}
        Time Zone: ${info.j}
        Workspace Id: ${info.f}
        SDK Environment: ${info.g}
        Device Id: ${info.h}
        Unique Id: ${info.i}
    """.trimIndent()

/**
 * An appId of abc_DEBUG looks up abc and expects a test build, while abc expects a live build; a
 * mismatch either way throws. A missing bundle or appId, or an unknown base token, is logged and
 * returns null.
 */
fun resolveEnvironment(bundle: Bundle?): o9.w_2? {
    bundle?.getString("appId")?.let { appId ->
        val baseToken: String = if (appId.endsWith("_DEBUG")) {
            appId.substring(0, appId.indexOf("_DEBUG"))
        } else {
            appId
        }
        val instance: o9.w_2 = N8.p_2.c(baseToken) ?: run {
            B7.f_2.l(0, null, ua.c_2.Y, 7)
            return null
        }
        val requestedDebugBuild = appId.endsWith("_DEBUG")
        val assignedTestBuild = instance.a.a
        when {
            requestedDebugBuild && !assignedTestBuild -> throw UnsupportedOperationException(
                "Live Environment Integration cannot be verified in Debug Build"
            )

            !requestedDebugBuild && assignedTestBuild -> throw UnsupportedOperationException(
                "Test Environment Integration cannot be verified in Release Build"
            )
        }
        return instance
    } ?: run {
        B7.f_2.l(0, null, ua.c_2.Z, 7)
        return null
    }
}

fun formatUtcOffset(zone: TimeZone, time: Long): String {
    val offsetMs: Int = zone.getOffset(time)
    // Integer division happens before abs, so an offset of -19,800,000 ms gives hours -5 and
    // minutes -330 % 60 = -30, and abs turns these into 5 and 30, formatted as UTC -05:30. The
    // offset comes from getOffset at the given instant, so daylight saving is included.
    val h: Double = abs((offsetMs / 3_600_000).toDouble())
    val m: Double = abs((offsetMs / 60_000 % 60).toDouble())
    val hoursMinutes = String.format(
        Locale.ENGLISH, "%02.0f:%02.0f", h, m
    )
    val sign: String = if (offsetMs >= 0) "+" else "-"
    return "UTC $sign$hoursMinutes"
}

fun shareDebugInfo(activity: MoEDebuggerActivity, info: va.a_2) {
    runCatching {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, info.a)
            putExtra(Intent.EXTRA_TEXT, buildDebugInfo(info))
        }
        // When no activity handles ACTION_SEND the share is skipped without logging; only
        // exceptions thrown in the block reach the handler below.
        if (shareIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(shareIntent)
        }
    }.getOrElse {
        B7.f_2.l(1, it, ua.c_2.f0, 4)
    }
}

fun Reaction.toEntity(): Jd.g_2 {
    return Jd.g_2(
        messageId,
        fetchUserId(),
        type,
        score,
        createdAt,
        createdLocallyAt,
        updatedAt,
        deletedAt,
        enforceUnique,
        extraData,
        syncStatus,
    )
}

suspend fun Jd.g_2.toModel(
    getUser: suspend (String) -> User
): Reaction {
    // The user is fetched through getUser with the stored user id, and the same id is also passed
    // as its own argument.
    return Reaction(
        this.a,
        this.c,
        this.d,
        getUser(this.b),
        this.b,
        this.e,
        this.f,
        this.g,
        this.h,
        this.k_2,
        LinkedHashMap(this.j),
        this.i
    )
}

@Synchronized
fun getInstance(key: String): CameraFactory {
    // Both required properties are always set, so only the first branch runs.
    val setFlags = 0 or 1 or 2
    if (setFlags == 3) {
        val factoryRequest = CameraFactoryRequest(key, 1)
        // The cache is created on the first call under the ChatUtils lock and reused afterwards;
        // the value returned by L0 is cast to CameraFactory, so any other type throws
        // ClassCastException.
        return synchronized(ChatUtils) {
            val cache = sharedCache ?: d6.r_2(1)
            sharedCache = cache
            cache.L0(factoryRequest) as CameraFactory
        }
    }
    val missing = StringBuilder()
    if ((setFlags and 1) == 0) {
        missing.append(" enableFirelog")
    }
    if ((setFlags and 2) == 0) {
        missing.append(" firelogEventType")
    }
    throw IllegalStateException("Missing required properties:" + missing.toString())
}

// Lock object guarding sharedCache.
internal object ChatUtils
