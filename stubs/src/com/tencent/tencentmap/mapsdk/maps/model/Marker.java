// Stand-in for the Tencent map SDK's Marker (served SDK is native-backed): a point on the map with its
// title and tag; the map that made it shows and hides its info window.
package com.tencent.tencentmap.mapsdk.maps.model;

public abstract class Marker implements IOverlay {
    private final MarkerOptions options;
    private String title;
    private Object tag;

    protected Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public boolean isInfoWindowEnable() {
        return options.infoWindowEnable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public abstract void showInfoWindow();

    public abstract void hideInfoWindow();

    public abstract void remove();
}
