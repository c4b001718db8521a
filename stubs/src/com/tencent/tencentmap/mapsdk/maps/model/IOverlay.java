// Stand-in for the Tencent map SDK's IOverlay (served SDK is native-backed): what the map draws over its
// base (markers, lines).
package com.tencent.tencentmap.mapsdk.maps.model;

public interface IOverlay {
}
