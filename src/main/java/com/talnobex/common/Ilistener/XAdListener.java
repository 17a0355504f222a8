package com.talnobex.common.Ilistener;

/**
 * What every WM ad listener hears when no ad comes.
 */
public interface XAdListener {
    void onNoAd(String error);
}
