package viewutil;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimUtils {

    /** Pops the reward icon in and turns the glow behind it. */
    public static void playRewardAnim(View iconView, View effectView) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(iconView, "scaleX", 0.3f, 1f),
                ObjectAnimator.ofFloat(iconView, "scaleY", 0.3f, 1f),
                ObjectAnimator.ofFloat(effectView, "rotation", 0f, 360f));
        set.setDuration(800);
        set.start();
    }
}
