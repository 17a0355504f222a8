/*
 * Translation action whose offsets, duration and target come from constructor arguments instead of
 * JSON; apply builds the same animator set as TranslateAction and starts it through
 * TaskDispatcher.
 */
package app.action;

import android.animation.AnimatorSet;
import android.view.View;

import com.raldador.templatesdk.ad.impl.TaskDispatcher;

/**
 * 动画动作类，用于处理具有动画效果的动作。
 */
public final class AnimatorAction extends TranslateAction {
    public final int offsetX;
    public final int offsetY;
    public final int durationMs;
    public final String target;

    /**
     * 构造函数，初始化动画动作的偏移、时长和目标。
     *
     * @param offsetX    偏移 x
     * @param offsetY    偏移 y
     * @param durationMs 持续毫秒数
     * @param target     目标标识
     */
    public AnimatorAction(int offsetX, int offsetY, int durationMs, String target) {
        // No JSON config is kept, so validate, getTarget and apply are overridden and none of them
        // reads the null config.
        super(null);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.durationMs = durationMs;
        this.target = target;
    }

    @Override
    public boolean validate() {
        // Only the target is checked; zero offsets still pass and simply give an empty animator
        // set.
        return target != null;
    }

    @Override
    public String getTarget() {
        return target;
    }

    /**
     * 对目标应用动画动作。
     *
     * @param targetView 动画应用的目标对象
     */
    @Override
    public void apply(View targetView) {
        AnimatorSet animatorSet = TranslateAction.buildAnimatorSet(targetView, offsetX, offsetY, durationMs);
        TaskDispatcher.getInstance().execute(animatorSet::start);
    }
}
