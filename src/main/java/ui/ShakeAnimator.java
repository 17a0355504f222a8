package ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.ImageView;

public class ShakeAnimator {

    /** Rocks the phone icon left and right, without end. */
    public static void start(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, -20f, 20f, 0f);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }
}
