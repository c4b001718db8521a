// Stand-in for the Weibo SDK's AuthInfo (served SDK unusable here, see api.WebpageObject): the
// app's registration with Weibo, which only a Weibo app would read.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
