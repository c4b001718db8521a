// Stand-in for the Tencent map SDK's TencentMap (the served SDK renders through a native library, which
// cannot run on the JVM): keeps markers, lines, camera, listeners and the my-location source in memory and
// works camera fits and taps out in Web Mercator pixels of its view; it draws no map.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    private static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final List<IOverlay> overlays = new ArrayList<>();
    private final List<OnMapLoadedCallback> loadedCallbacks = new ArrayList<>();
    private boolean isLoaded;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    /**
     * The style and the fix below are only stored; unlike the SDK's map, no my-location marker is
     * ever drawn.
     */
    private MyLocationStyle myLocationStyle;
    private Location myLocation;

    TencentMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options) {
            @Override
            public void showInfoWindow() {
                TencentMap.this.showInfoWindow(this);
            }

            @Override
            public void hideInfoWindow() {
                TencentMap.this.hideInfoWindow();
            }

            @Override
            public void remove() {
                overlays.remove(this);
            }
        };
        overlays.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        // The line is only kept, for camera fits; unlike the SDK, nothing is drawn.
        Polyline polyline = new Polyline(options);
        overlays.add(polyline);
        return polyline;
    }

    public void clearAllOverlays() {
        hideInfoWindow();
        overlays.clear();
    }

    /** The callback runs once, when the map is first laid out with a size. */
    public void addOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallbacks.add(callback);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        int p = update.padding;
        camera = update.bounds != null ? fit(update.bounds, p, p, p, p) : update.position;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinished(camera);
        }
    }

    /** The camera that shows every overlay and point, with the given pixels free on each side. */
    public CameraPosition calculateZoomToSpanLevel(List<? extends IOverlay> overlays, List<LatLng> points,
                                                   int left, int right, int top, int bottom) {
        List<LatLng> all = new ArrayList<>();
        if (overlays != null) {
            for (IOverlay overlay : overlays) {
                if (overlay instanceof Marker) {
                    all.add(((Marker) overlay).getPosition());
                } else if (overlay instanceof Polyline) {
                    all.addAll(((Polyline) overlay).getPoints());
                }
            }
        }
        if (points != null) {
            all.addAll(points);
        }
        if (all.isEmpty()) {
            return camera;
        }
        return fit(new LatLngBounds.Builder().include(all).build(), left, right, top, bottom);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(location -> myLocation = location);
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(location -> myLocation = location);
            } else {
                locationSource.deactivate();
            }
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    void loaded() {
        if (isLoaded) {
            return;
        }
        isLoaded = true;
        List<OnMapLoadedCallback> callbacks = new ArrayList<>(loadedCallbacks);
        loadedCallbacks.clear();
        for (OnMapLoadedCallback callback : callbacks) {
            callback.onMapLoaded();
        }
    }

    void destroy() {
        setMyLocationEnabled(false);
        clearAllOverlays();
    }

    /** A tap within 24 dp of a marker clicks the nearest one; elsewhere it clicks the map. */
    void tap(float x, float y) {
        Marker hit = null;
        // Markers are hit by distance from their position, not by the drawn bounds of their icon
        // as in the SDK.
        double best = 24 * view.getResources().getDisplayMetrics().density;
        for (IOverlay overlay : overlays) {
            if (overlay instanceof Marker) {
                double[] p = screen(((Marker) overlay).getPosition());
                double d = Math.hypot(p[0] - x, p[1] - y);
                if (d <= best) {
                    best = d;
                    hit = (Marker) overlay;
                }
            }
        }
        if (hit == null) {
            if (mapClickListener != null) {
                double[] c = world(camera.target, camera.zoom);
                mapClickListener.onMapClick(latLng(c[0] + x - view.getWidth() / 2.0,
                        c[1] + y - view.getHeight() / 2.0, camera.zoom));
            }
        } else if ((markerClickListener == null || !markerClickListener.onMarkerClick(hit))
                && hit.isInfoWindowEnable()) {
            hit.showInfoWindow();
        }
    }

    private void showInfoWindow(Marker marker) {
        hideInfoWindow();
        if (infoWindowAdapter == null) {
            return;
        }
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null) {
            return;
        }
        window.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        double[] p = screen(marker.getPosition());
        // The window's bottom centre sits on the marker's point itself; the SDK places it above
        // the marker's icon instead.
        window.setTranslationX((float) p[0] - window.getMeasuredWidth() / 2f);
        window.setTranslationY((float) p[1] - window.getMeasuredHeight());
        view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        infoWindow = window;
    }

    private void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow);
            infoWindow = null;
        }
    }

    private CameraPosition fit(LatLngBounds bounds, int left, int right, int top, int bottom) {
        double[] sw = world(bounds.southwest, 0), ne = world(bounds.northeast, 0);
        double width = Math.max(1, view.getWidth() - left - right);
        double height = Math.max(1, view.getHeight() - top - bottom);
        double zoom = MAX_ZOOM;
        if (ne[0] > sw[0]) {
            zoom = Math.min(zoom, Math.log(width / (ne[0] - sw[0])) / Math.log(2));
        }
        if (sw[1] > ne[1]) {
            zoom = Math.min(zoom, Math.log(height / (sw[1] - ne[1])) / Math.log(2));
        }
        zoom = Math.max(MIN_ZOOM, zoom);
        double scale = Math.pow(2, zoom);
        // The box's centre, moved so that it sits in the middle of the area the padding leaves.
        double cx = (sw[0] + ne[0]) / 2 * scale + (right - left) / 2.0;
        double cy = (sw[1] + ne[1]) / 2 * scale + (bottom - top) / 2.0;
        return new CameraPosition(latLng(cx, cy, zoom), (float) zoom);
    }

    /** Where the point is in the view, in pixels. */
    private double[] screen(LatLng point) {
        double[] p = world(point, camera.zoom), c = world(camera.target, camera.zoom);
        return new double[]{p[0] - c[0] + view.getWidth() / 2.0, p[1] - c[1] + view.getHeight() / 2.0};
    }

    /** Web Mercator pixels of 256-pixel tiles at the zoom. */
    private static double[] world(LatLng point, double zoom) {
        double size = 256 * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(point.latitude));
        return new double[]{(point.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    private static LatLng latLng(double x, double y, double zoom) {
        double size = 256 * Math.pow(2, zoom);
        double n = Math.PI - 2 * Math.PI * y / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), x / size * 360 - 180);
    }
}
