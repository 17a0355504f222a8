package com.talnobex.appsdkdex.ads;

import com.talnobex.common.IAdLoader;
import com.talnobex.common.Ilistener.XAdNativeExpressListener;
import com.talnobex.common.bean.WMAdSlot;

/**
 * The express feed ad loads when it is made (its caller, TalnobexFeedAdapter, calls no load); the
 * rendered view comes through onRenderSuccess.
 */
public class WMAdNativeExpress extends WMAd {

    public WMAdNativeExpress(WMAdSlot slot, XAdNativeExpressListener listener) {
        super(IAdLoader.AD_NATIVE_EXPRESS, slot, listener);
        loadAd();
    }
}
