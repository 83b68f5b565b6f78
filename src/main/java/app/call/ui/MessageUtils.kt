/*
 * Hosts the Compose home screen, which shows web content only once the device reports WebView
 * support, and adds helpers for Stream chat messages and a yyyy-MM-ddTHH:mm style date-time parser
 * and formatter. HomeScreen waits on a nullable WebView flag. HomeContent then wires one
 * remembered WebView into the back handler, the web bridge, the reload dialog and the lifecycle
 * callbacks of HomeViewModel. parseDateTime walks the text by its length and separator characters
 * and throws DateTimeParseException at the position where input ran out or an unexpected character
 * appeared.
 */
package app.call.ui

import android.content.Context
import android.content.pm.PackageManager
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import app.message.MessageHost
import com.renbevan.apo.R
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.home.HomeViewModel
import com.renbevan.apo.presentation.main.MainActivity
import com.ethlo.time.internal.DateTimeFormatException
import io.getstream.chat.android.client.errors.isPermanent
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.result.Error
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import java.util.Arrays
import java.util.Date
import kotlinx.coroutines.launch

@Composable
fun HomeScreen(
  navController: N2.F_2, data: AuthDataPayloadResponseModel, activity: MainActivity, navUrl: String,
) {
  val homeVm: HomeViewModel = hiltViewModel()
  val context = LocalContext.current
  // Null means not yet known, so nothing is drawn until checkWebView or the first resume sets it.
  val hasWeb = remember { mutableStateOf<Boolean?>(null) }
  val lifecycleOwner = LocalLifecycleOwner.current
  LaunchedEffect(Unit) { homeVm.checkWebView(context, hasWeb) }
  DisposableEffect(lifecycleOwner) {
    val observer = LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_RESUME) {
        // Re-checked on each resume, so the screen switches between the content and the confirm
        // dialog if WebView availability changed while the app was paused.
        hasWeb.value = context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
      }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    // Removing the observer on dispose stops callbacks after the screen leaves composition; keying
    // on lifecycleOwner registers it again if the owner changes.
    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
  }
  when (hasWeb.value) {
    null -> {}
    true -> HomeContent(homeVm, context, data, navUrl, activity, navController)
    false -> HomeScreens.ConfirmDialog(
      viewModel = homeVm,
      context = context,
    )
  }
}

@Composable
fun WebViewEffect(
  context: Context, onResume: () -> Unit, onPause: () -> Unit,
) {
  val lifecycleOwner = LocalLifecycleOwner.current
  // Keyed on Unit, so the observer is added once and keeps the callbacks from the first
  // composition; other lifecycle events are ignored.
  DisposableEffect(Unit) {
    val observer = LifecycleEventObserver { _, event ->
      when (event) {
        Lifecycle.Event.ON_RESUME -> onResume()
        Lifecycle.Event.ON_PAUSE -> onPause()
        else -> {}
      }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
  }
}

@Composable
fun HomeContent(
  viewModel: HomeViewModel,
  context: Context,
  data: AuthDataPayloadResponseModel,
  navUrl: String,
  activity: MainActivity,
  navController: N2.F_2,
) {
  val isLoading = viewModel.sharedEvents.collectAsState(false)
  val userRole = rememberUserRole()
  val state = rememberCoroutineScope()
  // Remembered so the same WebView survives recomposition; the back handler, the content, the
  // bridge collector, reload and pause handling all share it.
  val menuWebView = remember { WebView(context) }

  LaunchedEffect(Unit) { viewModel.subscribeFcmTopic(data) }
  // The tracking config of the logged-in crew is fetched and saved for the trip service.
  LaunchedEffect(Unit) { viewModel.viewModelScope.launch { app.home.loadAndSaveLocationConfig(viewModel, context) } }

  app.permissions.ui.PermissionUtils.requestMissingPermissions(viewModel.permissionRequester)

  BackHandler {
    // Back steps through the web history first and finishes the activity only when the WebView has
    // no page to go back to.
    if (menuWebView.canGoBack()) menuWebView.goBack() else activity.finish()
  }

  HomeScreens.WebViewContent(
    model = data,
    url = navUrl,
    webView = menuWebView,
    viewModel = viewModel,
    activity = activity,
  )

  LaunchedEffect(Unit) {
    viewModel.collectWebBridge(menuWebView, navController)
  }

  DisposableEffect(Unit) {
    onDispose { viewModel.onHomeDisposed() }
  }

  Box(modifier = c0.d_2.j(Modifier.fillMaxSize(1f))) {
    HomeScreens.HomeScreen(
      viewModel = viewModel,
      context = context,
      activity = activity,
      navController = navController,
      homeWebView = menuWebView,
    )

    // The loading dialog shows while sharedEvents emits true; confirming it reloads the shared
    // WebView for the current user role.
    if (isLoading.value) {
      InfoDialog(
        title = stringResource(R.string.dialog_title),
        message = r3.e_2.e(stringResource(R.string.dialog_message, "M-001")),
        icon = painterResource(R.drawable.ic_dialog),
        onConfirm = { state.launch { viewModel.reload(menuWebView, userRole) } },
      )
    }
  }

  DialogHost(viewModel.dialogState) {
    DialogContent(viewModel)
  }

  PermissionAlertHost(viewModel.timer)

  LoadingOverlay(viewModel.loadingState)

  MessageHost(viewModel.messageState)

  RefreshEffect { viewModel.refresh() }

  WebViewEffect(
    context = context,
    onResume = { viewModel.onResume() },
    onPause = { viewModel.onPause(menuWebView) },
  )
}

fun Message.withNewCid(newCid: String): Message =
  copy(cid = newCid, replyTo = replyTo?.withNewCid(newCid))

fun formatUtcMillis(time: OffsetDateTime): String {
  var utcTime = time
  val offset = ZoneOffset.UTC
  if (utcTime.offset != offset) {
    // Moves to the same instant in UTC, so a time at +02:00 is shifted back two hours before any
    // field is written.
    utcTime = utcTime.atZoneSameInstant(offset).toOffsetDateTime()
  }
  // The offset is always UTC here, so totalSeconds is 0 and both hours and minutes are 0.
  val totalSeconds = offset.totalSeconds
  val hours = totalSeconds / 3600
  val minutes = totalSeconds % 3600 / 60
  val timezone = l5.c_2(hours, minutes)
  // The first 23 characters hold yyyy-MM-ddTHH:mm:ss.fff, with the separators written directly at
  // indexes 4, 7, 10, 13, 16 and 19; the final call gets the array, that count and the timezone.
  val chars = CharArray(29)
  n5.b_2.c(utcTime.year, 0, 4, chars)
  chars[4] = '-'
  n5.b_2.c(utcTime.monthValue, 5, 2, chars)
  chars[7] = '-'
  n5.b_2.c(utcTime.dayOfMonth, 8, 2, chars)
  chars[10] = 'T'
  n5.b_2.c(utcTime.hour, 11, 2, chars)
  chars[13] = ':'
  n5.b_2.c(utcTime.minute, 14, 2, chars)
  chars[16] = ':'
  n5.b_2.c(utcTime.second, 17, 2, chars)
  chars[19] = '.'
  // Nanoseconds are divided by a table value and written as three digits at indexes 20 to 22.
  n5.b_2.c((utcTime.nano.toDouble() / m5.a_2.a[2]).toInt(), 20, 3, chars)
  return m5.a_2.b(chars, 23, timezone)
}

fun Message.getCreatedAtOrDefault(default: Date): Date =
  effectiveCreationDate ?: default

val Message.effectiveCreationDate: Date?
  get() = createdAt ?: createdLocallyAt

fun parseDateTime(text: String): OffsetDateTime {
  val config = l5.b_2.e
  val length = text.length
  if (length < 0) {
    throw IndexOutOfBoundsException(
      String.format("offset is %d which is equal to or larger than the input length of %d", 0, text.length),
    )
  }
  val year = n5.b_2.b(0, 4, text)
  val utc = l5.c_2.c
  // The text length decides how far parsing goes: 4 gives a year only, 7 adds the month, 10 the
  // day and 16 the minute; the first constructor argument rises with each field reached (1, 2, 3,
  // 5, 6, 7).
  val dateTime: l5.a_2 = if (length == 4) {
    l5.a_2(1, year, 0, 0, 0, 0, 0, 0, null, 0)
  } else {
    ParseChecks.assertCharAt('-', 2, 4, text)
    val month = n5.b_2.b(5, 7, text)
    if (length == 7) {
      l5.a_2(2, year, month, 0, 0, 0, 0, 0, null, 0)
    } else {
      ParseChecks.assertCharAt('-', 3, 7, text)
      val day = n5.b_2.b(8, 10, text)
      if (length == 10) {
        l5.a_2(3, year, month, day, 0, 0, 0, 0, null, 0)
      } else {
        val separator = text[10]
        // Index 10 must be one of the configured date-time separators; when there are several, the
        // message lists them all.
        if (separator !in config.a) {
          val separators = config.a
          throw DateTimeParseException(
            String.format(
              "Expected character %s at position %d, found %s: %s",
              if (separators.size > 1) Arrays.toString(separators) else separators[0].toString(),
              11, text[10], text,
            ),
            text, 10,
          )
        }
        val hour = n5.b_2.b(11, 13, text)
        ParseChecks.assertCharAt(':', 5, 13, text)
        val minute = n5.b_2.b(14, 16, text)
        if (length == 16) {
          l5.a_2(5, year, month, day, hour, minute, 0, 0, null, 0)
        } else {
          val next = text[16]
          // An offset or Z right after the minutes is parsed from index 16, and the seconds stay
          // at 0.
          if (next == '+' || next == '-' || next == 'Z' || next == 'z') {
            val offset = m5.a_2.c(config, text, 16)
            l5.a_2(5, year, month, day, hour, minute, 0, 0, offset, 0)
          } else if (next == ':') {
            val inputLength = text.length
            if (inputLength > 19) {
              val fractionSeparator = text[19]
              // A configured fraction separator at index 19 starts a run of digits that ends at
              // the first non-digit or at the end of the text; the offset is then parsed from
              // where the digits stopped.
              if (fractionSeparator in config.b) {
                var digits = 0
                var index = 20
                var fraction = 0
                while (index < text.length) {
                  val digit = text[index]
                  if (digit < '0' || digit > '9') {
                    break
                  }
                  digits++
                  fraction = fraction * 10 + (digit - '0')
                  index++
                }
                val errorIndex = index - 1
                if (digits == 0) {
                  throw DateTimeParseException("Must have at least 1 fraction digit: " + text, text, errorIndex)
                }
                // At most nine digits fit an Int, and longer runs are rejected after the loop.
                if (digits > 9) {
                  throw DateTimeParseException(
                    String.format(
                      "Maximum supported number of fraction digits in second is 9, got %d: %s",
                      digits, text,
                    ),
                    text, errorIndex,
                  )
                }
                // scale the fraction up to nanoseconds
                for (i in digits until 9) {
                  // Pads the value to nanoseconds: .123 has 3 digits and becomes 123 times 10^6,
                  // that is 123000000.
                  fraction *= 10
                }
                val offset = m5.a_2.c(config, text, index)
                val second = n5.b_2.b(17, 19, text)
                l5.a_2(7, year, month, day, hour, minute, second, fraction, offset, digits)
              } else if (fractionSeparator == 'Z' || fractionSeparator == 'z') {
                val second = n5.b_2.b(17, 19, text)
                l5.a_2(6, year, month, day, hour, minute, second, 0, utc, 0)
              } else if (fractionSeparator == '+' || fractionSeparator == '-') {
                val offset = m5.a_2.c(config, text, 19)
                val second = n5.b_2.b(17, 19, text)
                l5.a_2(6, year, month, day, hour, minute, second, 0, offset, 0)
              } else {
                val fractionSeparators = config.b
                val expected = CharArray(fractionSeparators.size + 4)
                System.arraycopy(fractionSeparators, 0, expected, 0, fractionSeparators.size)
                System.arraycopy(charArrayOf('Z', 'z', '+', '-'), 0, expected, fractionSeparators.size, 4)
                ParseChecks.unexpectedCharacter(text, 19, *expected)
                throw NullPointerException()
              }
            } else {
              // A text of 17 or 18 characters after a colon holds a partial seconds field and is
              // rejected at position 16.
              if (inputLength != 19) {
                throw DateTimeParseException("Unexpected end of input: " + text, text, 16)
              }
              val second = n5.b_2.b(17, 19, text)
              l5.a_2(6, year, month, day, hour, minute, second, 0, null, 0)
            }
          } else {
            ParseChecks.unexpectedCharacter(text, 16, ':', 'Z', 'z', '+', '-')
            throw NullPointerException()
          }
        }
      }
    }
  }

  val field = dateTime.a
  // Only a result that passes this check becomes an OffsetDateTime, and it must then have a zone;
  // a zone equal to the shared UTC value maps to ZoneOffset.UTC, while others are built from their
  // hour and minute parts, which ZoneOffset rejects if they are out of range.
  if (v.p_2.m(6) <= v.p_2.m(field)) {
    if (v.p_2.m(5) > v.p_2.m(field)) {
      throw DateTimeFormatException("No MINUTE field found")
    }
    val zone = dateTime.i
    if (zone == null) {
      val description = dateTime.toString()
      throw DateTimeParseException("No timezone information: " + description, description, description.length)
    }
    val offset = if (zone == utc) ZoneOffset.UTC else ZoneOffset.ofHoursMinutes(zone.a, zone.b)
    return OffsetDateTime.of(dateTime.b, dateTime.c, dateTime.d, dateTime.e, dateTime.f, dateTime.g, dateTime.h, offset)
  }
  // Otherwise the error names the next missing field and points at the index where that field
  // would begin; a date-only text ends with field 3, which is reported at position 10.
  val missingField = v.p_2.p(8)[v.p_2.m(field) + 1]
  val fieldName = when (missingField) {
    1 -> "YEAR"
    2 -> "MONTH"
    3 -> "DAY"
    4 -> "HOUR"
    5 -> "MINUTE"
    6 -> "SECOND"
    7 -> "NANO"
    8 -> "ZONE_OFFSET"
    else -> "null"
  }
  val message = StringBuilder("Unexpected end of input, missing field ").append(fieldName).append(": ").append(text).toString()
  val position = when (field) {
    1 -> 4
    2 -> 7
    3 -> 10
    4 -> 13
    5 -> 16
    6 -> 19
    7 -> 20
    8 -> 17
    else -> throw NullPointerException()
  }
  throw DateTimeParseException(message, text, position)
}

fun Message.asError(error: Error): Message =
  copy(
    syncStatus = if (error.isPermanent()) SyncStatus.FAILED_PERMANENTLY else SyncStatus.SYNC_NEEDED,
    updatedLocallyAt = Date(),
  )

fun Message.asUpdated(isSuccess: Boolean): Message =
  copy(
    syncStatus = if (isSuccess) SyncStatus.IN_PROGRESS else SyncStatus.SYNC_NEEDED,
    updatedLocallyAt = Date(),
  )
