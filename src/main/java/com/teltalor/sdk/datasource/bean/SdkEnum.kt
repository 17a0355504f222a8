package com.teltalor.sdk.datasource.bean

/**
 * 广告源厂商：code 为后台配置里的厂商标识
 */
enum class SdkEnum(var code: String, var content: String) {
    TYPE_CSJ("csj", "穿山甲"),
    TYPE_CSJ_GroMore("csj_gromore", "穿山甲GroMore"),
    TYPE_CSJ_MEDIA("csj_media", "穿山甲媒体"),
    TYPE_GDT("gdt", "优量汇"),
    TYPE_KS("ks", "快手"),
    TYPE_BD("bd", "百度"),
    TYPE_SigMob("sigmob", "Sigmob"),
    TYPE_TopOnSDK("topon", "TopOn"),
    TYPE_TianXuanDK("tianxuan", "天选UBiX"),
    TYPE_MiPaiSDK("mipai", "米派"),
    TYPE_BeiZi("beizi", "倍孜"),
    TYPE_MeiShu("meishu", "美数"),
    TYPE_FunLink("funlink", "FunLink"),
    TYPE_Vlion("vlion", "瑞狮"),
    TYPE_HuanXiao("huanxiao", "幻晓"),
    TYPE_TapTap("taptap", "TapTap"),
    TYPE_Milavex("milavex", "Milavex"),
    TYPE_KuaiYou("kuaiyou", "快友"),
    TYPE_JuTui("jutui", "聚推"),
    TYPE_FanWei("fanwei", "FanWei"),
    TYPE_JM("jm", "JM"),
    TYPE_JD("jd", "京东"),
    TYPE_YouT("yout", "YT"),
    TYPE_Stars("stars", "Stars"),
    TYPE_AdVista("advista", "Advista"),
    TYPE_WM("wm", "WM"),
    TYPE_DM("dm", "Domob");

    companion object {
        @JvmStatic
        fun get(code: String?): SdkEnum? = values().firstOrNull { it.code == code }
    }
}
