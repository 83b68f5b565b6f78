/*
 * Helpers for background-work settings, view models and scroll-driven values. Integer codes for
 * backoff, network type, out-of-quota policy and state are translated through explicit tables, and
 * unknown inputs throw. Serialized byte arrays of URI triggers and int pairs are read back with
 * ObjectInputStream. View models are resolved against a ViewModelStoreOwner by choosing a factory
 * and key. Two suspend helpers run a scroll block and return the float that block writes into a
 * shared FloatRef.
 */
package app.call.ui

import android.net.Uri
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.call.ui2.Descriptors
import app.work.IntPair
import app.work.IntPairs
import app.worker.ContentUriTrigger as UriTrigger
import androidx.compose.foundation.MutatePriority as RunPriority
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import androidx.compose.foundation.gestures.ScrollableState as ConnectionSource
import scroll.FloatAsyncBlock
import scroll.FloatBlock
import androidx.compose.animation.core.AnimationSpec
import util.EnumCodes
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.LinkedHashSet

object WorkHelpers {

    suspend fun computeFloat(source: ConnectionSource, f: Float, a: AnimationSpec<Float>): Float {
        val f0 = Ref.FloatRef()
        // scroll suspends until the block finishes, so f0 is read only after the block has had its
        // chance to write it. If the block never writes, the result stays at FloatRef's initial
        // 0f.
        source.scroll(RunPriority.Default, FloatBlock(f, a, f0))
        return f0.element
    }

    fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<UriTrigger> {
        val result = LinkedHashSet<UriTrigger>()
        // An empty array means no triggers were stored, so it returns an empty set without opening
        // a stream.
        if (bytes.isEmpty()) {
            return result
        }
        // The expected layout is an int count followed by that many records, each a UTF URI string
        // and then a descendants flag. The reads must follow that order exactly.
        ByteArrayInputStream(bytes).use { bais ->
            try {
                ObjectInputStream(bais).use { ois ->
                    val count = ois.readInt()
                    for (i in 0 until count) {
                        val uri = Uri.parse(ois.readUTF())
                        val forDescendants = ois.readBoolean()
                        result.add(UriTrigger(forDescendants, uri))
                    }
                }
            } catch (e: IOException) {
                // When an IOException occurs it is only printed, and the triggers read before the
                // failure are still returned. A truncated array therefore yields a partial set
                // rather than an error.
                e.printStackTrace()
            }
        }
        return result
    }

    fun <VM : ViewModel> createViewModel(
        owner: ViewModelStoreOwner,
        modelClass: KClass<VM>,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras
    ): VM {
        // A factory passed in takes precedence over the owner's default factory. Only an owner
        // without one falls back to ViewModelProvider.create.
        var viewModelProvider = if (factory != null) {
            ViewModelProvider(owner.viewModelStore, factory, extras)
        } else if (owner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
        } else {
            ViewModelProvider.create(owner)
        }
        return if (key != null) {
            viewModelProvider[key, modelClass]
        } else {
            // With no key, the qualified class name forms a per-class key, so repeated calls for
            // one class share a single instance in the owner's store. Local and anonymous classes
            // have no qualified name and are rejected.
            val canonicalName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            viewModelProvider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass]
        }
    }

    /**
     * Shifts the stored code up by one: 0 gives 1 and 1 gives 2. Any other value throws.
     */
    fun toBackoffPolicyCode(c: Int): Int = when (c) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $c to BackoffPolicy")
    }

    fun toNetworkTypeCode(c: Int): Int = when (c) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        // Code 5 maps to 6 only on API 30 and up, and throws on older devices as if it were
        // unknown.
        5 -> if (Build.VERSION.SDK_INT >= 30) 6
            else throw IllegalArgumentException("Could not convert $c to NetworkType")
        else -> throw IllegalArgumentException("Could not convert $c to NetworkType")
    }

    fun toOutOfQuotaPolicyCode(c: Int): Int = when (c) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $c to OutOfQuotaPolicy")
    }

    fun toStateCode(c: Int): Int = when (c) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        else -> throw IllegalArgumentException("Could not convert $c to State")
    }

    suspend fun computeFloatAsync(source: ConnectionSource, f: Float): Float {
        val f0 = Ref.FloatRef()
        // Same pattern as computeFloat, but the block gets the FloatRef first and no animation
        // spec.
        source.scroll(RunPriority.Default, FloatAsyncBlock(f0, f))
        return f0.element
    }

    fun stateToCode(s: Int): Int {
        // The value is checked before lookup. The ordinal from EnumCodes passes through unchanged
        // for 0 to 5, and any other ordinal throws.
        Descriptors.checkParameter(s, "state")
        return when (EnumCodes.ordinal(s)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun deserializeIntPair(data: ByteArray): IntPair {
        // Below API 28, or for empty data, nothing is parsed and an IntPair built from null is
        // returned.
        if (Build.VERSION.SDK_INT >= 28 && data.isNotEmpty()) {
            ByteArrayInputStream(data).use { bais ->
                ObjectInputStream(bais).use { ois ->
                    val size1 = ois.readInt()
                    val item1 = IntArray(size1) { ois.readInt() }
                    val size2 = ois.readInt()
                    val item2 = IntArray(size2) { ois.readInt() }
                    // The data holds a length-prefixed int array, then a second one. They are
                    // handed to fromArrays in reverse order, second array first.
                    return IntPairs.fromArrays(item2, item1)
                }
            }
        }
        return IntPair(null)
    }

    @Composable
    fun <VM : ViewModel> resolveViewModel(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            ),
        factory: ViewModelProvider.Factory? = null,
        extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            // The default arguments are evaluated in composition. A missing
            // LocalViewModelStoreOwner throws before any lookup, and the owner's default extras
            // are used only when it supplies them.
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    ): VM {
        // No key is passed, so the class-name key from createViewModel applies.
        return createViewModel(owner, modelClass.kotlin, null, factory, extras)
    }

    @Composable
    fun <VM : ViewModel> resolveViewModelForClass(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?
    ): VM {
        // Same extras rule as resolveViewModel's default. The owner and factory must be given
        // explicitly, and a null factory still falls back inside createViewModel.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return createViewModel(owner, modelClass.kotlin, null, factory, extras)
    }
}
