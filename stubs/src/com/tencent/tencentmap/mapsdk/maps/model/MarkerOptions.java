// Stand-in for the Tencent map SDK's MarkerOptions (served SDK is native-backed): what a new marker is.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * A new marker's settings, kept in package fields that Marker reads (position, infoWindowEnable);
 * each setter returns this for chaining.
 */
public final class MarkerOptions {
    final LatLng position;
    BitmapDescriptor icon;
    float zIndex;
    boolean infoWindowEnable = true;
    boolean viewInfoWindow;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        return this;
    }

    public MarkerOptions viewInfoWindow(boolean viewInfoWindow) {
        this.viewInfoWindow = viewInfoWindow;
        return this;
    }
}
