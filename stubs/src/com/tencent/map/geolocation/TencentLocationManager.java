// Stand-in for the Tencent location SDK's TencentLocationManager (the served SDK is native code, which
// cannot run on the JVM): reports the position that a setting gives, the app's string resources
// location_latitude, location_longitude, location_address and location_district, each overridden by the
// system property of the same name with "." for "_" (location.latitude ...). Fixes arrive on the main
// looper.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class TencentLocationManager {
    private static TencentLocationManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /** Reports a fix now and then every interval until removeUpdates; returns 0 (started). */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable report = new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(fix(), TencentLocation.ERROR_OK, "OK");
                if (request.getInterval() > 0 && updates.get(listener) == this) {
                    handler.postDelayed(this, request.getInterval());
                }
            }
        };
        updates.put(listener, report);
        handler.post(report);
        return 0;
    }

    /** Reports one fix on the looper; returns 0 (started). */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener,
                                          Looper looper) {
        new Handler(looper).post(() -> listener.onLocationChanged(fix(), TencentLocation.ERROR_OK, "OK"));
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable report = updates.remove(listener);
        if (report != null) {
            handler.removeCallbacks(report);
        }
    }

    private TencentLocation fix() {
        double latitude = Double.parseDouble(setting("latitude"));
        double longitude = Double.parseDouble(setting("longitude"));
        String address = setting("address");
        String district = setting("district");
        return new TencentLocation() {
            @Override
            public double getLatitude() {
                return latitude;
            }

            @Override
            public double getLongitude() {
                return longitude;
            }

            @Override
            public String getAddress() {
                return address;
            }

            @Override
            public String getDistrict() {
                return district;
            }
        };
    }

    private String setting(String key) {
        String value = System.getProperty("location." + key);
        if (value != null) {
            return value;
        }
        return context.getString(context.getResources()
                .getIdentifier("location_" + key, "string", context.getPackageName()));
    }
}
