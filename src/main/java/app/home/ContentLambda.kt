/*
 * Supplies Compose content for a call screen as a function of the composer and a change mask. The
 * constructor used picks the screen: the first parameter order selects CallScreenContent and the
 * second selects CallScreenContent2, and both receive the same router, auth data, activity and
 * token.
 */
package app.home

import app.call.ui.CallScreenContent
import app.call.ui2.CallScreenContent2
import androidx.navigation.NavController
import com.renbevan.apo.presentation.home.HomeViewModel
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.main.MainActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Set only by the constructors to 0 or 1; any value other than 0 renders the second screen,
     * and the choice cannot change after construction.
     */
    private val caseIndex: Int
    private val authData: AuthDataPayloadResponseModel
    private val token: String
    private val router: NavController
    private val activity: MainActivity

    constructor(router: NavController, viewModel: HomeViewModel, authData: AuthDataPayloadResponseModel, token: String, activity: MainActivity, flags: Int) {
        this.caseIndex = 0
        this.router = router
        this.authData = authData
        this.token = token
        this.activity = activity
    }

    constructor(authData: AuthDataPayloadResponseModel, token: String, router: NavController, viewModel: HomeViewModel, activity: MainActivity, flags: Int) {
        this.caseIndex = 1
        this.authData = authData
        this.token = token
        this.router = router
        this.activity = activity
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> CallScreenContent(router, authData, activity, token, composer)
            else -> CallScreenContent2(router, authData, activity, token, composer)
        }
    }
}
