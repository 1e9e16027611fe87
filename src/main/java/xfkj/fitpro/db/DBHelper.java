package xfkj.fitpro.db;

import java.util.List;

import xfkj.fitpro.db.build.UserBean;

public class DBHelper {

    /** The stored user, or null when nobody is logged in. */
    public static UserBean getUser() {
        List<UserBean> users = DBModule.getInstance().getDaoSession().getUserBeanDao().queryBuilder().limit(1).list();
        return users.isEmpty() ? null : users.get(0);
    }

    public static boolean isLogin() {
        return getUser() != null;
    }
}
