/*
 * Stores location fixes in the location table as a time plus one encoded text field. Writing joins
 * latitude, longitude, accuracy and speed with commas and encodes the string with StringCodec.
 * Reading decodes the string and splits it back into a GpsPoint. findBefore lists points up to a
 * time in time order, and deleteBefore removes rows with the same inclusive bound.
 */
package cn.briletia.takeout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.apache.thrift.TBase;
import cn.briletia.common.codec.StringCodec;
import cn.briletia.rpc.GpsPoint;

import java.util.ArrayList;
import java.util.List;

public class LocationHandler extends AbstractTableDao {
    /**
     * There is no key or unique column, so every insert adds a new row.
     */
    public static TableDefinition table = new TableDefinition("location",
            "CREATE TABLE location"
                    + "(time LONG, "
                    + "point TEXT"
                    + ")"
                    + "                                                                     ");

    public LocationHandler(Context context) {
        super(context);
    }

    @Override
    protected ContentValues toContentValues(TBase entity) {
        return toContentValues((GpsPoint) entity);
    }

    protected ContentValues toContentValues(GpsPoint p) {
        ContentValues cv = new ContentValues();
        // The row time is the moment of storing, not the point's own time, so readLocation gives
        // back that storing time as the point's time.
        cv.put("time", System.currentTimeMillis());
        // Produces text such as "30.5,120.1,15.0,2.5", in the order latitude, longitude, accuracy,
        // speed.
        String str = p.getLatitude() + "," + p.getLongitude() + "," + p.getAccuracy() + "," + p.getSpeed();
        cv.put("point", StringCodec.encode(str));
        return cv;
    }

    public GpsPoint readLocation(Cursor cursor) {
        if (cursor == null)return null;
        GpsPoint l = new GpsPoint();
        try {
            l.setTime(cursor.getLong(cursor.getColumnIndex("time")));
            // The stored field is read as bytes and turned into a String with the platform default
            // charset before it is decoded.
            byte[] bs = cursor.getBlob(cursor.getColumnIndex("point"));
            String str = new String(bs);
            str = StringCodec.decode(str);
            String[] parts = str.split(",");
            // Fewer than four fields gives null, and findBefore still adds that null to its list.
            if (parts==null||parts.length<4)return null;
            l.setLatitude(Double.valueOf(parts[0]));
            l.setLongitude(Double.valueOf(parts[1]));
            l.setAccuracy(Float.valueOf(parts[2]));
            l.setSpeed(Float.valueOf(parts[3]));
            return l;
        } catch (Exception e) {
        }
        // Reached when parsing throws, and returns the point with whatever fields were set before
        // the error.
        return l;
    }

    @Override
    protected String getTableName() {
        return "location";
    }

    /**
     * If the query throws, the cursor stays null, the loop throws too, that error is swallowed and
     * an empty list is returned.
     */
    public List findBefore(long time) {
        String[] cols = new String[] { "time", "point" };
        Cursor cursor = null;
        try {
            cursor = getDatabase().query(getTableName(), cols, "time <= ?", new String[] { "" + time }, null, null,
                    "time asc", null);
        } catch (Exception e) {

        }
        List res = new ArrayList();
        try {
            while (cursor.moveToNext()) {
                GpsPoint point = readLocation(cursor);
                res.add(point);
            }
        } catch (Exception e) {

        } finally {
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
        return res;
    }

    /**
     * Uses the same inclusive time <= bound as findBefore, so calling both with one time deletes
     * at least the rows that were listed.
     */
    public int deleteBefore(long time) {
        int res = 0;
        String[] args = new String[] { "" + time };
        try {
            res = getDatabase().delete(getTableName(), "time <= ?", args);
        } catch (Exception e) {
        }
        return res;
    }

    @SuppressWarnings("unused")
    @Override
    public TBase fromCursor(Cursor cursor) {
        return readLocation(cursor);
    }
    
    /**
     * A null location is ignored. Any error inside is swallowed, and endTransaction then rolls the
     * insert back because the transaction was not marked successful.
     */
    public void insertLocation(GpsPoint location) {
        if ( location==null )return;
        SQLiteDatabase wdb = getDatabase();
        wdb.beginTransaction();
        try {
            ContentValues cv = toContentValues(location);
            wdb.insertWithOnConflict(getTableName(), null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            wdb.setTransactionSuccessful();
        }catch(Exception e){
        }finally{
            wdb.endTransaction();
        }
    }

    @Override
    protected Class getEntityClass() {
        return GpsPoint.class;
    }

}
