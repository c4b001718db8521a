// Stand-in for the Tencent location SDK's TencentLocationListener (served SDK is native code).
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /** error is TencentLocation.ERROR_OK when the fix is good; reason says why otherwise. */
    void onLocationChanged(TencentLocation location, int error, String reason);
}
