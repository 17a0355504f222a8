/*
 * A horizontal LinearLayout that shows a row of ATNativeImageViews with equal weight. Each image
 * gets the same padding, computed once from screen density, and a height derived from the screen
 * width and the number of images.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import com.anythink.nativead.api.ATNativeImageView

class ImageStripLayout @JvmOverloads constructor(
    context: Context
) : LinearLayout(context) {

    var padding = 0  //图片间隔
    init {
        orientation = HORIZONTAL
        val dm = context.resources.displayMetrics
        var density = dm.density
        // This guards the division below against a zero or negative density.
        if (density <= 0) {
            density = 1f
        }
        // The padding shrinks as density grows: density 2 gives (0.5+2.5) truncated to 3, and
        // density 3 gives 2.167 truncated to 2.
        padding = (0.5f + 5 / density).toInt()
    }

    fun loadImages(imageList: List<String>, orginWidth: Int, orginHeight: Int) {
        removeAllViews()  //清除所有原始图片
        val count = imageList.size  //获得图片组的大小
        for (i in imageList.indices) {
            val width = resources.displayMetrics.widthPixels
            val imageView = ATNativeImageView(context)
            imageView.setImage(imageList[i])
            imageView.setPadding(padding, padding, padding, padding)
            // The default assumes a 1024x600 image split over count columns, using integer math. A
            // 1080-pixel width with 3 images gives 648000/3072, which is 210. An empty list never
            // reaches this line, so count is never 0 here.
            var height = 600 * width / (1024 * count)
            if (orginWidth > 0 && orginHeight > 0) {
                // When the original size is known, each column keeps that aspect ratio. A
                // 1080-pixel width with three 300x200 images gives 1080*200/900, which is 240.
                height = width * orginHeight / (count * orginWidth)
            }
            val params = LayoutParams(LayoutParams.MATCH_PARENT, height)
            params.weight = 1.0f
            addView(imageView, params)
        }
    }
}
