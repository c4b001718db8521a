// Stand-in for the TRTC calling kit's video-call screen (the kit is not served): see BaseCallActivity.
package com.tencent.liteav.trtccalling.ui.videocall;

import android.content.Context;

import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.trtccalling.ui.BaseCallActivity;

import java.util.List;

public class TRTCVideoCallActivity extends BaseCallActivity {
    public static void startCallSomeone(Context context, UserModel self, UserModel callee) {
        // Only opens this screen with the callee named; unlike the kit, no video call is placed.
        start(context, TRTCVideoCallActivity.class, toUserInfo(self), toUserInfo(callee), true, null);
    }

    public static void startBeingCall(Context context, UserInfo self, UserInfo sponsor, List<UserInfo> otherInvitees) {
        start(context, TRTCVideoCallActivity.class, self, sponsor, false, otherInvitees);
    }

    @Override
    protected String callTypeName() {
        return "视频通话";
    }
}
