/*
 * Stores check point records in the new_cps table, turning each CheckPoint into a row keyed by its
 * check point id that holds city, area, time and coordinates. Records are added through the
 * inherited bulk insert. After each insert the table is cut back to 300 rows by dropping the
 * lowest ids. The class also returns the newest stored time for a city and sets a per-row read
 * flag.
 */
package cn.briletia.takeout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import org.apache.thrift.TBase;
import cn.briletia.rpc.CheckPoint;

import java.util.List;

public class CheckPointHandler extends AbstractTableDao {
    /**
     * _data is never written by toContentValues here, and _read holds its default 0 until setRead
     * changes it.
     */
    public static TableDefinition table = new TableDefinition("new_cps",
            "CREATE TABLE new_cps"
                    + "(_id INTEGER PRIMARY KEY, "
                    + "_city_id INTEGER, "
                    + "_area TEXT, "
                    + "_time LONG, "
                    + "_lati DOUBLE, "
                    + "_lngi DOBULE, "
                    + "_data TEXT," 
                    +"_read INTEGER DEFAULT 0 "
                    + ")"
                    + "                                                                     ");

    public CheckPointHandler(Context context) {
        super(context);
    }

    private static double threshold=0.01;

    private void deleteOldest(int limit) {
        // Removes the limit rows with the smallest _id. Because _id is the check point id and not
        // an insertion counter, these are the lowest ids, which need not be the earliest inserted.
        String clause = "(SELECT _id FROM new_cps ORDER BY _id LIMIT " + limit + ")";
        clause = "_id IN " + clause;
        getDatabase().delete("new_cps", clause, null);
    }

    /**
     * Trims the table after inserting, e.g. 320 rows leads to deleteOldest(20). The returned count
     * is the result of the insert, not the table size after trimming.
     */
    @Override
    public int insertAll(List records) {
        int count = super.insertAll(records);
        int total = count2();
        if (total > 300) {
            int deleteCount = total - 300;
            deleteOldest(deleteCount);
        }
        return count;
    }

    /**
     * Returns the largest _time stored for the city, or 0 when the query throws.
     */
    public long getLastTime(int cityId) {
        long res = 0;
        try {
            String sql = "SELECT MAX(_time) FROM new_cps WHERE _city_id=" + cityId + ";";
            SQLiteDatabase db = getDatabase();
            SQLiteStatement stmt = db.compileStatement(sql);

            res = stmt.simpleQueryForLong();
        } catch (Exception e) {
            Log.e("CheckPointHandler", " " + e);
        }
        return res;
    }

    @Override
    protected ContentValues toContentValues(TBase entity) {
        return toContentValues((CheckPoint) entity);
    }

    /**
     * _data and _read are left out, so a new row gets the default 0 for _read.
     */
    protected ContentValues toContentValues(CheckPoint checkPoint) {
        ContentValues cv = new ContentValues();
        cv.put("_id", checkPoint.getCheckPointId());
        cv.put("_city_id", checkPoint.getCityId());
        cv.put("_area", checkPoint.getArea());
        cv.put("_time", checkPoint.getAddedTime());
        cv.put("_lati", checkPoint.getLatitude());
        cv.put("_lngi", checkPoint.getLongitude());
        return cv;
    }

    @Override
    protected String getTableName() {
        return "new_cps";
    }
    

    public void setRead(int id , boolean read) {
        try {
            // Writes 777 into _read when read is true and 0 otherwise, only for the row with the
            // matching _id. Any failure is swallowed.
            String sql = new StringBuilder("UPDATE ").append("new_cps").append(" SET ").append("_read").append(" = ")
                    .append( read?777:0).append(" WHERE ")
                    .append("_id").append(" = ").append(id).toString();
            SQLiteDatabase db = getDatabase();
            SQLiteStatement stmt = db.compileStatement(sql);
            stmt.simpleQueryForLong();
            stmt.close();
        } catch (Exception e) {
        }

    }

    @Override
    protected Class getEntityClass() {
        return CheckPoint.class;
    }

}
