// Stand-in for the TRTC SDK's TRTCCloudDef (served only as a native SDK): the network-quality
// type the calling delegate names.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static class TRTCQuality {
    }
}
