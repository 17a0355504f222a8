package com.meishu.sdk.core.ad.recycler;

import android.app.Activity;
import android.view.View;

import com.meishu.sdk.core.StandInAd;
import com.meishu.sdk.core.StandInAdView;
import com.meishu.sdk.core.utils.ResultBean;

import standin.StandInNetwork;

/**
 * Stand-in of one Meishu express-feed ad (stubs/): render makes its view, or fails with
 * standin.meishu.render=fail; the view shows once on screen and a click on it is the ad's click.
 */
public class RecyclerAdData extends StandInAd {
    private final ResultBean result;
    private FeedExpressAdInteractionListener listener;
    private View expressView;

    RecyclerAdData(String pid, int price) {
        super(pid);
        result = new ResultBean(price);
    }

    public ResultBean getData() {
        return result;
    }

    public boolean isNativeExpress() {
        return true;
    }

    public void setExpressAdInteractionListener(FeedExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render(Activity activity) {
        boolean fails = StandInNetwork.renderFails("meishu");
        StandInNetwork.post(() -> {
            if (fails) {
                listener.onRenderError(-2, "render fail");
            } else {
                expressView = new StandInAdView(activity, pid, listener::onAdExposure, listener::onAdClicked);
                listener.onRenderSuccess();
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }
}
