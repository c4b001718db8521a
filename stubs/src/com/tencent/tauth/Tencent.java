// Stand-in for the QQ SDK's Tencent entry point (the QQ open SDK is not served; sharing goes
// through the QQ app): behaves as when QQ is not installed, so every share reports an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    /** The code reported when no QQ app can take the share. */
    public static final int ERROR_NOT_INSTALLED = -1;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ is not installed"));
        }
    }
}
