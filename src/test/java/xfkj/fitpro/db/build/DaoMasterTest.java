/*
 * Exercises the greenDAO master. A dev session on a new file must create all 25 entity tables and
 * round-trip a step record. dropAllTables must remove every table and run again without error. A
 * file marked with an older schema version must be rebuilt from empty tables.
 */
package xfkj.fitpro.db.build;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoMasterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Counts only entity tables: android_metadata and sqlite_sequence are bookkeeping tables of
     * Android and SQLite.
     */
    private static int tableCount(Database db) {
        try (Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'sqlite_sequence')", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void newDevSessionCreatesAllTablesAndStoresRows() {
        DaoSession session = DaoMaster.newDevSession(context, "test.db");
        assertEquals(25, tableCount(session.getDatabase()));
        long id = session.getSportDetailsModelDao().insert(new SportDetailsModel(null, "2026-12-16", 4321));
        // clear empties the session's identity scope, so load reads the row from the database
        // instead of returning the cached object.
        session.clear();
        SportDetailsModel read = session.getSportDetailsModelDao().load(id);
        assertEquals("2026-12-16", read.getDate());
        assertEquals(4321, read.getSteps());
        session.getDatabase().close();
    }

    @Test
    public void dropAllTablesLeavesNoneAndCanRunTwice() {
        Database db = DaoMaster.newDevSession(context, "drop.db").getDatabase();
        // With ifExists true, the second drop finds nothing to remove and does not fail.
        DaoMaster.dropAllTables(db, true);
        assertEquals(0, tableCount(db));
        DaoMaster.dropAllTables(db, true);
        assertEquals(0, tableCount(db));
        db.close();
    }

    @Test
    public void devOpenHelperRebuildsAnOlderSchema() {
        DaoSession old = DaoMaster.newDevSession(context, "old.db");
        old.getUserBeanDao().insert(new UserBean());
        // Dropping one table and lowering user_version by one mimics a database from the previous
        // schema. Reopening must drop and recreate every table, so the user inserted before is
        // gone.
        old.getDatabase().execSQL("DROP TABLE " + GpsDao.TABLENAME);
        old.getDatabase().execSQL("PRAGMA user_version = " + (DaoMaster.SCHEMA_VERSION - 1));
        old.getDatabase().close();

        DaoSession session = DaoMaster.newDevSession(context, "old.db");
        assertEquals(25, tableCount(session.getDatabase()));
        assertEquals(0, session.getUserBeanDao().count());
        session.getDatabase().close();
    }
}
