package net.nordazo.maintenance.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import net.nordazo.maintenance.R

/**
 * The picture selector's image loader, on Glide; one shared instance.
 */
class PictureSelectGlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .placeholder(R.mipmap.default_pic)
            .error(R.mipmap.default_pic)
            .into(imageView)
    }

    companion object {
        private val instance = PictureSelectGlideEngine()

        fun createGlideEngine(): PictureSelectGlideEngine = instance
    }
}
