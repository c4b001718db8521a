// Stand-in for the Tencent search API's query parameters (served only inside the native-backed map SDK).
// No server is asked: each query answers from its own data, in the service's JSON shape.
package com.tencent.lbssearch.object.param;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public abstract class ParamObject {
    /** The stand-in's answer to this query, as the service's JSON. */
    public abstract JsonObject answer();

    static JsonArray places(String title, String address, LatLng location) {
        JsonObject place = new JsonObject();
        place.addProperty("title", title);
        place.addProperty("address", address);
        if (location != null) {
            JsonObject point = new JsonObject();
            point.addProperty("lat", location.latitude);
            point.addProperty("lng", location.longitude);
            place.add("location", point);
        }
        JsonArray list = new JsonArray();
        list.add(place);
        return list;
    }
}
