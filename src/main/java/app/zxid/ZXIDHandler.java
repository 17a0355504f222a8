/*
 * Serves as a dynamic-proxy handler that turns calls on a listener loaded by reflection into a
 * ZXIDEntity for a ConfigCallback. An onSuccess call copies the response object's getter results
 * into a new entity through ZXIDHelper.callReflective. An onFailed call with at least two
 * arguments logs them and passes null. Any other call does nothing and returns null.
 */
package app.zxid;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.json.JSONObject;

import app.zxid.ZXIDHelper.ZXIDEntity;
import callback.ConfigCallback;

public final class ZXIDHandler implements InvocationHandler {

    public final ConfigCallback<ZXIDEntity> callback;

    public ZXIDHandler(ConfigCallback<ZXIDEntity> callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // Without a callback there is nowhere to deliver a result, so every call is ignored.
        if (callback == null) return null;

        if ("onSuccess".equals(method.getName()) && args != null && args.length > 0) {
            // 成功回调
            Object resp = args[0];
            ZXIDEntity entity = new ZXIDEntity();

            entity.value = (String) ZXIDHelper.callReflective(resp, "getValue");
            entity.openid = (String) ZXIDHelper.callReflective(resp, "getOpenid");
            entity.tags = (String) ZXIDHelper.callReflective(resp, "getTags");
            entity.taid = (String) ZXIDHelper.callReflective(resp, "getTaid");
            entity.version = (String) ZXIDHelper.callReflective(resp, "getVersion");

            // Non-String values are type-checked first, so a missing getter or a different type
            // leaves the field at its default (null, 0L or 0).
            Object o = ZXIDHelper.callReflective(resp, "getAids");
            if (o instanceof JSONObject) entity.aids = (JSONObject) o;

            o = ZXIDHelper.callReflective(resp, "getExpiredTime");
            if (o instanceof Long) entity.expiredTime = (Long) o;

            o = ZXIDHelper.callReflective(resp, "getOT");
            if (o instanceof Integer) entity.outputType = (Integer) o;

            callback.accept(entity);

        } else if ("onFailed".equals(method.getName()) && args != null && args.length >= 2) {
            // 失败回调
            Logger.error("ZXManagerUtil", "getZXID 业务回调失败: " + "[" + args[0] + "] " + args[1]);
            callback.accept(null);
        }

        return null;
    }
}
