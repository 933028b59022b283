/*
 * Listens for the end of an insets animation, pins its fraction to 1 and then dispatches the end
 * event for the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final InsetsAnimation owner;
    public final View view;

    public AnimationEndListener(InsetsAnimation owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The fraction is set first, so end handlers see the finished value.
        this.owner.impl.setFraction(1.0F);
        InsetsAnimationDispatcher.dispatchOnEnd(this.owner, this.view);
    }
}
