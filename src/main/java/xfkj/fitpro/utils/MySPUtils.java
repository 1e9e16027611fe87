/*
 * Every accessor opens the same private preferences file. Each read returns a default when the key
 * is absent, and each write uses apply, which saves in the background.
 */
package xfkj.fitpro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's settings, kept in shared preferences.
 */
public class MySPUtils {

    /**
     * Fetched on every call; the platform returns the same instance for a name, so all methods
     * share one.
     */
    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static String getBluetoothAddress() {
        // Empty string when no watch address was saved.
        return sp().getString("bluetooth_address", "");
    }

    /** 0 China, 1 international, -1 until one is saved. */
    public static int getArea() {
        return sp().getInt("area", -1);
    }

    public static void saveArea(int area) {
        sp().edit().putInt("area", area).apply();
    }

    public static void setGoogleMap(boolean googleMap) {
        sp().edit().putBoolean("google_map", googleMap).apply();
    }

    public static boolean isAgreeProtocol() {
        return sp().getBoolean("agree_protocol", false);
    }

    /**
     * Overwrites the previous total on each call.
     */
    public static void saveRealSteps(int steps) {
        sp().edit().putInt("real_steps", steps).apply();
    }

    public static void saveDeviceId(String deviceId) {
        sp().edit().putString("device_id", deviceId).apply();
    }
}
