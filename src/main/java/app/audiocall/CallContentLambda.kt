/*
 * Draws the names of a joined call's members as a composable lambda that Compose invokes with its
 * composer and changed mask.
 */
package app.audiocall

import Ef.C_2
import Ng.N_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composecall.callComposable

/**
 * The content of a joined call: the names of the other members of [call], centred. Media is a
 * device, so there is no video to draw here.
 */
class CallContentLambda(
    val call: C_2,
    val activity: N_2,
    val isInPip: Boolean,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) { Members() }

    @Composable
    private fun Members() {
        // This is null when the call has no client or user. Then no member matches it, so everyone
        // is listed.
        val me = call.client?.user?.id
        // collectAsState subscribes to the members flow, so the list recomposes whenever members
        // join or leave.
        val others = call.n.members.collectAsState().value.filter { it.user.id != me }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A member with no name shows its id instead.
            others.forEach { Text(text = it.user.name ?: it.user.id, style = ff.k.c.current.h) }
        }
    }
}
