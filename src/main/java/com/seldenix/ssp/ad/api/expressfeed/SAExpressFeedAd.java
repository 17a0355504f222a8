package com.seldenix.ssp.ad.api.expressfeed;

import com.seldenix.ssp.ad.api.n.SABaseAd;
import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * A feed ad of the older API, rendered by the SDK; the rendered view arrives with onRenderSuccess.
 */
@SDKKeep
public interface SAExpressFeedAd extends SABaseAd {

    void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener);

    void render();
}
