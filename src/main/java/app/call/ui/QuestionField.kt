/*
 * Provides a titled question text field and a helper that mirrors a LiveData into Compose state.
 * QuestionItem holds no state: it shows the question it is given and passes each edit to the
 * caller. rememberInputState keeps one MutableState per call site and updates it through a
 * lifecycle-bound observer.
 */
package app.call.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui.components.AppTextField
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography

@Composable
fun QuestionItem(
    modifier: Modifier = Modifier,
    title: String = stringResource(2131952193),
    question: String,
    onQuestionChanged: (String) -> Unit,
) {
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 8.dp),
            color = LocalAppColors.current.primaryText,
            fontSize = 16.sp,
            style = LocalAppTypography.current.title,
        )
        AppTextField(
            value = question,
            onValueChange = onQuestionChanged,
            placeholder = {},
        )
    }
}

@Composable
fun <T> rememberInputState(
    liveData: LiveData<T>,
    initial: T,
): MutableState<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // This is remembered without keys, so the seed value is read only on first composition and
    // later values arrive through the observer. The cast is needed because LiveData types its
    // value as nullable.
    val state = remember {
        @Suppress("UNCHECKED_CAST")
        mutableStateOf(if (liveData.isInitialized) liveData.value as T else initial)
    }
    // The effect is keyed on the LiveData and the lifecycle owner, so a change to either removes
    // the old observer and registers a new one. Writes to the returned state are never sent back
    // to the LiveData.
    DisposableEffect(liveData, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        liveData.observe(lifecycleOwner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}

@JvmField
var cachedIcon: ImageVector? = null
