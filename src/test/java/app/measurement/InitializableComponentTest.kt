package app.measurement

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** The measurement parts' start-up rules: a part is reached only once initialized, and only once. */
class InitializableComponentTest {

    @Test
    fun aPartIsReachedOnlyOnceInitializedAndCannotBeInitializedTwice() {
        val context = MeasurementContext()
        val config = ConfigService(context)
        context.configService = config

        assertThrows(IllegalStateException::class.java) { config.dataStore }
        config.initialize()
        assertSame(config, config.dataStore)
        assertEquals(1, context.activeCount)
        assertEquals(1, context.initCount.get())
        assertThrows(IllegalStateException::class.java) { config.initialize() }
    }
}
