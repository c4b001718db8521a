/*
 * Feeds a banner carousel from a list of image URLs or paths, with each page a full-size ImageView
 * that Glide fills, falling back to a default picture.
 */
package net.nordazo.maintenance.utils

import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

import net.nordazo.maintenance.R

class GoodsBannerAdapter(list: List<String>) : BannerAdapter<String, ImageHolder>(list) {

    override fun onBindView(holder: ImageHolder, path: String, position: Int, size: Int) {
        // Shows default_pic while the image loads and keeps it if loading fails.
        Glide.with(holder.itemView)
            .load(path)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        // Each page fills the banner; the CENTER scale type draws the image at its own size
        // without scaling it.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER
        return ImageHolder(imageView)
    }
}
