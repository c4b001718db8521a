// Stand-in for JPush's JPushMessage (JPush SDK not served): the result of an alias operation.
package cn.jpush.android.api;

public class JPushMessage {
    /** 0 when the operation succeeded. */
    public int errorCode;
}
