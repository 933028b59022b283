// Stands in for androidx.core's WindowInsetsAnimationCompat.Impl21 dispatching: the insets animation callback set
// on a view (ViewCompat.a), told of the animation's end for the view and its subtree.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.WeakHashMap;

public final class InsetsAnimationDispatcher {
    private static final WeakHashMap<View, DialogInsetsAnimationCallback> CALLBACKS = new WeakHashMap<>();

    static void setCallback(View view, DialogInsetsAnimationCallback callback) {
        CALLBACKS.put(view, callback);
    }

    public static void dispatchOnEnd(InsetsAnimation animation, View view) {
        DialogInsetsAnimationCallback callback = CALLBACKS.get(view);
        if (callback != null) {
            callback.onEnd(animation);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnEnd(animation, group.getChildAt(i));
            }
        }
    }
}
