/*
 * Stores travel segments in the moderoute table, each a start time, an end time and a TravelMode
 * kept as its integer value. queryBefore returns up to limit segments that start at or before a
 * time, ordered by start. It writes the span they cover into the caller's TimeSpan. deleteRange
 * removes segments lying wholly inside a given span.
 */
package cn.briletia.takeout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.apache.thrift.TBase;
import cn.briletia.rpc.ModeRoute;
import cn.briletia.rpc.TravelMode;
import cn.briletia.takeout.cache.TimeSpan;

import java.util.ArrayList;
import java.util.List;

public class ModeRouteHandler extends AbstractTableDao {
    public static TableDefinition table = new TableDefinition("moderoute",
            "CREATE TABLE moderoute"
                    + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "_data LONG, "
                    + "start LONG, "
                    + "end LONG, "
                    + "mode INTEGER, "
                    + "tag SHORT"
                    + ")"
                    + "                                                                     ");

    public ModeRouteHandler(Context context) {
        super(context);
    }

    /**
     * A segment is removed only when both its start and its end fall inside the span, so one
     * crossing either edge stays. A null span or an error returns 0.
     */
    public int deleteRange(TimeSpan timeSpan) {
        int res = 0;
        if ( timeSpan!=null ){
            long start = timeSpan.start;
            long end = timeSpan.end;
            String where = "start >= ? and end <= ?";
            String[] args = new String[] { "" + start , "" + end };
            try {
                res = getDatabase().delete(getTableName(), where, args);
            } catch (Exception e) {
            }
        }
        return res;
    }

    @Override
    protected ContentValues toContentValues(TBase entity) {
        return toContentValues((ModeRoute) entity);
    }

    /**
     * getMode() must be non-null, since its value is read directly. _id comes from AUTOINCREMENT,
     * and tag is written as 0.
     */
    protected ContentValues toContentValues(ModeRoute route) {
        ContentValues cv = new ContentValues();
        cv.put("start", route.getStart());
        cv.put("end", route.getEnd());
        cv.put("mode", route.getMode().getValue());
        cv.put("tag", 0);
        return cv;
    }

    /**
     * If a column read throws, the partly filled route is still returned. The mode is turned back
     * from its code through TravelMode.forCode.
     */
    public ModeRoute readRoute(Cursor cursor) {
        if (cursor == null)
            return null;
        ModeRoute route = new ModeRoute();
        try {
            route.setStart(cursor.getLong(cursor.getColumnIndex("start")));
            route.setEnd(cursor.getLong(cursor.getColumnIndex("end")));
            route.setMode(TravelMode.forCode(cursor.getInt(cursor.getColumnIndex("mode"))));

        } catch (Exception e) {
        }
        return route;
    }

    @Override
    protected String getTableName() {
        return "moderoute";
    }

    /**
     * The span runs from the first row's start to the larger end of the first and last rows.
     * Example: segments [10,20] and [30,35] with time 30 give the span [10, 35]. timespan must be
     * non-null whenever a row is found.
     */
    public List queryBefore(long time, TimeSpan timespan, int limit) {
        String[] cols = new String[] { "start", "end", "mode" };
        Cursor cursor = null;
        try {
            String where = "start <= ?";
            String[] args = new String[] { "" + time };
            String orderBy = "start asc";
            String limitCount = "" + limit;
            cursor = getDatabase().query("moderoute", cols, where, args, null, null, orderBy, limitCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List res = new ArrayList();
        try {
            // A failed query leaves the cursor null, so the loop is skipped, the close in finally
            // throws and is caught, and an empty list is returned.
            while (cursor != null && cursor.moveToNext()) {
                ModeRoute r = readRoute(cursor);
                res.add(r);
            }
        } finally {
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
        if (!res.isEmpty()) {
            long l1 = ((ModeRoute) res.get(0)).getStart();
            long l2 = ((ModeRoute) res.get(res.size() - 1)).getStart();
            long l3 = ((ModeRoute) res.get(0)).getEnd();
            long l4 = ((ModeRoute) res.get(res.size() - 1)).getEnd();
            timespan.set(Math.min(l1, l2), Math.max(l3, l4));
        }
        return res;
    }

    @SuppressWarnings("unused")
    @Override
    public TBase fromCursor(Cursor cursor) {
        return readRoute(cursor);
    }

    @Override
    protected Class getEntityClass() {
        return ModeRoute.class;
    }

}
