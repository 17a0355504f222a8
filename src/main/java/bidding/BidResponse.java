package bidding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ads.data.AdInfo;
import com.zenvero.advista.entity.TemplateInfo;

/**
 * The answer of the bid request: the ad (material URLs, click URL, texts, template), its price and
 * how long it stays valid.
 */
public class BidResponse {
    public AdInfo adInfo;
    public TemplateInfo templateInfo;
    public String videoUrl;
    public int ecpm;
    public long expireTime;

    public long getExpireTime() {
        return expireTime;
    }

    public int getEcpm() {
        return ecpm;
    }

    public static BidResponse parse(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        JSONObject ad = root.optJSONObject("ad");
        if (ad == null) ad = new JSONObject();
        BidResponse bid = new BidResponse();
        bid.ecpm = root.optInt("ecpm");
        bid.expireTime = root.optLong("expireTime", 30 * 60 * 1000L);
        bid.videoUrl = ad.optString("videoUrl", "");
        List<String> urls = new ArrayList<>();
        JSONArray array = ad.optJSONArray("urls");
        for (int i = 0; array != null && i < array.length(); i++) urls.add(array.getString(i));
        bid.adInfo = new AdInfo(urls, ad.optString("clickUrl", ""), ad.optString("title", ""),
                ad.optString("desc", ""), root.optString("requestId", ""));
        bid.adInfo.code = root.optInt("code", -1);
        JSONObject template = ad.optJSONObject("template");
        if (template != null) {
            AdInfo.TemplateConfig config = new AdInfo.TemplateConfig();
            config.splashBehavior = template.optInt("splashBehavior");
            config.popupBehavior = template.optInt("popupBehavior");
            config.rewardAmount = template.optInt("rewardAmount");
            config.rewardName = template.optString("rewardName", null);
            config.rewardVerifyType = template.optInt("rewardVerifyType");
            bid.adInfo.templateConfig = config;
            bid.templateInfo = new TemplateInfo();
            bid.templateInfo.type = template.optInt("type");
            JSONObject style = template.optJSONObject("style");
            if (style != null) {
                TemplateInfo.StyleConfig styleConfig = new TemplateInfo.StyleConfig();
                styleConfig.shakeType = style.optInt("shakeType");
                styleConfig.shakeInterval = style.optDouble("shakeInterval");
                styleConfig.shakeThreshold = style.optDouble("shakeThreshold");
                styleConfig.shakeAngle = style.optDouble("shakeAngle");
                styleConfig.resetShake = style.optBoolean("resetShake");
                styleConfig.renderType = style.optInt("renderType");
                bid.templateInfo.styleConfig = styleConfig;
            }
        }
        return bid;
    }
}
