// Stand-in for PictureSelector's image-loading engine interface (served build pulls unserved camera alphas).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    /** Loads the image at url (a path, content URI or web address) into imageView. */
    void loadImage(Context context, String url, ImageView imageView);
}
