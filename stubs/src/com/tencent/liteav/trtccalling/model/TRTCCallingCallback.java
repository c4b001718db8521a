// Stand-in for the TRTC calling kit's TRTCCallingCallback (the kit is not served).
package com.tencent.liteav.trtccalling.model;

public interface TRTCCallingCallback {
    interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
