/*
 * Keeps one row per day in the routebyday table, keyed by the start of the day from
 * DateHelper.startOfDay. Any time within a day maps to the same key, so getByTime, setShakedNum,
 * getShakedNum and saveRoute all reach that day's single row. saveRoute and setShakedNum only
 * update and never insert, so the day's row must already exist for them to have any effect.
 * Turning a row back into a RouteByDay is left to the inherited fromCursor, which readDay calls
 * directly.
 */
package cn.briletia.takeout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.apache.thrift.TBase;
import cn.briletia.rpc.RouteByDay;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.ThriftSerializer;

public class RouteByDayHandler extends AbstractTableDao {
    /**
     * time is the primary key, so each day has at most one row. shaked_num starts at -1 until
     * setShakedNum writes it.
     */
    public static TableDefinition table = new TableDefinition("routebyday",
            "CREATE TABLE routebyday"
                    + "(_id INTEGER, "
                    + "shaked_num INTEGER DEFAULT (-1), "
                    + "_data LONG, "
                    + "time LONG PRIMARY KEY"
                    + ")"
                    + "                                                                     ");

    public RouteByDayHandler(Context context) {
        super(context);
    }

    @Override
    protected ContentValues toContentValues(TBase entity) {
        return toContentValues((RouteByDay) entity);
    }
    
    /**
     * Writes only the day key. The serialized route in _data is added separately by saveRoute.
     */
    protected ContentValues toContentValues(RouteByDay data) {
        ContentValues cv = new ContentValues();
        long dayStart = DateHelper.startOfDay(data.getTime());
        cv.put("time", dayStart);
        return cv;
    }

    /**
     * Returns null when the day has no row or the query throws. It selects time and _data for
     * readDay.
     */
    public RouteByDay getByTime(long time) {
        long dayTime = DateHelper.startOfDay(time);
        SQLiteDatabase rdb = getDatabase();
        String[] cols = new String[] { "time", "_data" };
        String where = "time = ?";
        String[] args = new String[] { "" + dayTime };
        Cursor cursor = null;
        RouteByDay res = null;
        try {
            cursor = rdb.query(getTableName(), cols, where, args, null, null, null, null);
            if (cursor.moveToFirst()) {
                res = readDay(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                try {
                    cursor.close();
                } catch (Exception e) {
                }
        }
        return res;
    }
    
    /**
     * Calls the parent's fromCursor directly, not this class's override. The override calls
     * readDay, so calling it from here would recurse without end.
     */
    public RouteByDay readDay(Cursor cursor) {
        if ( cursor==null )return null;
        return (RouteByDay)super.fromCursor(cursor);
    }

    @Override
    protected String getTableName() {
        return "routebyday";
    }

    /**
     * When the day has no row yet, the update matches nothing and the count is silently dropped.
     */
    public void setShakedNum(long time, int shakedNum) {
        long dayStart = DateHelper.startOfDay(time);
        SQLiteDatabase wdb = getDatabase();
        String where = "time = ?";
        String[] args = new String[] { "" + dayStart };
        ContentValues newValues = new ContentValues();
        newValues.put("shaked_num", shakedNum);
        wdb.update(getTableName(), newValues, where, args);
    }

    /**
     * Returns 0 when the day has no row, and -1 for a row whose count was never set, since that is
     * the column default. The query sits outside the try, so errors opening the cursor reach the
     * caller.
     */
    public int getShakedNum(long time) {
        long dayStart = DateHelper.startOfDay(time);
        SQLiteDatabase rdb = getDatabase();
        String[] cols = new String[] { "shaked_num" };
        String where = "time = ?";
        String[] args = new String[] { "" + dayStart };
        Cursor cursor = rdb.query(getTableName(), cols, where, args, null, null, null);
        int res = 0;
        try {
            if (cursor.moveToFirst()) {
                res = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        AppDirs.log("database return shaked num : " + res);
        return res;
    }
    
    @SuppressWarnings("unused")
    @Override
    public TBase fromCursor(Cursor cursor) {
        return readDay(cursor);
    }
    
    /**
     * Works inside a transaction. If serializing throws, the exception propagates and
     * endTransaction rolls back without a change.
     */
    public void saveRoute(RouteByDay route) {
        long dayTime = DateHelper.startOfDay(route.getTime());
        SQLiteDatabase wdb = getDatabase();
        String where = "time = ? ";
        String[] args = new String[] { "" + dayTime };
        wdb.beginTransaction();
        try {
            ContentValues cv = toContentValues(route);
            if (usesDataColumn()) {
                cv.put("_data", ThriftSerializer.serializeBase64(route));
            }
            // The update writes the same day key back into time, so in effect it only replaces
            // _data. It changes nothing when the day has no row.
            wdb.update(getTableName() , cv , where, args );
            wdb.setTransactionSuccessful();
        } finally {
            wdb.endTransaction();
        }
    }

    @Override
    protected Class getEntityClass() {
        return RouteByDay.class;
    }

}
