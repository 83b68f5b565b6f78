/*
 * Shows a centred column naming the signed-in user's store: a title, the store's name, and its
 * code in smaller type. A full-width button navigates to the home route. Nothing is stored here;
 * each tap builds the home URL afresh from the auth data and callback URL that were passed in.
 */
package app.call.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation.screens.DeepLinkBuilder.Companion.buildHomeUrl
import com.renbevan.apo.R
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.main.MainActivity

/**
 * The select-store route: shows the store of the signed-in user and continues to home with the
 * callback URL that the previous screen left in its saved state.
 */
object AuthCallbackScreen {

    @Composable
    fun show(
        navController: NavController,
        authData: AuthDataPayloadResponseModel,
        activity: MainActivity,
        callbackUrl: String,
    ) {
        // Fills the screen with 24.dp of padding and centres its children vertically; the column's
        // horizontal alignment is left at its default.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            // The title comes from string resources, and the store's name and code are shown
            // exactly as the auth data holds them.
            Text(text = stringResource(R.string.select_store_title), style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(12.dp))
            Text(text = authData.storeName)
            Text(text = authData.storeCode, style = MaterialTheme.typography.bodySmall)
            // The 24.dp gap sets the button apart from the store details, twice the 12.dp gap
            // under the title.
            Spacer(Modifier.height(24.dp))
            // navigate(String) needs a destination in the graph whose route or deep link matches
            // the URL that buildHomeUrl returns; NavController throws IllegalArgumentException if
            // none does.
            Button(
                onClick = { navController.navigate(buildHomeUrl(authData, callbackUrl)) },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.select_store_continue)) }
        }
    }
}
