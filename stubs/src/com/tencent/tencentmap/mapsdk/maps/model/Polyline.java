// Stand-in for the Tencent map SDK's Polyline (served SDK is native-backed): a line the map keeps.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.Collections;
import java.util.List;

public final class Polyline implements IOverlay {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return Collections.unmodifiableList(options.points);
    }
}
