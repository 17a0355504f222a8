/*
 * Implements the video reward-check callback with an empty body, so the value it receives is
 * ignored.
 */
package unnamed;

import com.fl.saas.adx.base.interfaces.AdViewVideoCheckListener;

public final  class VideoCheckRewardListener implements AdViewVideoCheckListener {
    public VideoCheckRewardListener() {
    }

    @Override
    public void onVideoCheckReward(String value) {

    }
}
