package net.nordazo.maintenance.utils

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * A banner page that is a single image.
 */
class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
