package unnamed

import android.content.Context
import android.util.DisplayMetrics
import kotlin.jvm.internal.Intrinsics

abstract class DisplayMetricsUtil {
    companion object {
        // Null-checks the context, reporting it under the given parameter name.
        @JvmStatic
        fun getDisplayMetrics2(context: Context?, paramName: String): DisplayMetrics {
            Intrinsics.checkNotNullParameter(context, paramName)
            // checkNotNullParameter throws first on a null context, so the !! never fails here.
            return context!!.resources.displayMetrics
        }
    }
}
