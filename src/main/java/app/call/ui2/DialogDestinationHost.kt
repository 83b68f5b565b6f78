/*
 * Shows the dialog navigator's back stack entries as Compose dialogs, and separately runs a block
 * as traced work. renderDialogs keeps a list of entries that are at least STARTED, and
 * bindDialogEntries then edits that list as each entry's lifecycle reaches ON_START or ON_STOP.
 * Each listed entry gets a Dialog whose content keeps its saveable state under the entry's id. A
 * transition is marked complete when a dialog's content leaves composition, or when an entry in
 * transition is neither on the back stack nor shown. launchTracedWork submits a RequestTask
 * through PushTokenUtils.runRequest and returns a WorkTracer that holds its LiveData and the
 * resulting future.
 */
package app.call.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import app.call.ui.PushTokenUtils
import app.functions.content
import app.functions.dialogProperties
import app.functions.state
import requests.RequestTask
import work.WorkTracer
import java.util.concurrent.Executor

@Composable
fun renderDialogs(navigator: DialogNavigator) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val backStackEntries by navigator.state.backStack.collectAsState()
    val isInspectionMode = LocalInspectionMode.current

    // Only entries that reached STARTED are shown, except in inspection mode
    val dialogEntries = remember(backStackEntries) {
        backStackEntries.filter { entry ->
            isInspectionMode || entry.lifecycle.currentState >= Lifecycle.State.STARTED
        }.toMutableStateList()
    }

    // Observers go on every back stack entry, including those not yet STARTED, so an entry joins
    // the list once it starts.
    bindDialogEntries(dialogEntries, backStackEntries)

    val displayedDialogIds = navigator.state.transitionsInProgress.collectAsState()
    // Holds the entries whose dialog content is currently composed; the effect below skips them.
    val lifecycleHandledEntries = remember { mutableStateListOf<NavBackStackEntry>() }

    dialogEntries.forEach { entry ->
        val destination = entry.destination as DialogNavigator.Destination

        Dialog(
            onDismissRequest = { navigator.popBackStack(entry, false) },
            properties = destination.dialogProperties
        ) {
            // Keyed on the entry: composing the content registers the entry, and leaving
            // composition marks its transition complete and unregisters it.
            DisposableEffect(entry) {
                lifecycleHandledEntries.add(entry)
                onDispose {
                    navigator.state.markTransitionComplete(entry)
                    lifecycleHandledEntries.remove(entry)
                }
            }
            saveableStateHolder.SaveableStateProvider(entry.id) {
                destination.content(entry)
            }
        }
    }

    // Completes transitions of entries that are neither on the back stack nor shown anymore
    LaunchedEffect(displayedDialogIds.value, lifecycleHandledEntries) {
        for (entry in displayedDialogIds.value) {
            // For example, an entry popped before its dialog content was ever composed would
            // otherwise stay in transition.
            if (!navigator.state.backStack.value.contains(entry) && !lifecycleHandledEntries.contains(entry)) {
                navigator.state.markTransitionComplete(entry)
            }
        }
    }
}

@Composable
fun bindDialogEntries(
    stack: SnapshotStateList<NavBackStackEntry>,
    entries: Collection<NavBackStackEntry>
) {
    val inspectionMode = LocalInspectionMode.current
    entries.forEach { entry ->
        DisposableEffect(entry.lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                if (inspectionMode && !stack.contains(entry)) {
                    stack.add(entry)
                }
                if (event == Lifecycle.Event.ON_START && !stack.contains(entry)) {
                    stack.add(entry)
                }
                // ON_STOP removes the entry, so a stopped dialog is no longer drawn.
                if (event == Lifecycle.Event.ON_STOP) {
                    stack.remove(entry)
                }
            }
            entry.lifecycle.addObserver(observer)
            onDispose { entry.lifecycle.removeObserver(observer) }
        }
    }
}

fun launchTracedWork(tracer: WorkTracer, label: String, executor: Executor, block: () -> Unit): WorkTracer {
    // Starts at INITIAL_STATE, so observers have a value before the task runs; the task and the
    // returned tracer share this same LiveData.
    val liveData = MutableLiveData(WorkTracer.INITIAL_STATE)
    val future = PushTokenUtils.runRequest(RequestTask(executor, tracer, label, block, liveData))
    return WorkTracer(0, liveData, future)
}
