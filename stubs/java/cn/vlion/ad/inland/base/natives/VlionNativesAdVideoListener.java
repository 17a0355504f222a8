package cn.vlion.ad.inland.base.natives;

/** Stand-in of the Vlion SDK's video callbacks of a native ad (stubs/: only what the adapters call). */
public interface VlionNativesAdVideoListener {
    void onVideoAdStartPlay();

    void onVideoAdPaused();

    void onVideoAdContinuePlay();

    void onVideoAdComplete();
}
