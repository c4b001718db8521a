package net.nordazo.maintenance.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.maning.imagebrowserlibrary.ImageEngine
import net.nordazo.maintenance.R

/**
 * Loads a profile picture into the image browser with Glide; default_header shows while loading
 * and on failure.
 */
class HeaderEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .placeholder(R.mipmap.default_header)
            .error(R.mipmap.default_header)
            .into(imageView)
    }
}
