// Stand-in for the Tencent map SDK's MyLocationStyle (served SDK is native-backed): how the device's own
// position is marked.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MyLocationStyle {
    private BitmapDescriptor icon;

    public MyLocationStyle icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
