package app.async2

import androidx.compose.ui.unit.Constraints
import app.chat.compose2.LazyStartupProvider
import coil.size.Dimension
import coil.size.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The image size resolver: it answers once a laid-out size or bounded constraints are published. */
class SizeEmitterTest {

    /** Runs the emitter's coroutine body the way a launch would. */
    private suspend fun CoroutineScope.emit(host: CallScreenHost, constraints: Long, target: LazyStartupProvider) {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            SizeEmitter(host, c0.w_2(constraints), target, null).invoke(scope, Wg.Adapter(c))
        }
    }

    @Test
    fun aKnownSizeResolvesTheWaitingLoadAtThatSize() = runBlocking {
        val resolver = LazyStartupProvider()
        val pending = async { resolver.size() }
        // Before any layout the resolver holds zero constraints, which give no size.
        assertFalse(pending.isCompleted)
        val host = CallScreenHost().apply { size = (300L shl 32) or 200L }
        emit(host, E1.a_2.a(0, 1000, 0, 1000), resolver)
        assertEquals(Size(300, 200), withTimeout(5_000) { pending.await() })
    }

    @Test
    fun withoutASizeTheBoxConstraintsDecideAndAnUnboundedSideIsUndefined() = runBlocking {
        val resolver = LazyStartupProvider()
        emit(CallScreenHost(), E1.a_2.a(0, 400, 0, Constraints.Infinity), resolver)
        assertEquals(Size(Dimension(400), Dimension.Undefined), withTimeout(5_000) { resolver.size() })
    }
}
