// Stand-in for JPush's CmdMessage (JPush SDK not served): the result of an SDK command.
package cn.jpush.android.api;

public class CmdMessage {
}
