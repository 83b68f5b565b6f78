/*
 * Shows a blocking screen with a title, a message, a button that checks again and a button that
 * closes the app. While it is composed it keeps RestrictedAccessState.isShowing set, and it
 * swallows the system back press. Checking again runs SecurityChecker and then reads
 * SecurityFlags.accessGranted. Only when that flag holds does it go to home, using the auth data
 * stored in preferences and removing this route from the back stack.
 */
package app.call.ui2

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose6.SecurityChecker
import app.navigation.screens.DeepLinkBuilder.Companion.buildHomeUrl
import app.prefs.AppPrefsUtil
import com.renbevan.apo.R

/**
 * The restricted_access route: shown instead of the logged-in app while the device check
 * (SecurityChecker) finds an emulator, a debugger or developer settings turned on. Back does not
 * leave it; the user can check again once the device is fixed, or close the app.
 */
object CallHistoryScreen {

    @Composable
    fun show(navController: NavController) {
        // Both button handlers need the context: the security check uses its content resolver, and
        // closing the app casts it to an Activity.
        val context = LocalContext.current
        // Marks the screen as showing for as long as it is composed.
        DisposableEffect(Unit) {
            // Because the effect is keyed on Unit, the flag is set once when the screen enters
            // composition, not on each recomposition.
            RestrictedAccessState.isShowing = true
            // The flag is cleared when the screen leaves composition, whether it was replaced by
            // home or the activity went away.
            onDispose { RestrictedAccessState.isShowing = false }
        }
        // The empty handler consumes back presses, so the system back neither pops this route nor
        // closes the activity.
        BackHandler { }
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.restricted_access_title),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.restricted_access_message),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(24.dp))
            // The check runs synchronously inside the click, and accessGranted is read straight
            // after it. The button therefore relies on checkDeviceSecurity having updated
            // SecurityFlags before it returns. If the flag is still false, the tap changes nothing
            // on screen.
            Button(
                onClick = {
                    SecurityChecker.checkDeviceSecurity(context, context.contentResolver)
                    if (SecurityFlags.accessGranted) {
                        // The auth data is read fresh from preferences, and the callback URL is
                        // empty here, unlike on the select-store route.
                        navController.navigate(buildHomeUrl(AppPrefsUtil.getAuthData(context), "")) {
                            // The inclusive pop also removes restricted_access itself, so back
                            // from home cannot return to this screen.
                            popUpTo("restricted_access") { inclusive = true }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.restricted_access_recheck)) }
            // finishAffinity closes this activity and the ones below it in the same task. If the
            // context is not an Activity, the safe cast gives null and the tap does nothing.
            OutlinedButton(
                onClick = { (context as? Activity)?.finishAffinity() },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.restricted_access_close_app)) }
        }
    }
}
