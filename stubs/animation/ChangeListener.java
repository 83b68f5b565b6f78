package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Stands in for the list animator's change listener: when the old (kind 0) or new (kind 1) view's
 * animation ends, it puts the view back at rest and drops its snapshot from the running ones.
 */
public class ChangeListener extends AnimatorListenerAdapter {
    public final ListAnimator animator;
    public final ChangeInfo change;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int kind;

    public ChangeListener(ListAnimator animator, ChangeInfo change, ViewPropertyAnimator animation, View view, int kind) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        // Unlike RecyclerView's DefaultItemAnimator, no change-finished or all-done dispatch
        // follows this removal.
        animator.changeAnimations.remove(kind == 0 ? change.oldSnapshot : change.newSnapshot);
    }
}
