/*
 * A Glide target that puts a loaded Bitmap into an ATNativeImageView and only then makes the view
 * visible. Clearing does nothing, so the view keeps its last bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.anythink.nativead.api.ATNativeImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// 自定义 Target 用于处理 Glide 加载结果
class NativeImageTarget(
    private val imageView: ATNativeImageView
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        imageView.setImageBitmap(resource)
        imageView.visibility = View.VISIBLE
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // 清理资源时的回调
    }


}
