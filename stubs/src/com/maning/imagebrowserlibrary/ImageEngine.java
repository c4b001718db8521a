// Stand-in for the MNImageBrowser library's image-loading engine interface (not served).
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    /** Loads the image at url into imageView. */
    void loadImage(Context context, String url, ImageView imageView);
}
