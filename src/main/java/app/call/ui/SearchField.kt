/*
 * Builds a single-line chat search field and helpers that connect a ChatClient to its state layer.
 * SearchField lays out leading content, a hint shown only for an empty query, the editable text
 * and a clear button. The clear button appears only while the field is focused and holds text, and
 * focus is tracked through a FocusChangeHandler that shares remembered state with the field.
 * runMigrations runs the cleanups it collects after initialization, and resolveStateDependency
 * chooses between two resolution paths before casting the result.
 */
package app.call.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.ChatStyleLocal
import app.ui3.ComposeStyles
import app.ui3.FocusChangeHandler
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.components.InputField
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.state.plugin.internal.StatePlugin
import kotlinx.coroutines.CoroutineScope

@Composable
fun ErrorContent() {
 val string: String = androidx.compose.ui.res.stringResource(2131952214)
 val bodyLarge: androidx.compose.ui.text.TextStyle = ChatStyleLocal.typography.current.body
 Text(
  string,
  color = ChatStyleLocal.textStyle.current.color,
  style = bodyLarge
 )
}

@Composable
fun RowScope.ThemedIcon() {
 Icon(
  painterResource(2131231151), null, Modifier.weight(1.0f),
  ChatStyleLocal.textStyle.current.color
 )
}

@Composable
fun SearchField(
 query: String,
 onValueChange: (String) -> Unit,
  modifier: Modifier,
 onFocus: () -> Unit,
 leadingContent: @Composable RowScope.() -> Unit = ComposeStyles.LAMBDA_HEADER as @Composable RowScope.() -> Unit,
 hintContent: @Composable () -> Unit = ComposeStyles.LAMBDA_FOOTER as @Composable () -> Unit
) {
 // Remembered so it survives recomposition; the same state object goes to FocusChangeHandler, and
 // reading its value here lets the clear button follow focus.
 val focusedState = remember { mutableStateOf(false) }
 val isFocused: Boolean = focusedState.value

 // Clearing is only offered while the field is focused and holds text
 val clearContent: (@Composable () -> Unit)? = if (isFocused && query.length > 0) {
  {
   // The field displays query, so the text disappears only once the caller passes the empty string
   // back in as the new query.
   IconButton(onClick = { onValueChange("") }) {
    Icon(Icons.Filled.Clear, contentDescription = null)
   }
  }
 } else null
 // remember without keys builds the handler once, so it keeps the onFocus from the first
 // composition.
 val focusHandler: FocusChangeHandler = remember { FocusChangeHandler(onFocus, 0, focusedState) }

 val modifier = modifier.onFocusChanged(focusHandler)

 InputField(
  query,
  onValueChange,
  modifier,
  maxLines = 1,
  innerPadding = PaddingValues(4.dp),
  decorationBox = { innerTextField ->
   Row(verticalAlignment = Alignment.CenterVertically) {
    leadingContent()
    // The weight gives the text whatever width the leading content and clear button leave; the
    // hint is drawn first and the text field over it.
    Box(modifier = Modifier.weight(1f)) {
     if (query.isEmpty()) {
      hintContent()
     }
     innerTextField()
    }
    clearContent?.invoke()
   }
  }
 )
}

/**
 * Runs every cleanup collected while migrating, even after a failure;
 * the first failure is rethrown with the later ones added as suppressed.
 */
suspend fun runMigrations(migrations: List<Any?>, initializer: p2.k) {
 val cleanups = ArrayList<suspend () -> Unit>()
 // The cleanups list goes into the p2.g_2 built here and is read only after initializer.a returns,
 // so its entries run in the order they were added.
 initializer.a(p2.g_2(migrations, cleanups, null))
 var failure: Throwable? = null
 for (cleanup in cleanups) {
  try {
   cleanup()
  } catch (e: Throwable) {
   // For example, if cleanups 1 and 3 throw A and C, cleanup 2 still runs, and A is rethrown
   // carrying C as suppressed.
   val first = failure
   if (first == null) {
    failure = e
   } else {
    first.addSuppressed(e)
   }
  }
 }
 val error = failure
 if (error != null) {
  throw error
 }
}

fun ChatClient.resolveStateDependency(): fe.c_2 {
 val debug = Se.f_2.DEBUG
 // The message string is built only when this guard for DEBUG and the "Chat:Client" tag returns
 // true; the VERBOSE and ERROR messages below use the same guard.
 if (Se.g_2.d.l(debug, "Chat:Client")) {
  Se.g_2.c.a(
   debug, "Chat:Client",
   "[resolveDependency] DR: " + StatePlugin::class.simpleName + ", T: " + fe.c_2::class.simpleName,
   null
  )
 }
 val resolved: Any?
 if (!mh.b_2.b(StatePlugin::class, Sb.a_2::class)) {
  if (!mh.b_2.b(StatePlugin::class, Rb.b_2::class)) {
   throw IllegalStateException("Unsupported dependency resolver: " + StatePlugin::class)
  }
  val verbose = Se.f_2.VERBOSE
  if (Se.g_2.d.l(verbose, "Chat:Client")) {
   Se.g_2.c.a(
    verbose, "Chat:Client",
    "[resolvePluginDependency] P: " + StatePlugin::class.simpleName + ", T: " + fe.c_2::class.simpleName,
    null
   )
  }
  val state = f()
  // f() must return InitializationState.COMPLETE; any other state throws before B is searched.
  if (state != InitializationState.COMPLETE) {
   val error = Se.f_2.ERROR
   if (Se.g_2.d.l(error, "Chat:Client")) {
    Se.g_2.c.a(
     error, "Chat:Client",
     "[resolvePluginDependency] failed (initializationState is not COMPLETE): " + state + " ",
     null
    )
   }
   throw IllegalStateException("ChatClient::connectUser() must be called before resolving any dependency")
  }
  // Only the first StatePlugin found is used. A missing plugin and a null from resolveDependency
  // each throw with their own message, and the factory branch does the same.
  val plugin = B.firstOrNull { it is StatePlugin }
   ?: throw IllegalStateException(
    "Plugin '" + StatePlugin::class.qualifiedName + "' was not found. Did you init it within ChatClient?"
   )
  resolved = plugin.resolveDependency(fe.c_2::class)
   ?: throw IllegalStateException(
    "Dependency '" + fe.c_2::class.qualifiedName + "' was not resolved by plugin '" +
     StatePlugin::class.qualifiedName + "'"
   )
 } else {
  val verbose = Se.f_2.VERBOSE
  if (Se.g_2.d.l(verbose, "Chat:Client")) {
   Se.g_2.c.a(
    verbose, "Chat:Client",
    "[resolveFactoryDependency] F: " + StatePlugin::class.simpleName + ", T: " + fe.c_2::class.simpleName,
    null
   )
  }
  val factory = o.firstOrNull { it is StatePlugin }
   ?: throw IllegalStateException(
    "Factory '" + StatePlugin::class.qualifiedName + "' was not found. Did you init it within ChatClient?"
   )
  resolved = factory.resolveDependency(fe.c_2::class)
   ?: throw IllegalStateException(
    "Dependency '" + fe.c_2::class.qualifiedName + "' was not resolved by factory '" +
     StatePlugin::class.qualifiedName + "'"
   )
 }
 // The compiler does not check this cast; a resolved object that is not a fe.c_2 throws
 // ClassCastException here.
 return resolved as fe.c_2
}

fun ChatClient.createScopedState(scope: CoroutineScope): me.g_2 {
 return me.g_2(this, scope)
}
