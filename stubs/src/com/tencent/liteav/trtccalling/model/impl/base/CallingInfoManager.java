// Stand-in for the TRTC calling kit's CallingInfoManager (the kit is not served; user profiles
// live on Tencent's remote IM service): every look-up fails.
package com.tencent.liteav.trtccalling.model.impl.base;

import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.trtccalling.model.TRTCCalling;

public class CallingInfoManager {
    private static final CallingInfoManager INSTANCE = new CallingInfoManager();

    public interface UserCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }

    public static CallingInfoManager getInstance() {
        return INSTANCE;
    }

    public void getUserInfoByUserId(String userId, UserCallback callback) {
        if (callback != null) {
            callback.onFailed(TRTCCalling.ERROR_SERVICE_UNAVAILABLE, "calling service unavailable");
        }
    }
}
