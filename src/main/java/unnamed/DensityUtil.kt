package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativePrepareInfo
import com.bumptech.glide.Glide
import com.teltalor.sdk.R

object DensityUtil {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Puts a TopOn self-render ad's material into the views of selfRenderView (several images as a
     * strip, one image sized to the width once laid out) and hands those views to prepareInfo.
     */
    fun bindSelfRender(activity: Activity, material: ATNativeMaterial?, selfRenderView: View?, prepareInfo: ATNativePrepareInfo?) {
        if (material == null || selfRenderView == null) return
        selfRenderView.visibility = View.VISIBLE
        val titleView = selfRenderView.findViewById<TextView>(R.id.native_ad_title)!!
        val descView = selfRenderView.findViewById<TextView>(R.id.native_ad_desc)!!
        val ctaView = selfRenderView.findViewById<TextView>(R.id.native_ad_cta)!!
        val iconView = selfRenderView.findViewById<ATNativeImageView>(R.id.native_ad_icon)!!
        val imageArea = selfRenderView.findViewById<FrameLayout>(R.id.native_ad_image_area)!!
        titleView.text = material.title
        descView.text = material.descriptionText
        ctaView.text = material.callToActionText
        if (!material.iconImageUrl.isNullOrEmpty()) {
            Glide.with(activity).asBitmap().load(material.iconImageUrl).into(NativeImageTarget(iconView))
        }
        imageArea.removeAllViews()
        val imageList = material.imageUrlList
        if (imageList != null && imageList.size > 1) {
            val strip = ImageStripLayout(activity)
            strip.loadImages(imageList, material.mainImageWidth, material.mainImageHeight)
            imageArea.addView(strip)
        } else if (!material.mainImageUrl.isNullOrEmpty()) {
            val mainImageView = ATNativeImageView(activity)
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            imageArea.addView(mainImageView, layoutParams)
            mainImageView.setImage(material.mainImageUrl)
            imageArea.viewTreeObserver.addOnGlobalLayoutListener(
                FeedWidthLayoutListener(imageArea, activity, material.mainImageWidth, material.mainImageHeight, layoutParams)
            )
            prepareInfo?.setMainImageView(mainImageView)
        }
        prepareInfo?.setTitleView(titleView)
        prepareInfo?.setDescView(descView)
        prepareInfo?.setCtaView(ctaView)
        prepareInfo?.setIconView(iconView)
        prepareInfo?.setClickViewList(listOf(titleView, descView, ctaView, iconView, imageArea))
    }
}
