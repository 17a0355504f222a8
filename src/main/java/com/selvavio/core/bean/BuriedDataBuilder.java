package com.selvavio.core.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the fields of one statistics event ("buried data"); StatisticsImpl sends them with the
 * event name.
 */
public final class BuriedDataBuilder {
    public final JSONObject data = new JSONObject();

    private BuriedDataBuilder put(Object... keyValues) {
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                data.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        return this;
    }

    public BuriedDataBuilder setInit(String channel) {
        return put("channel", channel);
    }

    public BuriedDataBuilder setInitSuccess(String channel, long duration) {
        return put("channel", channel, "duration", duration);
    }

    public BuriedDataBuilder setInitFail(String channel, long duration, String code, String msg) {
        return put("channel", channel, "duration", duration, "code", code, "msg", msg);
    }

    public BuriedDataBuilder setSdkLoad(long slotId, String requestId, String channel) {
        return put("slot_id", slotId, "request_id", requestId, "channel", channel);
    }

    public BuriedDataBuilder setSdkLoadSuccess(int ecpm, long duration) {
        return put("ecpm", ecpm, "duration", duration);
    }

    public BuriedDataBuilder setSdkLoadFail(long duration, String code, String msg) {
        return put("duration", duration, "code", code, "msg", msg);
    }

    public BuriedDataBuilder setAdxLoad(long slotId, String requestId) {
        return put("slot_id", slotId, "request_id", requestId);
    }

    public BuriedDataBuilder setAdxLoadSuccess(long duration) {
        return put("duration", duration);
    }

    public BuriedDataBuilder setAdxLoadFail(long duration, String code, String msg) {
        return put("duration", duration, "code", code, "msg", msg);
    }

    public BuriedDataBuilder setSdkShow(long slotId, String requestId, String channel) {
        return put("slot_id", slotId, "request_id", requestId, "channel", channel);
    }

    public BuriedDataBuilder setSdkShowSuccess(int ecpm, long duration) {
        return put("ecpm", ecpm, "duration", duration);
    }

    public BuriedDataBuilder setSdkShowFail(long duration, String code, String msg) {
        return put("duration", duration, "code", code, "msg", msg);
    }

    public BuriedDataBuilder setSdkClick(long slotId, String requestId, String channel, int interactType) {
        return put("slot_id", slotId, "request_id", requestId, "channel", channel, "interact_type", interactType);
    }

    public BuriedDataBuilder setSdkBiddingSuccess(long slotId, String requestId, String channel, int price) {
        return put("slot_id", slotId, "request_id", requestId, "channel", channel, "price", price);
    }

    public BuriedDataBuilder setSdkBiddingFail(long slotId, String requestId, String channel, int price, String reason) {
        return put("slot_id", slotId, "request_id", requestId, "channel", channel, "price", price, "reason", reason);
    }

    public BuriedDataBuilder setDp(long slotId, String requestId, long duration) {
        return put("slot_id", slotId, "request_id", requestId, "duration", duration);
    }
}
