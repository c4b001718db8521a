package net.nordazo.maintenance.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.maning.imagebrowserlibrary.ImageEngine
import net.nordazo.maintenance.R

/**
 * Loads the image browser's pictures with Glide; default_pic shows while loading and on failure.
 */
class GlideEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .placeholder(R.mipmap.default_pic)
            .error(R.mipmap.default_pic)
            .into(imageView)
    }
}
