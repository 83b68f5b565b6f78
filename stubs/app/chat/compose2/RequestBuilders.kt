package app.chat.compose2

import coil.request.ImageRequest

/**
 * Stands in for the bundled image loader's last step on a request builder before it builds. The
 * served landscapist-coil builds the request straight after setting its target, with no step
 * between, so the builder is left as it is.
 */
fun ImageRequest.Builder.prepare(): ImageRequest.Builder = this

/*
 * The request builder's settings as the decompiled request lambdas write them: as properties. The
 * builder keeps them in private fields behind its setter calls, so each property reads its field by
 * reflection and writes through the builder's own setter.
 */

private fun ImageRequest.Builder.field(name: String): Any? =
    ImageRequest.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The data the request loads (a URL, a file, a resource ...). */
var ImageRequest.Builder.data: Any?
    get() = field("data")
    set(value) {
        data(value)
    }

/** The key the loaded image is kept under in the memory cache; null for the default key. */
var ImageRequest.Builder.memoryCacheKey: String?
    get() = (field("memoryCacheKey") as coil.memory.MemoryCache.Key?)?.key
    set(value) {
        // The getter gives back only the key's string and drops any extras Coil's MemoryCache.Key
        // holds. The string set here becomes a key with no extras.
        memoryCacheKey(value)
    }

/** The lifecycle that the request waits for and is cancelled with; null for the context's own. */
var ImageRequest.Builder.lifecycle: androidx.lifecycle.Lifecycle?
    get() = field("lifecycle") as androidx.lifecycle.Lifecycle?
    set(value) {
        lifecycle(value)
    }
