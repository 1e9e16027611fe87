package xfkj.fitpro.utils;

import java.util.List;

import xfkj.fitpro.api.HttpHelper;
import xfkj.fitpro.db.DBModule;
import xfkj.fitpro.db.build.SportDetailsModel;

public class CommonUtils {

    /** The splash ad shows in China (area 0) only. */
    public static boolean isShowAdv() {
        return MySPUtils.getArea() == 0;
    }

    /** Uploads the stored step records of the logged-in user. */
    public static void uploadData() {
        List<SportDetailsModel> records = DBModule.getInstance().getDaoSession().getSportDetailsModelDao().loadAll();
        if (!records.isEmpty()) {
            HttpHelper.getInstance().uploadSteps(records);
        }
    }
}
