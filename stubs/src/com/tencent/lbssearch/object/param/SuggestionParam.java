// Stand-in for the Tencent search API's keyword suggestion query (served only inside the native-backed map
// SDK): answers one place named by the keyword, in the region, at the point given (if any).
package com.tencent.lbssearch.object.param;

import com.google.gson.JsonObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class SuggestionParam extends ParamObject {
    private final String keyword;
    private final String region;
    private LatLng location;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    /** The point the answers are ranked around. */
    public SuggestionParam location(LatLng location) {
        this.location = location;
        return this;
    }

    @Override
    public JsonObject answer() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.add("data", places(keyword, region + keyword, location));
        return answer;
    }
}
