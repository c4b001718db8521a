// Stand-in for the TRTC calling kit's UserModelManager (the kit is not served): holds the
// signed-in user in memory.
package com.tencent.liteav.basic;

public class UserModelManager {
    private static final UserModelManager INSTANCE = new UserModelManager();
    private UserModel userModel;

    public static UserModelManager getInstance() {
        return INSTANCE;
    }

    /** The user last set; an empty one before any is set. */
    public synchronized UserModel getUserModel() {
        if (userModel == null) {
            userModel = new UserModel();
        }
        return userModel;
    }

    public synchronized void setUserModel(UserModel model) {
        userModel = model;
    }
}
