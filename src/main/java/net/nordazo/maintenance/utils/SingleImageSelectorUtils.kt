package net.nordazo.maintenance.utils

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia

/**
 * Picks one image from the gallery (after the same permission flow as ImageSelectorUtils) and
 * hands back its file path. Constructing it starts at once; the context must be an Activity.
 */
class SingleImageSelectorUtils(context: Context, private val backListener: SingleImageCallBackListener) {

    interface SingleImageCallBackListener {
        fun successful(filePath: String?)
    }

    init {
        ImageSelectorUtils(context, 1, ArrayList(), object : ImageSelectorUtils.ImageCallBackListener {
            override fun successful(filePath: ArrayList<String>?, list: ArrayList<LocalMedia>?) {
                // Cancelling the picker reports nothing, as in ImageSelectorUtils.
                backListener.successful(filePath?.firstOrNull())
            }
        })
    }
}
