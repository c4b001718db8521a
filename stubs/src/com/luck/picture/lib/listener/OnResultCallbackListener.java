// Stand-in for PictureSelector's result listener (served build pulls unserved camera alphas).
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
