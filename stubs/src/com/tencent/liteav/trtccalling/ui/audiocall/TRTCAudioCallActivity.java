// Stand-in for the TRTC calling kit's audio-call screen (the kit is not served): see BaseCallActivity.
package com.tencent.liteav.trtccalling.ui.audiocall;

import android.content.Context;

import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.trtccalling.ui.BaseCallActivity;

import java.util.List;

public class TRTCAudioCallActivity extends BaseCallActivity {
    public static void startCallSomeone(Context context, UserModel self, UserModel callee) {
        // Only opens this screen with the callee named; unlike the kit, no invitation reaches the
        // callee.
        start(context, TRTCAudioCallActivity.class, toUserInfo(self), toUserInfo(callee), true, null);
    }

    public static void startBeingCall(Context context, UserInfo self, UserInfo sponsor, List<UserInfo> otherInvitees) {
        start(context, TRTCAudioCallActivity.class, self, sponsor, false, otherInvitees);
    }

    @Override
    protected String callTypeName() {
        return "语音通话";
    }
}
