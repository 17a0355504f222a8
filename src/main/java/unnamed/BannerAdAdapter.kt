/*
 * Wraps a kuaiyou banner ad as a BaseAdController. load creates a BannerManager, configures it and
 * attaches a BannerAdListener, which reports the load result through loadCallback. show then moves
 * the manager's banner layout into the inherited container. Win and loss notices send prices from
 * resolvePrice to the same manager. destroy only drops the reference, so isReady becomes false and
 * later calls do nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.kuaiyou.open.AdLossInfo
import com.kuaiyou.open.AdManager
import com.kuaiyou.open.BannerManager
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class BannerAdAdapter(var loadCallback: (Pair<Boolean,BaseAdController>) -> Unit) :BaseAdController() {
  /**
   * Maps the winning source code to a short network id. A null or unmatched code stays "other";
   * for example, TYPE_SigMob is reported as "ks".
   */
  override fun sendLossNotice(data: BinddingData){
      var dspId= data.mAdLoad?.adSource?.code
      var adnId="other"
      when(dspId){
          SdkEnum.TYPE_CSJ.code,SdkEnum.TYPE_CSJ_GroMore.code->
              adnId ="csj"
          SdkEnum.TYPE_GDT.code->
              adnId ="gdt"
          SdkEnum.TYPE_KS.code,SdkEnum.TYPE_SigMob.code->
              adnId ="ks"
          SdkEnum.TYPE_BD.code->
              adnId ="bd"
      }

      bannerManager?.notifyLossReason(AdLossInfo(resolvePrice(data), "1007",adnId))
    }
    var bannerManager: BannerManager?=null
    var  loadTag="loadBanner___AdView"
    var activity21: Activity?=null

    public fun load(context: Context, loadAd: LoadAd) {
        // A non-null Context that is not an Activity makes this cast throw ClassCastException.
        activity21 = context as Activity?
        this.loadAd = loadAd
        bannerManager= AdManager.createBannerAd()
        bannerManager?.loadBannerAd(activity21,loadAd.appId,loadAd.codeId,5)
        bannerManager?.setShowCloseBtn(true)
        bannerManager?.setRefreshTime(15)
        bannerManager?.setBannerListener(BannerAdListener(this,loadAd))
    }

    override fun sendWinNotice(data: BinddingData,
        tag: BinddingData
    ) {
        // Only the price resolved from tag, the second argument, is reported.
        bannerManager?.notifyWinPrice(resolvePrice(tag))
    }

    override fun isReady(): Boolean {
        // True as soon as load has created the manager, even before the load result arrives.
        return bannerManager!=null
    }

    override fun show() {

        // Does nothing when container is null; removeAllViews leaves the banner as the only child.
        container?.run {
            removeAllViews()
            var bannerView=bannerManager?.bannerLayout
            addView(bannerView)
        }

    }

    override fun destroy(){
        bannerManager=null
    }
}
