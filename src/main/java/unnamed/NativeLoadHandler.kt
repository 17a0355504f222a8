/*
 * Handles the load result of one mixNative request for a FlNativeAdLoader. On success it stores
 * the ad and its ecpm on the loader, builds a NativeAdView, appends it to adapter.items and calls
 * the loader's callback with a Pair of true and the loader. Express ads only have their media view
 * placed in the container. Other ads inflate a layout, fill in its text, image and logo, and
 * register its views through prepare. On failure adapter.error is always set before the false
 * callback, so the receiver can read it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fl.saas.adx.api.mixNative.NativeAd
import com.fl.saas.adx.api.mixNative.NativeAdView
import com.fl.saas.adx.api.mixNative.NativeLoadListener
import com.fl.saas.adx.api.mixNative.NativePrepareInfo
import com.fl.saas.adx.base.exception.FLError
import com.fl.saas.adx.util.Check
import com.fl.saas.adx.util.ViewHelper
import com.teltalor.sdk.R
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import kotlin.jvm.internal.Ref

class NativeLoadHandler(
    private val adapter: FlNativeAdLoader,
    private val loadAd: LoadAd,
    private val context: Context
) : NativeLoadListener {
    /**
     * A null error logs code and message as "null", and error?.code.toString() stores the string
     * "null" as the AdError code.
     */
    override fun onAdFailed(error: FLError?) {
        logWarnWithLoadAd(
            adapter.tag + "___onAdFailed___code=" + error?.code + ",message=" + error?.msg,
            loadAd
        )
        adapter.error = AdError(
            error?.code.toString(),
            error?.msg
        )
        adapter.getCallback()?.invoke(create(false, adapter))
    }

    override fun onNativeAdLoaded(ad: NativeAd?) {
        if (ad != null) {
            adapter.nativeAd = ad
            // The ad's ecpm replaces the existing value: an adapter holding 50 that receives an ad
            // with ecpm 30 ends at 30.
            adapter.ecpm = ad.ecpm
            // Later ad events from the SDK go to a NativeEventForwarder built around the same
            // adapter.
            ad.setNativeEventListener(NativeEventForwarder(adapter))

            // The container is built from adapter.mActivity, not from the context parameter, and
            // both render paths add their views into it.
            val adView = NativeAdView(adapter.mActivity)
            if (ad.isNativeExpress) {
                logWarnWithLoadAd(
                    adapter.tag + "___onNativeAdLoaded___模板渲染", loadAd
                )
                val mediaView = ad.adMaterial.adMediaView
                // If the express ad has no media view, neither renderAdContainer nor prepare runs,
                // yet the empty container is still added to items and success is reported.
                if (mediaView != null) {
                    // Android refuses to add a view that already has a parent, so the media view
                    // is detached from any earlier parent first.
                    ViewHelper.removeParent(mediaView)
                    val lp = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    adView.addView(mediaView, lp)
                    // Express ads pass null as the content view, while the other branch passes the
                    // inflated layout.
                    ad.renderAdContainer(adView, null)
                    val prepareInfo = NativePrepareInfo()
                        .apply {
                            setActivity(adapter.mActivity)
                        }
                    ad.prepare(prepareInfo)
                }
            } else {
                logWarnWithLoadAd(
                    adapter.tag + "___onNativeAdLoaded___自渲染", loadAd
                )
                val contentView = View.inflate(
                    (adapter.mActivity),
                    R.layout.layout_funlink_feed_mix_native,
                    null
                )
                adView.addView(
                    contentView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
                ad.renderAdContainer(adView, contentView)
                // The !! calls require the inflated layout to contain every one of these ids; a
                // missing one throws here.
                val titleTextView =
                    contentView.findViewById<TextView>(R.id.title)!!
                val descTextView =
                    contentView.findViewById<TextView>(R.id.des)!!
                var imageView = contentView.findViewById<ImageView>(R.id.image)!!
                val mediaContainer: ViewGroup =
                    contentView.findViewById<FrameLayout>(R.id.media_container)!!
                val logoImageView =
                    contentView.findViewById<ImageView>(R.id.iv_ad_logo)!!
                val closeView = contentView.findViewById<View>(R.id.iv_close)!!
                val btnAction =
                    contentView.findViewById<TextView>(R.id.btn_action)!!
                closeView.setOnClickListener { v: View? -> }
                val adMaterial = ad.adMaterial
                titleTextView.text = adMaterial.title
                descTextView.text = adMaterial.description
                val callToAction = adMaterial.callToAction
                // When the call-to-action is null or empty, the button gets a fixed default label.
                if (callToAction.isNullOrEmpty()) {
                    btnAction.text = "查看详情"
                } else {
                    btnAction.text = adMaterial.callToAction
                }
                // When this branch is taken, the media view takes the place of the static image:
                // the image is hidden and the media fills the container (-1 is MATCH_PARENT).
                if (adMaterial.adType == 3 && adMaterial.adMediaView != null) {
                    imageView.visibility = View.GONE
                    ViewHelper.removeParent(adMaterial.adMediaView)
                    mediaContainer.addView(adMaterial.adMediaView, ViewGroup.LayoutParams(-1, -1))
                } else {
                    // The main image URL is preferred; only when it is null or empty is
                    // Check.findFirstNonNull applied to imageUrlList.
                    var imageUrl = adMaterial.mainImageUrl
                    if (imageUrl.isNullOrEmpty()) {
                        imageUrl = Check.findFirstNonNull(adMaterial.imageUrlList)
                    }
                    logWarnWithLoadAd("TEST___" + imageUrl, null)
                    // If no URL is found, nothing is loaded and the image view keeps whatever the
                    // layout gives it.
                    if (!imageUrl.isNullOrEmpty()) Glide.with(context as Activity).load(imageUrl)
                        .into(ImageViewTarget(Ref.ObjectRef<ImageView>().also { it.element = imageView }))
                }

                // A ready bitmap logo is used before the logo URL; with neither, the logo view is
                // left as inflated.
                if (adMaterial.adLogo != null) {
                    logoImageView.setImageBitmap(adMaterial.adLogo)
                } else {
                    if (!adMaterial.adLogoUrl.isNullOrEmpty()) Glide.with(context as Activity)
                        .load(adMaterial.adLogoUrl).into(logoImageView)
                }
                // The close, click, call-to-action and image views are registered with the ad
                // here, and the whole content view is registered as the click view.
                val prepareInfo = NativePrepareInfo()
                    .apply {
                        setActivity(adapter.mActivity)
                        setCloseView(closeView)
                        setClickView(contentView)
                        setCtaView(btnAction)
                        setImageView(imageView)
                    }
                ad.prepare(prepareInfo)
            }
            // Each stored entry pairs the built container with the ad's ecpm.
            adapter.items.add(
                com.teltalor.sdk.loadAd.model.NativeAdView(adView, ad.ecpm)
            )
            adapter.getCallback()?.invoke(create(true, adapter))
        } else {
            // A null ad is treated as a failure with ErrorCodeEnum entry 30004; if get returns
            // null, code and content show as "null".
            logWarnWithLoadAd(
                adapter.tag + "___onNativeAdLoaded___error___code=" +
                        ErrorCodeEnum.get(30004)?.code + ",msg=" +
                        ErrorCodeEnum.get(30004)?.content, loadAd
            )
            adapter.error = AdError(
                ErrorCodeEnum.get(30004)?.code.toString(),
                "onFeedAdLoad___" + ErrorCodeEnum.get(30004)?.content
            )
            logWarnWithLoadAd(
                adapter.tag + "___onFeedAdLoad___暂无广告填充", loadAd
            )
            adapter.getCallback()?.invoke(create(false, adapter))
        }
    }

    companion object {
        /**
         * Wraps the status flag and controller in an android.util.Pair, the shape the loader's
         * callback takes.
         */
        private fun <T : BaseAdController?> create(status: Boolean, t: T): Pair<Boolean, T> {
            return Pair.create(status, t)
        }
    }
}
