// Stand-in for androidx.transition.TransitionManager: the framework TransitionManager. a =
// beginDelayedTransition.
package androidx.transition;

import android.view.ViewGroup;

public class TransitionManager {
    public static void beginDelayedTransition(ViewGroup sceneRoot) {
        android.transition.TransitionManager.beginDelayedTransition(sceneRoot);
    }

    public static void a(ViewGroup sceneRoot) {
        beginDelayedTransition(sceneRoot);
    }
}
