package com.zenvero.advista.mob.ad;

import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.entity.ErrorCodes;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.sdk.AdLoadParams;
import com.zenvero.advista.sdk.AdvistaSdk;
import com.zenvero.advista.util.DeviceUtils;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import bidding.BidResponse;
import bidding.SdkComponents;
import core.RequestParamBuilder;
import http.HttpRequest;

/**
 * The ad's link to the Advista server (bid request, reward verification) and to its listener for
 * failures its views meet.
 */
public class ErrorCallback {

    public WeakReference<AdListener> adListenerRef;

    public ErrorCallback(AdListener listener) {
        adListenerRef = listener == null ? null : new WeakReference<>(listener);
    }

    public void onShowError(int code, String message) {
        AdListener listener = adListenerRef == null ? null : adListenerRef.get();
        if (listener != null) {
            listener.onShowError(code, message);
        }
    }

    public interface LoadListener {
        void onBidLoaded(BidResponse bid);

        void onError(int errCode, String err);
    }

    public interface RewardVerifyListener {
        void onRewardGranted();

        void onRewardFailed(int errCode, String errMsg);
    }

    /** Asks the server for an ad; the answer reaches the listener on a background thread. */
    public static void requestBid(BidRequestEntity.SpaceScene scene, String requestId, AdLoadParams params, LoadListener listener) {
        try {
            JSONObject body = RequestParamBuilder.build(SdkComponents.instance.context, DeviceUtils.params.get("appid"));
            body.put("requestId", requestId);
            body.put("scene", scene.name());
            body.put("sposId", params.sposId);
            body.put("width", params.width);
            body.put("height", params.height);
            HttpRequest.HttpRequestBuilder request = new HttpRequest.HttpRequestBuilder(AdvistaSdk.serverHost + "/adn/v2/bid");
            request.body = body.toString();
            request.onSuccess = (response) -> {
                BidResponse bid;
                try {
                    bid = BidResponse.parse(response);
                } catch (Exception e) {
                    listener.onError(60010, ErrorCodes.messages.get(60010));
                    return;
                }
                listener.onBidLoaded(bid);
            };
            request.onFailure = (code, message) -> listener.onError(60010, message);
            request.send();
        } catch (Exception e) {
            listener.onError(60010, e.getMessage());
        }
    }

    /** Asks the server whether the reward of this request is due; the verdict comes on the main thread. */
    public static void requestRewardVerify(String userId, String requestId, String extraInfo, BidResponse bid, RewardVerifyListener listener) {
        try {
            JSONObject body = new JSONObject();
            body.put("appId", DeviceUtils.params.get("appid"));
            body.put("userId", userId);
            body.put("requestId", requestId);
            body.put("extraInfo", extraInfo);
            HttpRequest.HttpRequestBuilder request = new HttpRequest.HttpRequestBuilder(AdvistaSdk.serverHost + "/adn/v2/reward/verify");
            request.body = body.toString();
            request.onSuccess = (response) -> {
                int code;
                String message;
                try {
                    JSONObject answer = new JSONObject(response);
                    code = answer.optInt("code", -1);
                    message = answer.optString("msg", "");
                } catch (Exception e) {
                    code = 40020;
                    message = ErrorCodes.messages.get(40020);
                }
                final int verdict = code;
                final String verdictMessage = message;
                AdvistaSdk.runOnMainThread(() -> {
                    if (verdict == 0) listener.onRewardGranted();
                    else listener.onRewardFailed(verdict, verdictMessage);
                });
            };
            request.onFailure = (code, message) -> AdvistaSdk.runOnMainThread(() -> listener.onRewardFailed(40020, message));
            request.send();
        } catch (Exception e) {
            listener.onRewardFailed(40020, e.getMessage());
        }
    }
}
