// Stand-in for the XXPermissions library's result callback (not served).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions held; all is true when every asked one is held. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions not held; never is true when asking again cannot show the system prompt. */
    void onDenied(List<String> permissions, boolean never);
}
