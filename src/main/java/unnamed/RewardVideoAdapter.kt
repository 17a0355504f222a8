/*
 * Wraps a Beizi rewarded video as a BaseAdController. load builds a RewardedVideoAd with a
 * RewardVideoListenerAdapter, which reports the load result, and starts loading. isReady asks the
 * SDK whether the ad is valid. show needs the inherited activity. Win and loss notices build
 * string maps of prices and a numeric network id for the SDK. destroy releases the SDK ad and
 * clears the reference, after which every method is a no-op or reports not ready.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.beizi.fusion.RewardedVideoAd
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class RewardVideoAdapter(var loadCallback: (Pair<Boolean,BaseAdController>) -> Unit) :BaseAdController() {

    var rewardVideoAd: RewardedVideoAd?=null
    var loadTag="loadRewardVideo___BeiZi"
    var activity20: Activity?=null

    /**
     * Maps the winning source to a numeric network id, with "9999" for null or any other code;
     * TYPE_SigMob is not listed here, so it gets "9999".
     */
    override fun sendLossNotice(data: BinddingData){
        var adnId: String
        var typeName= data.mAdLoad?.adSource?.code
        when (typeName) {
            SdkEnum.TYPE_CSJ.code,SdkEnum.TYPE_CSJ_GroMore.code -> {
                adnId= "1013"
            }
            SdkEnum.TYPE_GDT.code -> {
                adnId= "1012"
            }
            SdkEnum.TYPE_KS.code -> {
                adnId= "1019"
            }
            SdkEnum.TYPE_BD.code -> {
                adnId= "1018"
            }
            else -> {
                adnId= "9999"
            }
        }
        var map = HashMap<String,String>()
        // winPrice is the winner's price from resolvePrice; lossReason is the fixed "999".
        map.put("winPrice",resolvePrice(data).toString())
        map.put("adnId",adnId)
        map.put("lossReason","999")
        rewardVideoAd?.sendLossNotificationWithInfo(map)
    }

    /**
     * adnId and highestLossPrice come from tag, while winPrice comes from data.
     */
    override fun sendWinNotice(data: BinddingData,
        tag: BinddingData
    ) {
        var adnId: String
        var typeName= tag.mAdLoad?.adSource?.code
        when (typeName) {
            SdkEnum.TYPE_CSJ.code,SdkEnum.TYPE_CSJ_GroMore.code -> {
                adnId= "1013"
            }
            SdkEnum.TYPE_GDT.code -> {
                adnId= "1012"
            }
            SdkEnum.TYPE_KS.code -> {
                adnId= "1019"
            }
            SdkEnum.TYPE_BD.code -> {
                adnId= "1018"
            }
            else -> {
                adnId= "9999"
            }
        }
        var map = HashMap<String,String>()
        map.put("winPrice",resolvePrice(data).toString())
        map.put("adnId",adnId)
        map.put("highestLossPrice",resolvePrice(tag).toString())

        rewardVideoAd?.sendWinNotificationWithInfo(map)
    }
    public fun load(context: Context, loadAd: LoadAd) {
        // A non-null Context that is not an Activity makes this cast throw ClassCastException.
        activity20 = context as Activity?
        this.loadAd = loadAd
        rewardVideoAd= RewardedVideoAd(context,loadAd.codeId,RewardVideoListenerAdapter(this,loadAd),5000,1)
        rewardVideoAd?.loadAd()
    }

    override fun isReady(): Boolean {
        // Both lines call isValid; a null ad logs "null" and returns false.
        AdUtils.logWarnWithLoadAd(loadTag + "___isReady=" + rewardVideoAd?.isValid(),loadAd)
        return rewardVideoAd?.isValid()?:false
    }

    override fun show() {
        // Uses the inherited activity, not activity20; when activity is null, nothing is shown.
        activity?.let { rewardVideoAd?.showAd(it) }
    }

    override fun destroy() {
        // The SDK ad is destroyed before the reference is cleared, so later isReady calls return
        // false.
        rewardVideoAd?.destroy()
        rewardVideoAd=null
    }

}
