/*
 * Takes `sessionProvider` from the SessionRefreshTask view model of a MainActivity. It checks that
 * the same instance comes back after a recreation, and that its component's lifecycle reports
 * cleared only when the activity's ViewModelStore is cleared.
 */
package hilt

import androidx.lifecycle.ViewModelProvider
import com.renbevan.apo.presentation.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An activity's retained component: kept across a recreation, its lifecycle cleared with the activity's view models. */
@RunWith(RobolectricTestRunner::class)
class RetainedComponentTest {

    @Test
    fun theRetainedComponentOutlivesARecreationAndIsClearedWithTheActivity() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The view model is looked up through the activity's ViewModelProvider, so it lives in the
        // activity's ViewModelStore.
        val retained = ViewModelProvider(controller.get())[SessionRefreshTask::class.java].sessionProvider
        var cleared = false
        // The listener records when the session component's lifecycle is cleared.
        retained.sessionComponentProvider.get().lifecycle.addOnClearedListener { cleared = true }

        controller.recreate()
        // A recreation keeps the ViewModelStore, so the same provider instance is returned and
        // nothing has been cleared.
        assertSame(retained, ViewModelProvider(controller.get())[SessionRefreshTask::class.java].sessionProvider)
        assertFalse(cleared)

        // What a final destroy does to the store; a real stop would leave the process in the
        // background for the tests that run after this one in the same JVM.
        controller.get().viewModelStore.clear()
        // Clearing the store clears the view model, which must clear the retained component's
        // lifecycle.
        assertTrue(cleared)
    }
}
