/*
 * Builds a rotation animator for a view that runs from the start angle to the end angle over 300
 * ms at a linear rate; the caller must start it.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.view.View;

import com.github.aakira.expandablelayout.Utils;

public class AnimationUtils2 {

    public static ObjectAnimator createRotation(View view, float startDegree, float endDegree){
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", startDegree, endDegree);
        rotation.setDuration(300);
        rotation.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
        return rotation;
    }
}
