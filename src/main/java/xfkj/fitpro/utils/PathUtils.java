/*
 * Builds the path of the Camera folder inside the shared DCIM folder; it creates nothing.
 */
package xfkj.fitpro.utils;

import android.os.Environment;

public class PathUtils {

    /** The phone's camera folder. */
    public static String getCameraDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera";
    }
}
