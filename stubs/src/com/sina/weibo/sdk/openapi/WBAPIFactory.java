// Stand-in for the Weibo SDK's WBAPIFactory (served SDK unusable here, see api.WebpageObject): the
// API it makes behaves as when no Weibo app is installed: a share opens nothing, and the next
// result the activity hands back reports the share as failed.
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    /** The code reported when no Weibo app can take the share. */
    public static final int ERROR_NOT_INSTALLED = -1;

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private boolean sharePending;

            @Override
            public void registerApp(Context context, AuthInfo info) {
            }

            @Override
            public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
                sharePending = true;
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                if (sharePending && callback != null) {
                    sharePending = false;
                    callback.onError(new UiError(ERROR_NOT_INSTALLED, "Weibo is not installed"));
                }
            }
        };
    }
}
