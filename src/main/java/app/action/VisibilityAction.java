/*
 * Sets a view to visible or invisible from a flag. apply reads the flag at once and posts the
 * change through TaskDispatcher, and subclasses change the flag by overriding isVisible.
 */
package app.action;

import android.view.View;

import com.raldador.templatesdk.ad.impl.TaskDispatcher;

import org.json.JSONObject;

/**
 * 表示一个改变视图可见性的动作类。
 * 该类继承自BaseAction，并提供了一个用于设置视图可见性的具体实现。
 */
public class VisibilityAction extends BaseAction {

    /**
     * 构造函数，用于初始化VisibilityAction实例。
     *
     * @param conf 配置信息，包含改变可见性所需的参数。
     */
    public VisibilityAction(JSONObject conf) {
        super(conf);
    }

    /**
     * 根据目标视图和可见性设置视图的可见性。
     *
     * @param target  要改变可见性的目标视图。
     * @param visible 是否设置为可见。
     */
    public static void applyVisibility(View target, boolean visible) {
        // Hiding uses INVISIBLE, so the view keeps its layout space instead of being GONE.
        target.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 应用动作到目标视图。
     *
     * @param target 要应用动作的目标视图。
     */
    @Override
    public final void apply(View target) {
        // Read before posting so the posted task works with a fixed value.
        boolean visible = isVisible();
        TaskDispatcher.getInstance().execute(() -> applyVisibility(target, visible));
    }

    /**
     * 从配置中获取应该设置的可见性。
     *
     * @return 如果应设置为可见，则返回true；否则返回false。
     */
    public boolean isVisible() {
        // Only "value" equal to 1 means visible; a missing value, 0 or any other number hides the
        // view.
        return config.optInt("value", 0) == 1;
    }

    @Override
    public String toString() {
        return "VisibilityAction{conf:" + config + "}";
    }
}
