package cn.vlion.ad.inland.base.adapter;

/** Stand-in of the Vlion SDK's bidder sources (stubs/: only what the adapters call). */
public enum VlionBidderSource {
    ChuanShanJia, YouLiangHui, BaiDu, KuaiShou, Sigmob, OtherReason
}
