/*
 * Keeps raw GPS fixes in the gps table. Each GpsPoint is written as time, latitude, longitude and
 * accuracy with tag 0, and is read back from those four columns. queryBefore returns up to limit
 * fixes taken at or before a given time, oldest first. It reports the time range they cover
 * through the TimeSpan it is given, and deleteRange deletes by such a span using inclusive bounds.
 */
package cn.briletia.takeout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import org.apache.thrift.TBase;
import cn.briletia.rpc.GpsPoint;
import cn.briletia.takeout.cache.TimeSpan;

import java.util.ArrayList;
import java.util.List;

public class GpsHandler extends AbstractTableDao {
    public static TableDefinition table = new TableDefinition("gps",
            "CREATE TABLE gps"
                    + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "_data LONG, "
                    + "time LONG, "
                    + "lat DOBULE, "
                    + "lng DOBULE, "
                    + "accuracy DOBULE, "
                    + "tag SHORT"
                    + ")"
                    + "                                                                     ");

    public GpsHandler(Context context) {
        super(context);
    }

    /**
     * Deletes the rows whose time lies in [start, end], both ends included. A null span deletes
     * nothing, and an error returns 0.
     */
    public int deleteRange(TimeSpan timeSpan) {
        int res = 0;
        if ( timeSpan!=null ){
            long start = timeSpan.start;
            long end = timeSpan.end;
            String where = "time >= ? and time <= ?";
            String[] args = new String[] { ""+start , ""+end };
            try {
                res = getDatabase().delete(getTableName(), where, args);
            } catch (Exception e) {
            }
        }
        return res;
    }
    
    @Override
    protected ContentValues toContentValues(TBase entity) {
        return toContentValues((GpsPoint) entity);
    }

    /**
     * _id comes from AUTOINCREMENT, _data is never set, and tag is written as 0 every time.
     */
    protected ContentValues toContentValues(GpsPoint gpsPoint) {
        ContentValues cv = new ContentValues();
        cv.put("time", gpsPoint.getTime());
        cv.put("lat", gpsPoint.getLatitude());
        cv.put("lng", gpsPoint.getLongitude());
        cv.put("accuracy", gpsPoint.getAccuracy());
        cv.put("tag", 0);
        return cv;
    }
    
    /**
     * If a column read throws partway through, the point is still returned, and the fields after
     * the failure keep their defaults.
     */
    public GpsPoint readPoint(Cursor cursor) {
        if (cursor == null)return null;
        GpsPoint p = new GpsPoint();
        try{
        p.setTime(cursor.getLong(cursor.getColumnIndex("time")));
        p.setLatitude(cursor.getDouble(cursor.getColumnIndex("lat")));
        p.setLongitude(cursor.getDouble(cursor.getColumnIndex("lng")));
        p.setAccuracy(cursor.getDouble(cursor.getColumnIndex("accuracy")));
        }catch(Exception e){
        }
        return p;
    }

    @Override
    protected String getTableName() {
        return "gps";
    }
    
    /**
     * Rows come back in ascending time, so the span is simply the first and last times. Example:
     * fixes at 100, 200 and 300 with time 250 and limit 2 give 100 and 200, and timespan becomes
     * [100, 200]. timespan must be non-null whenever a row is found.
     */
    public List queryBefore(long time , TimeSpan timespan , int limit){
        String[] cols = new String[]{"time" , "lat" , "lng" , "accuracy"};
        Cursor cursor = null;
        try{
            String where = "time <= ?";
            String[] args = new String[]{""+time};
            String orderBy = "time asc";
            String limitCount = ""+limit;
            Log.i("tag", ""+limit);
            cursor = getDatabase().query("gps", cols, where, args, null, null, orderBy, limitCount);
        }catch( Exception e){
            e.printStackTrace();
        }
        List res = new ArrayList();
        try {
            // A failed query leaves the cursor null, so the loop is skipped. cursor.close() then
            // throws, and that exception is caught, so an empty list is returned.
            while (cursor != null && cursor.moveToNext()) {
                GpsPoint r = readPoint(cursor);
                res.add(r);
            }
        } finally {
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
        if ( !res.isEmpty() ){
            long l1 = ((GpsPoint)res.get(0)).getTime();
            long l2 = ((GpsPoint)res.get(res.size()-1)).getTime();
            timespan.set(Math.min(l1, l2), Math.max(l1, l2));
        }
        return res;
    }

    /**
     * Lets the inherited code build entities from a cursor by going through readPoint.
     */
    @SuppressWarnings("unused")
    @Override
    public TBase fromCursor(Cursor cursor) {
        return readPoint(cursor);
    }

    @Override
    protected Class getEntityClass() {
        return GpsPoint.class;
    }
    

}
