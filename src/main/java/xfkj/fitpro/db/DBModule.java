/*
 * A single, eagerly built instance opens the database file named by ProjectUtils and keeps its
 * DaoSession for the app. ProjectUtils.init must run before init, and getDaoSession returns null
 * until init has succeeded.
 */
package xfkj.fitpro.db;

import android.app.Application;
import android.util.Log;

import xfkj.fitpro.db.build.DaoMaster;
import xfkj.fitpro.db.build.DaoSession;
import xfkj.fitpro.utils.ProjectUtils;

/**
 * Opens the project's database and keeps its session; the session is null when opening failed.
 */
public class DBModule {

    private static final DBModule INSTANCE = new DBModule();

    private DaoSession daoSession;

    public static DBModule getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        try {
            daoSession = DaoMaster.newDevSession(application, ProjectUtils.getDbName());
        } catch (RuntimeException e) {
            Log.e("DBModule", "opening the database failed", e);
            daoSession = null;
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
