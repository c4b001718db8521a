// Stand-in for the TRTC calling kit's UserModel (the kit is not served): a call party.
package com.tencent.liteav.basic;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userAvatar;
}
