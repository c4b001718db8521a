package net.nordazo.maintenance.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The session held in memory: the signed-in role and the token that OkHttpUtils sends.
 * Roles: 3 worker, 4 service network, 5 supplier, 10 service.
 * Also small helpers for phones, money and map markers.
 */
public class Common {
    public static int roleId = 0;
    public static String token = "";
    /** The location report period in ms that the server sends (getLocationPeriod); a minute until it arrives. */
    public static long locationPeriod = 60000;

    public static void setRoleId(int roleId) {
        Common.roleId = roleId;
    }

    public static void setToken(String token) {
        Common.token = token;
    }

    public static void setLocationPeriod(long locationPeriod) {
        Common.locationPeriod = locationPeriod;
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Masks the middle four digits: 13800000003 becomes 138****0003. */
    public static String replacePhone(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d*)", "$1****$2");
    }

    /** Exact product of two decimal strings, e.g. mul("19.9", "3") is 59.7. */
    public static double mul(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).doubleValue();
    }

    /** Rounds a decimal string half up to scale places, e.g. round("59.699", 2) is "59.70". */
    public static String round(String v, int scale) {
        return new BigDecimal(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Draws a view that is not attached (a map marker's label) into a bitmap of its own size. */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getMeasuredWidth(), 1),
                Math.max(view.getMeasuredHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
