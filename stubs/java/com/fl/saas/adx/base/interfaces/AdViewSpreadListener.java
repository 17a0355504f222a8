package com.fl.saas.adx.base.interfaces;

import com.fl.saas.adx.base.exception.FLError;

/** Stand-in of the FunLink SDK's splash callbacks (stubs/: only what the adapters call). */
public interface AdViewSpreadListener {
    void onAdDisplay();

    void onAdClick(String clickInfo);

    void onAdFailed(FLError error);

    void onAdClose();
}
