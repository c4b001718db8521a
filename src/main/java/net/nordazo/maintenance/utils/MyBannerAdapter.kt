package net.nordazo.maintenance.utils

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.BannerInfo

/**
 * Banner adapter for the home and store banners: each page shows the item's picPath, which is
 * relative to the file server.
 */
class MyBannerAdapter(list: List<BannerInfo>) : BannerAdapter<BannerInfo, ImageHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: BannerInfo, position: Int, size: Int) {
        Glide.with(holder.itemView)
            .load("https://files.example/" + data.picPath)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.imageView)
    }
}
