package xfkj.fitpro.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * The project's storage: a folder of the app's files named after the project, whose name the
 * database file takes too.
 */
public class ProjectUtils {

    private static String projectName;

    public static boolean init(String name) {
        if (!FileUtils.createOrExistsDir(new File(Utils.getApp().getFilesDir(), name))) {
            return false;
        }
        projectName = name;
        return true;
    }

    public static String getDbName() {
        return projectName + ".db";
    }
}
