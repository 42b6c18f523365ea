package app.util;

import android.animation.ObjectAnimator;
import android.view.View;

import s3.Interpolators;

public class AnimationUtils2 {

    /**
     * The caller must start the returned animator. It animates the view's "rotation" property over
     * 300 ms.
     */
    public static ObjectAnimator createRotation(View view, float startDegree, float endDegree){
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", startDegree, endDegree);
        rotation.setDuration(300);
        rotation.setInterpolator(Interpolators.of(8));
        return rotation;
    }
}
