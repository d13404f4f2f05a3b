/*
 * Caches Vehicle records per user session: each Vehicle is wrapped in a VehicleRecord, keyed by
 * vehicle id and stamped with the insert time and the current session id. Reads deserialize
 * "_data" through the base class, then copy "insert_time" into the record's timestamp.
 * findCurrentUserVehicles filters rows by the session id that was stored when they were written.
 */
package cn.briletia.takeout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import org.apache.thrift.TBase;
import cn.briletia.rpc.Vehicle;
import cn.briletia.takeout.cache.VehicleRecord;
import cn.briletia.takeout.util.ProfileHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VehicleDao extends AbstractTableDao {

	/**
	 * _id holds the vehicle id, so storing the same vehicle again replaces its row under the base
	 * class's default CONFLICT_REPLACE.
	 */
	public static TableDefinition vehiclesTable = new TableDefinition(
			"vehicles", "CREATE TABLE " + "vehicles" + "(" + "_id"
					+ " INTEGER PRIMARY KEY, "
					+ "insert_time" + " LONG, "
					+ "username" + " TEXT, "
					+ "_data" + " TEXT" + ")                                                                     ");

	public VehicleDao(Context context) {
		super(context);
	}

	@Override
	protected ContentValues toContentValues(TBase rec) {
		return toContentValues((VehicleRecord) rec);
	}

	/**
	 * The "username" column gets the session id from ProfileHolder, not a user name.
	 * findCurrentUserVehicles matches on that same value. insert_time is the wall-clock time at
	 * which the row is written.
	 */
	protected ContentValues toContentValues(VehicleRecord rec) {
		ContentValues values = new ContentValues();
		values.put("_id", rec.getVehicleId());
		values.put("insert_time", System.currentTimeMillis());
		values.put("username", ProfileHolder.getInstance().getSessionId(context));	
		return values;
	}

	/**
	 * The projection must include "_data" and "insert_time" because readFromCursor reads both.
	 * Returns null when no row has this id.
	 */
	public VehicleRecord findById(int id) {
		VehicleRecord vehicle = null;
		String columns[] = new String[] { "_id", "insert_time", "_data" };
		String whereArgs[] = new String[] { "" + id };
		Cursor cursor = this.getDatabase().query("vehicles", columns,
				"_id=?", whereArgs, null, null, null);
		try {
			if (cursor.moveToNext()) {
				vehicle = readFromCursor(cursor);
			}
		} finally {
			cursor.close();
		}
		return vehicle;
	}

	/**
	 * Rows come back newest vehicle id first. A query error is logged, and the rows read so far
	 * are returned rather than an exception.
	 */
	public List findByUsername(String userName) {

		final String MY_QUERY = "username = ?";
		String[] columns = { "_id", "insert_time", "_data" };
		String[] args = new String[] { "" + userName };

		List list = new ArrayList();
		Cursor cursor = null;
		try {
			cursor = this.getDatabase().query("vehicles", columns,
					MY_QUERY, args, null, null, "_id desc");
			while (cursor.moveToNext()) {
				VehicleRecord rec = readFromCursor(cursor);
				list.add(rec);
			}
		} catch (Exception e) {
			Log.i("DBHandler", "queryVehicles failed. username=" + userName
					+ ": ", e);
		} finally {
			try {
				if (cursor != null) {
					cursor.close();
				}
			} catch (Exception e) {
			}
		}

		return list;
	}
	
	/**
	 * Routes base-class callers through readFromCursor so that they also get the timestamp.
	 */
	@Override
	public TBase fromCursor(Cursor cursor) {
		return readFromCursor(cursor);
	}
	
	/**
	 * The cursor must contain "_data" and "insert_time". A cursor without them cannot be read
	 * here.
	 */
	public VehicleRecord readFromCursor(Cursor cursor) {
		VehicleRecord vehicle = (VehicleRecord) super.fromCursor(cursor);
		long time = cursor.getLong(cursor.getColumnIndex("insert_time"));
		vehicle.setTimestamp(time);
		return vehicle;
	}

	@Override
	protected String getTableName() {
		return "vehicles";
	}
	
	public List findCurrentUserVehicles() {
		return this.findByUsername(ProfileHolder.getInstance().getSessionId(
				context));
	}
	
	/**
	 * Each Vehicle is wrapped before the batch insert, so all rows share one transaction and the
	 * current session id.
	 */
	public void addVehicles(List vehicles) {
		List records = new ArrayList();
		for (Iterator iter = vehicles.iterator(); iter.hasNext();) {
			Vehicle v = (Vehicle) iter.next();
			VehicleRecord rec = new VehicleRecord(v);
			records.add(rec);
		}
		super.insertAll(records);
	}
	
	public void addVehicle(Vehicle v) {
		VehicleRecord rec = new VehicleRecord(v);
		super.put(rec);
	}

	@Override
	protected Class getEntityClass() {
		return VehicleRecord.class;
	}
}
