package app.nestedscroll;

/**
 * Plain stand-in for what ui.transition.TransitionState keeps as its third constructor argument
 * (the lazy item animation's hook for a changed layer property); nothing in the tree shows its
 * members, the state only holds it.
 */
public interface ScopeProvider {
}
