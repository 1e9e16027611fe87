/*
 * Connects greenDAO to the app's SQLite schema: it knows 25 entity DAO classes, can create or drop
 * all their tables, and hands out DaoSession objects built from the DAO configurations registered
 * in its constructor. A typical path is that an OpenHelper opens the named database file, onCreate
 * builds every table on first open, a DaoMaster wraps the resulting Database, and newSession
 * produces sessions for reads and writes. SCHEMA_VERSION goes both to the open helper and to the
 * superclass, so raising it makes existing installs run onUpgrade. With DevOpenHelper that upgrade
 * deletes all stored data.
 */
package xfkj.fitpro.db.build;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper records this number in the database file; a file holding a lower number
     * triggers onUpgrade on its next open.
     */
    public static final int SCHEMA_VERSION = 27;

    /**
     * Calls each DAO's createTable in a fixed order. With ifNotExists false, as onCreate passes,
     * no table may exist yet; with true, it can run over a partly built database. A new entity
     * must be added here, in dropAllTables and in the constructor, or its table or its config will
     * be missing.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ContractModelDao.createTable(db, ifNotExists);
        DeviceHardInfoModelDao.createTable(db, ifNotExists);
        ECGRecordModelDao.createTable(db, ifNotExists);
        GpsDao.createTable(db, ifNotExists);
        MeasureBloodModelDao.createTable(db, ifNotExists);
        MeasureDetailsModelDao.createTable(db, ifNotExists);
        MeasureHeartModelDao.createTable(db, ifNotExists);
        MeasureSpoModelDao.createTable(db, ifNotExists);
        ProductInfoModelDao.createTable(db, ifNotExists);
        SleepDetailsModelDao.createTable(db, ifNotExists);
        SportDetailsModelDao.createTable(db, ifNotExists);
        TempModelDao.createTable(db, ifNotExists);
        UserHabbitConfigModelDao.createTable(db, ifNotExists);
        UserHabbitCustomModelDao.createTable(db, ifNotExists);
        UserHabbitModelDao.createTable(db, ifNotExists);
        PathRecordDao.createTable(db, ifNotExists);
        TrackModelDao.createTable(db, ifNotExists);
        ClockDialInfoBodyDao.createTable(db, ifNotExists);
        QueryDataReponseDao.createTable(db, ifNotExists);
        SessionBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
        WeatherForecastResponseDao.createTable(db, ifNotExists);
        WeatherResponseDao.createTable(db, ifNotExists);
        ChatModelDao.createTable(db, ifNotExists);
        AddUserResponseDao.createTable(db, ifNotExists);
    }

    /**
     * Mirrors createAllTables. With ifExists true, a table absent from an older schema is skipped
     * instead of failing the whole drop.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ContractModelDao.dropTable(db, ifExists);
        DeviceHardInfoModelDao.dropTable(db, ifExists);
        ECGRecordModelDao.dropTable(db, ifExists);
        GpsDao.dropTable(db, ifExists);
        MeasureBloodModelDao.dropTable(db, ifExists);
        MeasureDetailsModelDao.dropTable(db, ifExists);
        MeasureHeartModelDao.dropTable(db, ifExists);
        MeasureSpoModelDao.dropTable(db, ifExists);
        ProductInfoModelDao.dropTable(db, ifExists);
        SleepDetailsModelDao.dropTable(db, ifExists);
        SportDetailsModelDao.dropTable(db, ifExists);
        TempModelDao.dropTable(db, ifExists);
        UserHabbitConfigModelDao.dropTable(db, ifExists);
        UserHabbitCustomModelDao.dropTable(db, ifExists);
        UserHabbitModelDao.dropTable(db, ifExists);
        PathRecordDao.dropTable(db, ifExists);
        TrackModelDao.dropTable(db, ifExists);
        ClockDialInfoBodyDao.dropTable(db, ifExists);
        QueryDataReponseDao.dropTable(db, ifExists);
        SessionBeanDao.dropTable(db, ifExists);
        UserBeanDao.dropTable(db, ifExists);
        WeatherForecastResponseDao.dropTable(db, ifExists);
        WeatherResponseDao.dropTable(db, ifExists);
        ChatModelDao.dropTable(db, ifExists);
        AddUserResponseDao.dropTable(db, ifExists);
    }
    
    /**
     * Each call builds a fresh DevOpenHelper and DaoMaster. Opening writable creates the file or
     * upgrades it as needed, so a version bump reached through this path erases every table.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();

        return new DaoMaster(db).newSession();
    }

    /**
     * Adapts a raw Android SQLiteDatabase to greenDAO's Database interface before delegating.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass adds that DAO's config to daoConfigMap, which every session below
     * reuses. A DAO not listed here gets no entry in that map.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ContractModelDao.class);
        registerDaoClass(DeviceHardInfoModelDao.class);
        registerDaoClass(ECGRecordModelDao.class);
        registerDaoClass(GpsDao.class);
        registerDaoClass(MeasureBloodModelDao.class);
        registerDaoClass(MeasureDetailsModelDao.class);
        registerDaoClass(MeasureHeartModelDao.class);
        registerDaoClass(MeasureSpoModelDao.class);
        registerDaoClass(ProductInfoModelDao.class);
        registerDaoClass(SleepDetailsModelDao.class);
        registerDaoClass(SportDetailsModelDao.class);
        registerDaoClass(TempModelDao.class);
        registerDaoClass(UserHabbitConfigModelDao.class);
        registerDaoClass(UserHabbitCustomModelDao.class);
        registerDaoClass(UserHabbitModelDao.class);
        registerDaoClass(PathRecordDao.class);
        registerDaoClass(TrackModelDao.class);
        registerDaoClass(ClockDialInfoBodyDao.class);
        registerDaoClass(QueryDataReponseDao.class);
        registerDaoClass(SessionBeanDao.class);
        registerDaoClass(UserBeanDao.class);
        registerDaoClass(WeatherForecastResponseDao.class);
        registerDaoClass(WeatherResponseDao.class);
        registerDaoClass(ChatModelDao.class);
        registerDaoClass(AddUserResponseDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Pins every helper to SCHEMA_VERSION and defines only creation, leaving upgrade behaviour to
     * subclasses.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False is used because onCreate only runs on a database with no tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
