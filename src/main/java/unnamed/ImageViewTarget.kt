package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

class ImageViewTarget constructor(private val imageViewRef: Ref.ObjectRef<ImageView>) :
    CustomTarget<Any>() {
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        // Only Drawable resources are accepted. Any other type throws ClassCastException.
        val drawable = resource as Drawable
        imageViewRef.element.setImageDrawable(drawable)
    }

    /**
     * Left empty, so the view keeps its last drawable when Glide clears the request.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
