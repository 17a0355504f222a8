/*
 * Base for actions backed by a JSON object: the target comes from its "target" field, and an
 * action is valid only with a config and a non-empty target.
 */
package app.action;

import android.view.View;

import org.json.JSONObject;

public abstract class BaseAction implements Action {
    public final JSONObject config;

    @Override
    public String getTarget() {
        // A missing target yields the empty string, which validate treats as invalid.
        return config.optString("target", "");
    }

    public BaseAction(JSONObject conf) {
        this.config = conf;
    }

    /**
     * 应用动作到目标视图。
     *
     * @param target 动作应用的目标视图。
     */
    @Override
    public abstract void apply(View target);

    /**
     * 验证对象有效性。
     * <p>
     * 此方法旨在检查当前对象的数据完整性或逻辑正确性。
     * 返回true表示对象有效，返回false表示对象无效。
     *
     * @return boolean 表示当前对象的有效性。
     */
    @Override
    public boolean validate() {
        return config != null && !getTarget().isEmpty();
    }
}
