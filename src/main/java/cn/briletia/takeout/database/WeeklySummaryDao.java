/*
 * Stores one WeeklySummary per week. Both writing and lookup normalize the time with
 * DateHelper.startOfWeek, and "time" is the primary key, so any two times that normalize to the
 * same week address the same row. The summary body travels in "_data" through the base class's
 * serialization.
 */
package cn.briletia.takeout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.apache.thrift.TBase;
import cn.briletia.rpc.WeeklySummary;
import cn.briletia.takeout.util.DateHelper;

public class WeeklySummaryDao extends AbstractTableDao {
	/**
	 * "time" is the primary key, so the base class's CONFLICT_REPLACE overwrites an earlier
	 * summary for the same week instead of adding a second row.
	 */
	public static TableDefinition weeklySummaryTable = new TableDefinition("weeklysummary", "CREATE TABLE "
			+ "weeklysummary" + "(" + "_id" + " INTEGER, "
			+ "_data" + " LONG, "
			+ "time" + " LONG PRIMARY KEY" 
			+ ")                                                                     ");

	public WeeklySummaryDao(Context context) {
		super(context);
	}

	@Override
	protected ContentValues toContentValues(TBase rec) {
		return toContentValues((WeeklySummary) rec);
	}

	protected ContentValues toContentValues(WeeklySummary summary) {
		ContentValues values = new ContentValues();
		// Only the normalized week start is stored as a column; the base class adds "_data".
		values.put("time", DateHelper.startOfWeek(summary.getTime()));
		return values;
	}

	@Override
	protected String getTableName() {
		return "weeklysummary";
	}

	/**
	 * The argument is normalized in the same way as at write time, so a time anywhere in the week
	 * finds that week's row. Returns null when there is no row or on an error.
	 */
	public WeeklySummary findByTime(long time) {
		time = DateHelper.startOfWeek(time);

		SQLiteDatabase db = this.getDatabase();
		final String MY_QUERY = "time = ?";
		String[] columns = new String[] { "time", "_data" };
		String[] args = new String[] { "" + time };

		WeeklySummary summary = null;
		Cursor cursor = null;
		try {
			cursor = db.query("weeklysummary", columns,
					MY_QUERY, args, null, null, null, null);
			if (cursor.moveToFirst())
				summary = readFromCursor(cursor);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e) {
			}
		}

		return summary;
	}

	/**
	 * A null cursor gives null, and the inherited fromCursor reads "_data".
	 */
	public WeeklySummary readFromCursor(Cursor cursor) {
		WeeklySummary summary = null;
		if (cursor != null) {
			summary = (WeeklySummary) super.fromCursor(cursor);
		}
		return summary;
	}
	
	@Override
	public TBase fromCursor(Cursor cursor) {
		return readFromCursor(cursor);
	}

	@Override
	protected Class getEntityClass() {
		return WeeklySummary.class;
	}

	public void clearAll() {
		deleteAll();
	}
}
