// Stand-in for the TRTC calling kit's TRTCCalling (the kit is not served; its service is Tencent's
// remote IM/TRTC cloud): keeps the delegates, cannot sign in, so no call event ever arrives.
package com.tencent.liteav.trtccalling.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TRTCCalling {
    /** The code reported when the calling service cannot be reached. */
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    private static TRTCCalling instance;
    private final List<TRTCCallingDelegate> delegates = new ArrayList<>();

    public interface ActionCallBack {
        void onError(int code, String msg);

        void onSuccess();
    }

    public static synchronized TRTCCalling sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCalling();
        }
        return instance;
    }

    public synchronized void addDelegate(TRTCCallingDelegate delegate) {
        if (delegate != null && !delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    public synchronized void removeDelegate(TRTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    /** Fails: the calling service is remote and not reachable from here. */
    public void login(int sdkAppId, String userId, String userSig, ActionCallBack callback) {
        if (callback != null) {
            callback.onError(ERROR_SERVICE_UNAVAILABLE, "calling service unavailable");
        }
    }

    /** No session is ever open, so logging out always succeeds. */
    public void logout(ActionCallBack callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Fails: there is no signed-in session to set a profile on. */
    public void setSelfProfile(String userName, String avatarUrl, TRTCCallingCallback.ActionCallback callback) {
        if (callback != null) {
            callback.onCallback(ERROR_SERVICE_UNAVAILABLE, "not logged in");
        }
    }
}
