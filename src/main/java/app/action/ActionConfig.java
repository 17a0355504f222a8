/*
 * Parses a JSON string into three maps of actions keyed by trigger: begin time for time actions,
 * and a trigger string for click and progress actions. The constructor runs parseActions once per
 * map. The getters then look up a list by key and return null, not an empty list, when nothing was
 * registered for that key.
 */
package app.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActionConfig {
    public final Map<Integer, List<Action>> timeActions;
    public final Map<String, List<Action>> clickActions;
    public final Map<String, List<Action>> progressActions;

    /**
     * Builds a map from trigger value to actions, kept in array order; a missing or empty array
     * yields an empty, non-null map. An entry is skipped when it is not an object, when its
     * trigger is missing, null or of another Java type (a string "500" for beginTime, for
     * example), when its type is unknown, or when validate fails. Example: two valid translate
     * entries with beginTime 500 give {500: [a, b]}.
     */
    public static <T> Map<T, List<Action>> parseActions(JSONObject json, String arrayKey, String triggerKey, Class<T> triggerType) {
        Map<T, List<Action>> actionsMap = new HashMap<>();
        JSONArray actionsArray = json.optJSONArray(arrayKey);
        if (actionsArray == null || actionsArray.length() == 0) {
            return actionsMap;
        }
        for (int i = 0; i < actionsArray.length(); i++) {
            JSONObject actionJson = actionsArray.optJSONObject(i);
            // 检查triggerKey是否存在且不为null
            if (actionJson == null || actionJson.isNull(triggerKey)) continue;

            // 尝试获取triggerKey对应的值
            Object triggerValue = actionJson.opt(triggerKey);
            if (triggerValue == null || !triggerType.isInstance(triggerValue)) continue;

            String type = actionJson.optString("type", "");
            BaseAction action = switch (type) {
                case "translate" -> new TranslateAction(actionJson);
                case "visibility" -> new VisibilityAction(actionJson);
                default -> null;
            };
            // Unknown types already leave action null; invalid ones are dropped here, so the map
            // holds only actions that passed validate.
            action = (action != null && action.validate()) ? action : null;
            if (action != null) {
                // Creates the list on the first use of a trigger, so later entries with the same
                // trigger append to it.
                if (actionsMap.get(triggerType.cast(triggerValue)) == null) {
                    actionsMap.put(triggerType.cast(triggerValue), new ArrayList<>());
                }
                actionsMap.get(triggerType.cast(triggerValue)).add(action);
            }
        }
        return actionsMap;
    }

    //获取时间触发的动作
    public List<Action> getTimeActions(Integer beginTime) {
        return timeActions.get(beginTime);
    }

    //获取点击触发的动作
    public List<Action> getClickActions(String trigger) {
        return clickActions.get(trigger);
    }

    //获取进度触发的动作
    public List<Action> getProgressActions(String trigger) {
        return progressActions.get(trigger);
    }

    /**
     * Throws JSONException when the string is not a JSON object; malformed entries inside the
     * arrays are skipped instead of thrown.
     */
    public ActionConfig(String config) throws JSONException {
        JSONObject jsonObject = new JSONObject(config);
        timeActions = parseActions(jsonObject, "timeActions", "beginTime", Integer.class);
        clickActions = parseActions(jsonObject, "clickActions", "trigger", String.class);
        progressActions = parseActions(jsonObject, "progressActions", "trigger", String.class);
    }
}
