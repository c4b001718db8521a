// Stand-in for the Tencent location SDK's TencentLocation (the served SDK is native code, which cannot
// run on the JVM): one position fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getAddress();

    String getDistrict();
}
