package com.meishu.sdk.core.ad.recycler;

import com.meishu.sdk.core.utils.AdError;

import java.util.List;

/** Stand-in of the Meishu SDK's feed load callbacks (stubs/: only what the adapters call). */
public interface RecyclerAdLoadListener {
    void onLoadFail(AdError error);

    void onLoadedSuccess(List<RecyclerAdData> ads);
}
