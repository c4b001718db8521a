/*
 * Receives JPush callbacks; most only log, but two act. Opening a notification starts an activity
 * chosen from the application's background flag and Common.roleId, and the notification extras are
 * passed to it wrapped in a JSON string along with a push marker. A successful alias operation is
 * recorded in the default MMKV store under "aliaSuccess", and nothing here ever sets that key back
 * to false.
 */
package net.nordazo.maintenance.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.tencent.mmkv.MMKV

import net.nordazo.maintenance.MyApplication
import net.nordazo.maintenance.activity.HomeActivity
import net.nordazo.maintenance.activity.ServiceActivity
import net.nordazo.maintenance.activity.StartActivity

import org.json.JSONObject

class MyJPushMessageReceiver : JPushMessageReceiver() {

    companion object {
        private const val TAG = "MyJPushMessageReceiver"
    }


    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Log.e(TAG, "[onMessage] $customMessage")
    }


    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] $message")
        try {
            // Target choice: StartActivity whenever MyApplication.app.isBackground is true. In the
            // foreground, ServiceActivity is used when Common.roleId is 10 and HomeActivity for
            // any other role.
            val intent = if (MyApplication.app.isBackground) {
                Intent(context, StartActivity::class.java)
            } else {
                if (Common.roleId == 10) {
                    Intent(context, ServiceActivity::class.java)
                } else {
                    Intent(context, HomeActivity::class.java)
                }

            }
            // The push route of each target: StartActivity reads the payload under "JMessageExtra",
            // HomeActivity opens the message list for "fromPush" 1.
            intent.putExtra("JMessageExtra", JSONObject().put("n_extras", message.notificationExtras).toString())
            intent.putExtra("fromPush", 1)
            // The receiver's context is not an activity, so NEW_TASK is required to start one.
            // CLEAR_TOP finishes the activities above an existing instance of the target so that
            // instance comes to the front.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }

    override fun onAliasOperatorResult(context: Context?, p1: JPushMessage?) {
        super.onAliasOperatorResult(context, p1)
        // Only a non-null result with errorCode 0 sets the flag. An error leaves any earlier true
        // value in place.
        if (p1 != null) {
            if (p1.errorCode == 0) {
                MMKV.defaultMMKV().encode("aliaSuccess", true)
            }
        }
        Log.e(TAG, "[onAliasOperatorResult] $p1")
    }


    override fun onMultiActionClicked(context: Context, intent: Intent) {

        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        val nActionExtra = intent.extras!!
            .getString(JPushInterface.EXTRA_NOTIFICATION_ACTION_EXTRA)

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        // The action extra is compared with my_extra1 through my_extra3, and any other value falls
        // to the last branch; every branch only logs.
        if (nActionExtra == "my_extra1") {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
        } else if (nActionExtra == "my_extra2") {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
        } else if (nActionExtra == "my_extra3") {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }


    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context, registrationId: String) {
        Log.e(TAG, "[onRegister] $registrationId")
    }


    override fun onConnected(context: Context, isConnected: Boolean) {
        Log.e(TAG, "[onConnected] $isConnected")
        // On each connection change, the registration ID is read back from JPushInterface and
        // logged next to the state.
        Log.e(TAG, "[onConnected] " + JPushInterface.getRegistrationID(context))
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        Log.e(TAG, "[onCommandResult] $cmdMessage")
    }
}
