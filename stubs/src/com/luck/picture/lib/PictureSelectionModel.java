// Stand-in for PictureSelector's selection builder (served build pulls unserved camera alphas):
// keeps the options and answers with the files named by PictureSelector.FILES_PROPERTY.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike PictureSelector, which opens a gallery screen for the user to pick from, forResult shows
 * nothing and answers with the comma-separated paths in the FILES_PROPERTY system property, at
 * most max of them. The span count, image engine and preselected items are stored but never read,
 * and each LocalMedia has duration 0.
 */
public final class PictureSelectionModel {
    private final Activity activity;
    private final int chooseMode;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int imageSpanCount = 4;
    private int maxSelectNum = 9;
    private int maxVideoSelectNum = 1;
    private final List<LocalMedia> selectionData = new ArrayList<>();
    private ImageEngine imageEngine;

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) {
        this.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    /** The items already chosen (the real picker shows them checked). */
    public PictureSelectionModel selectionData(List<LocalMedia> selectionData) {
        this.selectionData.clear();
        if (selectionData != null) {
            this.selectionData.addAll(selectionData);
        }
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** Answers on the main thread, as the picker screen would when it closes. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        int max = selectionMode == PictureConfig.SINGLE ? 1
                : chooseMode == PictureMimeType.ofVideo() ? maxVideoSelectNum : maxSelectNum;
        ArrayList<LocalMedia> result = new ArrayList<>();
        String files = System.getProperty(PictureSelector.FILES_PROPERTY, "");
        for (String path : files.split(",")) {
            path = path.trim();
            if (!path.isEmpty() && result.size() < max) {
                LocalMedia media = new LocalMedia(path, 0, chooseMode, URLConnection.guessContentTypeFromName(path));
                media.setRealPath(path);
                result.add(media);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) {
                return;
            }
            if (result.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(result);
            }
        });
    }
}
