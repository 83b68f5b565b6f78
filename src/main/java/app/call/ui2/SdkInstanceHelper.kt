package app.call.ui2

import android.content.Context
import app.crash.CrashLogSyncer
import core.model.serializers.SdkInstance
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

object SdkInstanceHelper {

    /**
     * When requested, replaces a primitive JVM type by the object type of its wrapper class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> toJvmType(possiblyPrimitiveType: T, isPrimitive: Boolean): T {
        var result: Any = possiblyPrimitiveType
        if (isPrimitive) {
            // When isPrimitive is true, the argument must be a JvmType, or this cast throws
            // ClassCastException.
            val jvmType = result as JvmType
            if (jvmType is JvmType.Primitive) {
                val primitiveType = jvmType.jvmPrimitiveType
                // A primitive with no mapped primitive type is returned unchanged.
                if (primitiveType != null) {
                    val wrapperFqName = primitiveType.wrapperFqName
                    val internalName = JvmClassName.byFqNameWithoutInnerClasses(wrapperFqName).internalName
                    result = JvmType.Object(internalName)
                }
            }
        }
        // The caller gets back a JvmType in place of T. It is only correct when T is a JvmType.
        return result as T
    }

    /**
     * Public instance accessor with thread-safe caching.
     *
     * Uses double-checked-locking on `instances` to ensure a single
     * [CrashLogSyncer] per key.
     */
    fun getInstance(
        context: Context,
        sdkInstance: SdkInstance
    ): CrashLogSyncer {
        // One syncer per app id: context and sdkInstance are only used by the first call for that
        // instance's app id.
        val key = sdkInstance.initConfig.appId
        val cache = CrashLogSyncer.instances
        // First-check (lock-free fast path)
        cache[key]?.let { return it }
        // Slow path: synchronized creation
        return synchronized(cache) {
            // Re-checking under the lock stops two threads that both missed the fast path from
            // creating separate instances.
            cache[key] ?: run {
                val new = CrashLogSyncer(context, sdkInstance)
                cache[key] = new
                new
            }
        }
    }
}
