// Stand-in for the Tencent search API's reverse-geocoding query (served only inside the native-backed map
// SDK): answers the asked point itself, named by its coordinates, as the one place around it.
package com.tencent.lbssearch.object.param;

import com.google.gson.JsonObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Locale;

public final class Geo2AddressParam extends ParamObject {
    private final LatLng location;
    private boolean poi;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    /** Whether the answer lists the places around the point. */
    public Geo2AddressParam getPoi(boolean poi) {
        this.poi = poi;
        return this;
    }

    @Override
    public JsonObject answer() {
        String name = String.format(Locale.ROOT, "%.6f, %.6f", location.latitude, location.longitude);
        JsonObject result = new JsonObject();
        result.addProperty("address", name);
        if (poi) {
            result.add("pois", places(name, name, location));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.add("result", result);
        return answer;
    }
}
