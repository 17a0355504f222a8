/*
 * Glide target that puts a loaded drawable into the ImageView held in a Ref.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

class ImageViewTarget constructor(private val imageViewRef: Ref.ObjectRef<ImageView>) :
    CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The ref is read on delivery, so whatever view it holds at that moment gets the image.
        imageViewRef.element.setImageDrawable(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
