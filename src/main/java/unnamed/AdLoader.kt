package unnamed

import android.content.Context
import android.util.Pair
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.AdConfig
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Loads one ad source of a position: builds its LoadAd from the source and the app's AdConfig, and
 * hands it to the adapter of its network for the ad type (sceneType, a PostionEnum code).
 */
class AdLoader(private val context: Context, private val adConfig: AdConfig?, private val sceneType: Int) {

    fun load(trackId: String, data: PositionData.PositionsData, callBack: (Pair<Boolean, BaseAdController?>) -> Unit) {
        val loadAd = LoadAd().apply {
            codeId = data.thirdPositionId
            positionThirdId = data.thirdPositionId
            appId = data.thirdAppId
            thirdAccountId = data.thirdAccountId
            adSource = SdkEnum.get(data.adSource)
            bindingType = data.bindingType
            targetPrice = data.targetPrice
            pr = data.pr
            isAdx = data.isAdx
            videoMuted = data.videoMuted
            enableShake = data.enableShake
            this.trackId = trackId
            adSpaceId = adConfig?.codeId
            userId = adConfig?.userId
            extraData = adConfig?.extraData
            loadCount = adConfig?.loadCount
            width = adConfig?.viewWidth
            height = adConfig?.viewHeight
            rewardSecret = adConfig?.rewardSecret
            rewardCallback2 = adConfig?.rewardCallback
        }
        @Suppress("UNCHECKED_CAST")
        if (!loadForPosition(this, loadAd, callBack as (Pair<Boolean, BaseAdController>) -> Unit)) {
            AdUtils.logWarnWithLoadAd("AdLoader___no adapter for type=$sceneType", loadAd)
            callBack(Pair.create(false, null))
        }
    }

    companion object {
        /**
         * Starts the adapter of loadAd's network for the loader's ad type; false when there is none.
         * Another network or format joins with one line in the `when` of its ad type.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun loadForPosition(loader: AdLoader, loadAd: LoadAd, callBack: (Pair<Boolean, BaseAdController>) -> Unit): Boolean {
            val context = loader.context
            val callBackOrNull = callBack as (Pair<Boolean, BaseAdController?>) -> Unit
            when (loader.sceneType) {
                PostionEnum.TYPE_SPLASH.code -> when (loadAd.adSource) {
                    SdkEnum.TYPE_WM -> WmSplashAd(callBackOrNull).load(context, loadAd)
                    SdkEnum.TYPE_DM -> DomobSplashAdLoader(callBack).loadSplashAd(context, loadAd)
                    SdkEnum.TYPE_Stars -> StarsSplashLoader(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_AdVista -> AdvistaSplashAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_YouT -> YouTSplashAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_Vlion -> VlionSplashLoader(callBackOrNull).load(context, loadAd)
                    SdkEnum.TYPE_SigMob -> SigmobSplashLoader(callBack).loadSplashAd(context, loadAd)
                    SdkEnum.TYPE_GDT -> GdtSplashAdLoader(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_KS -> SplashAdAdapter(callBackOrNull).load(context, loadAd)
                    SdkEnum.TYPE_TianXuanDK -> UBiXSplashAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_TapTap -> TapSplashLoader(callBack).load(context, loadAd)
                    SdkEnum.TYPE_Milavex -> MilavexSplashAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_MeiShu -> SplashAdLoader(LoadResultMapper(callBack)).loadSplashAd(context, loadAd)
                    SdkEnum.TYPE_FunLink -> FunLinkSplashAdLoader(callBack).load(context, loadAd)
                    SdkEnum.TYPE_CSJ, SdkEnum.TYPE_CSJ_GroMore -> CsjSplashAdLoader(callBack).load(context, loadAd)
                    SdkEnum.TYPE_JuTui -> JuTuiSplashAdLoader(callBack).load(context, loadAd)
                    SdkEnum.TYPE_HuanXiao -> HxSplashAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_MiPaiSDK -> PtgSplashAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_KuaiYou -> KuaiyouSpreadAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_BeiZi -> BeiziSplashAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_TopOnSDK -> TopOnSplashAdapter(callBackOrNull).load(context, loadAd)
                    SdkEnum.TYPE_BD -> BaiduSplashAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_JD -> JdSplashLoader(callBackOrNull).load(context, loadAd)
                    else -> return false
                }
                PostionEnum.TYPE_INTERSTITIAL.code -> when (loadAd.adSource) {
                    SdkEnum.TYPE_WM -> WanmaiInterstitialAdapter(callBackOrNull).load(context, loadAd)
                    SdkEnum.TYPE_DM -> DmInteractionAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_Stars -> SaInterstitialAdapter(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_AdVista -> AdvistaInterstitialAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_YouT -> AllianceInterstitialAd(callBack).loadInterstitial(context, loadAd)
                    SdkEnum.TYPE_Vlion -> InterstitialAdLoader(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_SigMob -> SigmobInterstitialAd(callBack as (Pair<Boolean?, BaseAdController?>) -> Unit).load(context, loadAd)
                    SdkEnum.TYPE_GDT -> QqInterstitialLoader(callBack).load(context, loadAd)
                    SdkEnum.TYPE_KS -> KsInterstitialAdHolder(callBack).load(context, loadAd)
                    SdkEnum.TYPE_TianXuanDK -> UbixInterstitialAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_TapTap -> TapInterstitialAdHolder(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_Milavex -> MilavexInterstitialAd(callBack as (Pair<Boolean?, BaseAdController?>) -> Unit).loadAd4(context, loadAd)
                    SdkEnum.TYPE_MeiShu -> MsInterstitialAd(callBack).loadAd8(context, loadAd)
                    SdkEnum.TYPE_FunLink -> FunLinkInterstitialLoader(callBackOrNull).load(context, loadAd)
                    SdkEnum.TYPE_CSJ, SdkEnum.TYPE_CSJ_GroMore -> CsjInterstitialAdLoader(callBack).load(context, loadAd)
                    SdkEnum.TYPE_JuTui -> JuTuiInterstitialAdapter(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_HuanXiao -> HxInterstitialAdapter(callBack).loadAd2(context, loadAd)
                    SdkEnum.TYPE_MiPaiSDK -> PtgInterstitialAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_KuaiYou -> KuaiyouInterstitialAd(callBack).loadInterstitial(context, loadAd)
                    SdkEnum.TYPE_BeiZi -> BeiziInterstitialAd(callBack).load(context, loadAd)
                    SdkEnum.TYPE_TopOnSDK -> AtInterstitialAdapter(callBackOrNull).load(context, loadAd)
                    SdkEnum.TYPE_BD -> ExpressInterstitialAdapter(callBackOrNull).load(context, loadAd)
                    else -> return false
                }
                PostionEnum.TYPE_REWARD_VIDEO.code -> when (loadAd.adSource) {
                    SdkEnum.TYPE_SigMob -> SigmobRewardVideoAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_TapTap -> TapRewardVideoAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_GDT -> GdtRewardVideoAd(callBack).load(context, loadAd)
                    SdkEnum.TYPE_KS -> KsRewardVideoLoader(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_CSJ, SdkEnum.TYPE_CSJ_GroMore -> CsjRewardVideoAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_BD -> BaiduRewardVideoAdLoader(callBack).startLoad(context, loadAd)
                    SdkEnum.TYPE_TopOnSDK -> TopOnRewardVideoAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_BeiZi -> RewardVideoAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_TianXuanDK -> UBiXRewardVideoAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_Vlion -> VlionRewardVideoAdapter(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_MeiShu -> MeishuRewardVideoAd(callBack).load(context, loadAd)
                    SdkEnum.TYPE_Milavex -> MilavexRewardVideoAd(callBack).loadRewardAd(context, loadAd)
                    SdkEnum.TYPE_FunLink -> FunLinkRewardVideoAd(callBack).load(context, loadAd)
                    SdkEnum.TYPE_HuanXiao -> HuanxiaoRewardVideoAd(callBack as (Pair<Boolean?, BaseAdController?>) -> Unit).loadAd5(context, loadAd)
                    SdkEnum.TYPE_JuTui -> JuTuiRewardVideoAdapter(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_KuaiYou -> KuaiyouRewardVideoAd(callBack).load(context, loadAd)
                    SdkEnum.TYPE_MiPaiSDK -> RewardVideoAdController(callBack).load(context, loadAd)
                    SdkEnum.TYPE_WM -> TalnobexRewardVideoAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_DM -> DomobRewardHost(callBack).load(context, loadAd)
                    SdkEnum.TYPE_Stars -> ZcRewardVideoAd(callBack).load(context, loadAd)
                    SdkEnum.TYPE_AdVista -> AdvistaRewardLoader(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_YouT -> YouTRewardVideoAdapter(callBack).load(context, loadAd)
                    else -> return false
                }
                PostionEnum.TYPE_BANNER.code -> when (loadAd.adSource) {
                    SdkEnum.TYPE_Stars -> SaBannerAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_Vlion -> VlionBannerAdapter(callBack).loadBanner(context, loadAd)
                    SdkEnum.TYPE_GDT -> GdtBannerAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_KS -> KsBannerAdLoader(callBack).load(context, loadAd)
                    SdkEnum.TYPE_TianXuanDK -> UbixBannerLoader(callBack).load(context, loadAd)
                    SdkEnum.TYPE_TapTap -> TapBannerLoader(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_MeiShu -> MsBannerAdLoader(callBack).load(context, loadAd)
                    SdkEnum.TYPE_FunLink -> FunLinkBannerAdapter(callBack).loadBanner(context, loadAd)
                    SdkEnum.TYPE_TopOnSDK -> TopOnBannerAd(callBack).loadBanner(context, loadAd)
                    SdkEnum.TYPE_KuaiYou -> BannerAdAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_MiPaiSDK -> MiPaiBannerAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_CSJ, SdkEnum.TYPE_CSJ_GroMore -> CsjBannerAd(callBack).loadBanner(context, loadAd)
                    else -> return false
                }
                PostionEnum.TYPE_FEED.code -> when (loadAd.adSource) {
                    SdkEnum.TYPE_Stars -> NativeExpressAdapter(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_WM -> TalnobexFeedAdapter(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_DM -> RewardVideoTemplateLoader(callBack).loadTemplateAd(context, loadAd)
                    SdkEnum.TYPE_AdVista -> AdvistaFeedAdapter(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_YouT -> AllianceFeedAdLoader(callBack).loadFeedAd(context, loadAd)
                    SdkEnum.TYPE_Vlion -> VlionFeedLoader(callBackOrNull).load(context, loadAd)
                    SdkEnum.TYPE_GDT -> GdtFeedAdLoader(callBack).loadFeedAd(context, loadAd)
                    SdkEnum.TYPE_KS -> FeedAdLoader(callBack).loadFeedAd(context, loadAd)
                    SdkEnum.TYPE_TianXuanDK -> UBiXNativeExpressLoader(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_Milavex -> MilavexFeedAd(callBack as (Pair<Boolean?, BaseAdController?>) -> Unit).loadAd3(context, loadAd)
                    SdkEnum.TYPE_MeiShu -> MsFeedAdLoader(callBack).load(context, loadAd)
                    SdkEnum.TYPE_JuTui -> JuTuiFeedLoader(callBack).loadAd7(context, loadAd)
                    SdkEnum.TYPE_BeiZi -> BeiZiNativeAd(callBackOrNull).load(context, loadAd)
                    SdkEnum.TYPE_CSJ, SdkEnum.TYPE_CSJ_GroMore -> CsjFeedAdLoader(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_KuaiYou -> NativeAdLoader(callBack).loadNativeAd(context, loadAd)
                    SdkEnum.TYPE_BD -> BaiduFeedHost(callBack).loadFeedAd(context, loadAd)
                    SdkEnum.TYPE_FunLink -> FlNativeAdLoader(callBack).load(context, loadAd)
                    SdkEnum.TYPE_HuanXiao -> HuanxiaoNativeAdLoader(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_TopOnSDK -> TopOnNativeAdLoader(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_MiPaiSDK -> ExpressNativeAdHolder(callBack).load(context, loadAd)
                    else -> return false
                }
                PostionEnum.TYPE_DRAW.code -> when (loadAd.adSource) {
                    SdkEnum.TYPE_AdVista -> AdvistaDrawAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_YouT -> SaDrawAdapter(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_Vlion -> VlionDrawAdapter(callBack).load(context, loadAd)
                    SdkEnum.TYPE_GDT -> GdtDrawAdLoader(callBack).loadAd(context, loadAd)
                    SdkEnum.TYPE_KS -> KsDrawAdLoader(callBackOrNull).loadDrawAd2(context, loadAd)
                    SdkEnum.TYPE_MeiShu -> MsDrawAdLoader(callBack).loadDrawAd(context, loadAd)
                    SdkEnum.TYPE_CSJ, SdkEnum.TYPE_CSJ_GroMore -> CsjDrawFeedAdLoader(callBack).startLoad(context, loadAd)
                    else -> return false
                }
                else -> return false
            }
            return true
        }
    }
}
