// Stand-in for the TRTC calling kit's call screen (the kit is not served; the call itself runs on
// Tencent's remote TRTC cloud and a native engine): shows who is called or calling and hangs up.
package com.tencent.liteav.trtccalling.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.basic.UserModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCallActivity extends Activity {
    public static final String EXTRA_SELF = "self";
    public static final String EXTRA_OTHER = "other";
    public static final String EXTRA_OTHERS = "others";
    public static final String EXTRA_DIALING = "dialing";

    public static class UserInfo implements Serializable {
        public String userId;
        public String userAvatar;
        public String userName;
    }

    protected TextView statusView;
    protected Button hangUpButton;

    /** The kind of call, shown above the parties. */
    protected abstract String callTypeName();

    protected static UserInfo toUserInfo(UserModel model) {
        UserInfo info = new UserInfo();
        if (model != null) {
            info.userId = model.userId;
            info.userAvatar = model.userAvatar;
            info.userName = model.userName;
        }
        return info;
    }

    /** Opens the call screen; dialing tells whether self calls other or other calls self. */
    protected static void start(Context context, Class<? extends BaseCallActivity> screen, UserInfo self,
                                UserInfo other, boolean dialing, List<UserInfo> others) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(EXTRA_SELF, self);
        intent.putExtra(EXTRA_OTHER, other);
        intent.putExtra(EXTRA_DIALING, dialing);
        if (others != null) {
            intent.putExtra(EXTRA_OTHERS, new ArrayList<>(others));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserInfo other = (UserInfo) getIntent().getSerializableExtra(EXTRA_OTHER);
        boolean dialing = getIntent().getBooleanExtra(EXTRA_DIALING, true);
        StringBuilder status = new StringBuilder(callTypeName()).append('\n');
        String name = nameOf(other);
        status.append(dialing ? "正在呼叫 " + name : name + " 邀请你通话");
        @SuppressWarnings("unchecked")
        List<UserInfo> others = (List<UserInfo>) getIntent().getSerializableExtra(EXTRA_OTHERS);
        if (others != null) {
            for (UserInfo info : others) {
                status.append('\n').append(nameOf(info));
            }
        }

        // The layout is built in code and holds only text and a hang-up button; unlike the kit's
        // screens, there are no video views, avatars or other call controls.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        statusView = new TextView(this);
        statusView.setGravity(Gravity.CENTER);
        statusView.setText(status);
        hangUpButton = new Button(this);
        hangUpButton.setText("挂断");
        // Hanging up only closes this screen; unlike the kit's call screen, no call is ended or
        // signalled on any service.
        hangUpButton.setOnClickListener(v -> finish());
        root.addView(statusView);
        root.addView(hangUpButton);
        setContentView(root);
    }

    private static String nameOf(UserInfo info) {
        if (info == null) {
            return "";
        }
        return info.userName != null && !info.userName.isEmpty() ? info.userName : String.valueOf(info.userId);
    }
}
