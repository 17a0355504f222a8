/*
 * Animates a view's translation by offsets given in dp. apply reads "value".x, "value".y and
 * "duration" from the JSON config, buildAnimatorSet converts the offsets to pixels and groups
 * them, and the set is started through TaskDispatcher.
 */
package app.action;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.raldador.templatesdk.ad.impl.TaskDispatcher;

import util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 平移动画类，扩展自BaseAction。
 * 该类负责创建和应用视图的水平和垂直平移动画。
 */
public class TranslateAction extends BaseAction {

    /**
     * 构造函数，初始化TranslateAction实例。
     *
     * @param conf 动作的配置信息，包含平移的距离和时间等参数。
     */
    public TranslateAction(JSONObject conf) {
        super(conf);
    }

    /**
     * 构建动画集，包括水平和垂直方向的平移动画。
     *
     * @param target   要平移的视图
     * @param x        水平平移的距离（dp）
     * @param y        垂直平移的距离（dp）
     * @param duration 动画持续的时间，单位为毫秒。
     * @return 返回构建好的动画集。
     */
    public static AnimatorSet buildAnimatorSet(View target, int x, int y, long duration) {
        // An axis with a zero offset gets no animator; with both offsets zero the set is empty.
        List<Animator> animators = new ArrayList<>();
        // 如果x不为0，则添加水平平移动画
        if (x != 0) {
            float translationX = DisplayUtils.dpToPx(target.getContext(), x);
            // ofFloat with a single value animates from the current translationX to this absolute
            // value, so applying x=10 twice leaves the view at 10 dp, not 20.
            animators.add(ObjectAnimator.ofFloat(target, "translationX", translationX));
        }
        // 如果y不为0，则添加垂直平移动画
        if (y != 0) {
            float translationY = DisplayUtils.dpToPx(target.getContext(), y);
            animators.add(ObjectAnimator.ofFloat(target, "translationY", translationY));
        }
        // 创建动画集，并设置动画播放顺序和持续时间
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        // The one duration applies to every child animator, and playTogether starts both axes at
        // the same time.
        animatorSet.setDuration(duration);
        return animatorSet;
    }

    /**
     * 应用平移动画到视图上。
     *
     * @param target 要应用动画的视图。
     */
    @Override
    public void apply(View target) {
        JSONObject jsonObject = config.optJSONObject("value");
        // Without a "value" object nothing is animated.
        if (jsonObject == null) {
            return;
        }
        // A missing x or y reads as 0 and a missing duration as 0 ms; for example value {x:20}
        // with duration 300 moves the view only horizontally, 20 dp over 300 ms.
        AnimatorSet animatorSet = buildAnimatorSet(target, jsonObject.optInt("x"), jsonObject.optInt("y"), config.optInt("duration", 0));
        // 通过TaskDispatcher启动动画
        TaskDispatcher.getInstance().execute(animatorSet::start);
    }

    @Override
    public String toString() {
        return "TranslateAction{conf:" + config + "}";
    }
}
