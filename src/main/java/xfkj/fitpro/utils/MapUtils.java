/*
 * Treats Google Play services as present when its package is installed.
 */
package xfkj.fitpro.utils;

import com.blankj.utilcode.util.AppUtils;

public class MapUtils {

    public static boolean isSurpportGoogleService() {
        return AppUtils.isAppInstalled("com.google.android.gms");
    }
}
