package node;

/**
 * Plain stand-in for Compose UI's DelegatableNode under the renamed name that the bring-into-view
 * helper of app.call.ui2.ViewUtils takes; its one implementation is modifier.Coroutine.
 */
public interface LifecycleAction {
}
