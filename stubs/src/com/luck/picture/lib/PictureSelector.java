// Stand-in for PictureSelector (the served build pulls unserved camera alphas): there is no gallery
// here, so the picker answers with the files the system property "picture.selector.files" names
// (comma-separated paths), or cancels when it names none. Videos open in the system's viewer.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class PictureSelector {
    /** The setting that names the files the picker answers with. */
    public static final String FILES_PROPERTY = "picture.selector.files";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity());
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode);
    }

    /** Plays the video at path (a file path or web address) in the system's video viewer. */
    public void externalPictureVideo(String path) {
        Uri uri = path.startsWith("/") ? Uri.fromFile(new java.io.File(path)) : Uri.parse(path);
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*"));
    }
}
