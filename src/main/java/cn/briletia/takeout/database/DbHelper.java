/*
 * Opens the app's one SQLite database, named martin at schema version 35, through a single shared
 * helper. A static list collects every handler's table definition when the class loads, and
 * onCreate creates each table from it. On any version change, up or down, every listed table is
 * dropped and created again, so its data is lost. getInstance builds the helper once and turns on
 * write-ahead logging, and close does nothing, so the shared connection stays open.
 */
package cn.briletia.takeout.database;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {
    private static DbHelper instance;
    /**
     * Filled only by the static block below, and its order is the order in which tables are
     * created.
     */
    private static List tables = new ArrayList();

    static {
        registerTable(CheckPointHandler.table);
        registerTable(VehicleDao.vehiclesTable);
        registerTable(ViolationDao.violationTable);
        registerTable(MessageHandler.table);
        registerTable(GpsHandler.table);
        registerTable(ModeRouteHandler.table);
        registerTable(RouteByDayHandler.table);
        registerTable(WifiBssidDao.wifiBssidTable);
        registerTable(WeatherDao.weathersTable);
        registerTable(NumLimDao.numLimsTable);
        registerTable(WeeklySummaryDao.weeklySummaryTable);
        registerTable(LocationHandler.table);
    }

    private DbHelper(Context context) {
        // Raising or lowering this version number runs onUpgrade or onDowngrade, which wipes every
        // registered table.
        super(context, "martin", null, 35);
    }

    /**
     * Synchronized so that two first calls at the same time build only one instance. The database
     * is opened at once on API 11 and later to enable write-ahead logging.
     */
    @TargetApi(11)
    public static synchronized DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbHelper(context.getApplicationContext());
            
            if (Build.VERSION.SDK_INT >= 11) {
                SQLiteDatabase db = instance.getWritableDatabase();
                if (db != null) {
                    db.enableWriteAheadLogging();
                }
            }
        }
        return instance;
    }

    private static void registerTable(TableDefinition definition) {
        tables.add(definition);
    }

    /**
     * Kept empty so that one handler can't close the connection that all the others share.
     */
    @Override
    public synchronized void close() {
        // do nothing
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase db = null;
        try {
            db = super.getReadableDatabase();
        } catch (Throwable ignored) {
        }
        return db;
    }

    /**
     * Any error while opening, including a failing onUpgrade, yields null instead of an exception.
     */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db = null;
        try {
            db = super.getWritableDatabase();
        } catch (Throwable ignored) {
        }
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建各表
        for (TableDefinition td : (List<TableDefinition>) tables) {
            // A failing CREATE is logged and the loop goes on, so one bad definition doesn't stop
            // the other tables.
            try {
                db.execSQL(td.createSql);
            } catch (SQLException e) {
                Log.w("DBHelper", "", e);
            }
        }
    }

    /**
     * A downgrade is handled like an upgrade: every table is dropped and created again.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 删除所有表
        for (TableDefinition td : (List<TableDefinition>) tables) {
            try {
                db.execSQL("DROP TABLE IF EXISTS " + td.tableName);
            } catch (SQLException e) {
                Log.w("DBHelper", "", e);
            }
        }
        onCreate(db);
    }
}
