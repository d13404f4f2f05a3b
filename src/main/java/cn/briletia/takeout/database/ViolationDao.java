/*
 * Tracks the read and upload state of violations per vehicle. Rows hold only the id, the vehicle
 * id and two 0/1 flags: usesDataColumn is false, so nothing is serialized and the inherited
 * fromCursor returns null. Rows are created through the base insert methods from Violation
 * objects; the rest of the class counts, lists and flips the "_unread" and "_uploaded" flags with
 * direct queries and updates.
 */
package cn.briletia.takeout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Pair;

import cn.briletia.rpc.model.Violation;
import org.apache.thrift.TBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ViolationDao extends AbstractTableDao {
	public static TableDefinition violationTable = new TableDefinition("violation", "CREATE TABLE "
			+ "violation" + "(" + "_id"
			+ " INTEGER PRIMARY KEY, "
			+ "_vehicle_id" + " INTEGER, "
			+ "_uploaded" + " SHORT, "
			+ "_unread" + " SHORT "
			+ ")                                                                     ");
	
	public ViolationDao(Context context) {
		super(context);
	}

	/**
	 * Turns ids into an SQL IN list that is concatenated into queries. For example, {3, 7} becomes
	 * "(3,7)" once the trailing comma is removed, and an empty collection becomes "()". The
	 * elements must be Integers, because the loop casts each one.
	 */
	private String buildIdList(Collection ids) {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		for (Iterator iter = ids.iterator(); iter.hasNext();) {
			Integer vid = (Integer) iter.next();
			sb.append(vid + ",");
		}
		if (ids.size() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		sb.append(")");

		String listStr = sb.toString();
		return listStr;
	}

	/**
	 * Counts how many of the given ids have no row for this vehicle. For example, 5 ids with 3
	 * stored rows gives 5 - 3 = 2. A null set gives 0.
	 */
	public int countNotStored(int vehicleId, Set ids) {
		int countNotStored;
		if (ids == null) {
			countNotStored = 0;
		}
		else {
			String sql = "SELECT COUNT(*) FROM " + "violation" + " WHERE "
					+ "_id" + " IN " + buildIdList(ids) + " AND _vehicle_id="
					+ vehicleId;
			SQLiteStatement query = this.getDatabase().compileStatement(sql);
			int rows = (int) query.simpleQueryForLong();
			countNotStored = ids.size() - rows;
		}
		return countNotStored;
	}

	@Override
	protected ContentValues toContentValues(TBase rec) {
		return toContentValues((Violation) rec);
	}

	/**
	 * Both flags are derived from isRead. A read violation is stored with _unread 0 and _uploaded
	 * 1; an unread one is stored with _unread 1 and _uploaded 0, which leaves it queued by
	 * getNotUploadedIds.
	 */
	protected ContentValues toContentValues(Violation rec) {
		ContentValues values = new ContentValues();
		values.put("_id", rec.getId());
		values.put("_vehicle_id", rec.getVehicleId());
		values.put("_unread", rec.getIsRead() ? 0 : 1);
		values.put("_uploaded", rec.getIsRead() ? 1 : 0);//如果已读，那么就不需要再上传了
		return values;
	}

	@Override
	protected String getTableName() {
		return "violation";
	}

	/**
	 * Sets _uploaded for every listed id in one update; ids that have no row are unaffected.
	 */
	public void markUploaded(List ids) {
		SQLiteDatabase sqlDB = this.getDatabase();
		ContentValues cv = new ContentValues();
		cv.put("_uploaded", 1);
		String whereClause = "_id" + " IN " + buildIdList(ids);
		sqlDB.update("violation", cv, whereClause, null);
	}

	public List getNotUploadedIds() {
		SQLiteDatabase db = this.getDatabase();	
		String[] columns = { "_id" };
		List ids = new ArrayList();
		Cursor cursor = db.query("violation", columns, "_uploaded=0", null,
				null, null, null);
		try {
			while (cursor.moveToNext()) {
				Integer id = cursor.getInt(cursor.getColumnIndex("_id"));
				ids.add(id);
			}
		} finally {
			cursor.close();
		}
		return ids;
	}

	/**
	 * Filters on both the unread flag and the vehicle, so violations of other vehicles never
	 * appear in the result.
	 */
	public List getUnreadIds(int vehicleId) {
		List unreadIds = new ArrayList();
		String[] columns = { "_id" };
		String[] args = new String[] { "" + vehicleId };
		SQLiteDatabase db = this.getDatabase();
		Cursor cursor = db.query("violation", columns,
				"_unread=1 AND _vehicle_id=?", args, null, null,
				null);
		try {
			while (cursor.moveToNext()) {
				Integer id = cursor.getInt(cursor.getColumnIndex("_id"));
				unreadIds.add(id);
			}
		} finally {
			cursor.close();
		}
		return unreadIds;
	}

	public int countUnread(int vehicleId) {
		return getUnreadIds(vehicleId).size();
	}

	/**
	 * Adds the stored unread violations of this vehicle to the given ids that are not stored yet.
	 * For example, 2 unread rows plus 3 new ids gives 5. A null set returns 0 without querying.
	 */
	public int countPending(int vehicleId, Set unreadIds) {
		if (unreadIds == null)
			return 0;
		
		List unreadList = getUnreadIds(vehicleId);
		int count = unreadList.size() + countNotStored(vehicleId, unreadIds);
		return count;
	}

	/**
	 * Updates the in-memory object as well as the row. _uploaded is left unchanged here, unlike in
	 * markVehicleRead.
	 */
	public void markRead(Violation rec) {
		rec.setIsRead(true);
		SQLiteDatabase sqlDB = this.getDatabase();
		ContentValues fields = new ContentValues();
		fields.put("_unread", 0);
		sqlDB.update("violation", fields, "_id = " + rec.getId(), null);
	}

	@Override
	protected Class getEntityClass() {
		return Violation.class;
	}

	/**
	 * Returns false when no row has this id, so an unknown violation counts as unread.
	 */
	public boolean isRead(int vid) {
		String[] columns = new String[] { "_id", "_unread" };
		String selection = "_id" + "=?";
		String[] mA = new String[] { "" + vid };
		Cursor cursor = this.getDatabase().query("violation", columns, selection,
				mA, null, null, null);
		try {
			if (cursor.moveToNext()) {
				int uint = cursor.getShort(cursor.getColumnIndex("_unread"));
				return (uint == 0);
			}
		} finally {
			cursor.close();
		}
		return false;
	}
	
	/**
	 * Returns Pair(id, unread) for each of the vehicle's violations in ascending id order, with
	 * unread as the stored 0/1 flag.
	 */
	public List getIdUnreadPairs(int vehicleId) {
		List idUnReadPairs = new ArrayList();
		String[] columns = { "_id", "_unread" };
		String[] args = new String[] { "" + vehicleId };
		
		SQLiteDatabase db = this.getDatabase();
		Cursor cursor = db.query("violation", columns,
				"_vehicle_id=?", args, null, null, "_id asc");
		try {
			while (cursor.moveToNext()) {
				Integer id = cursor.getInt(cursor.getColumnIndex("_id"));
				Integer unread = cursor.getInt(cursor.getColumnIndex("_unread"));
				Pair pair = new Pair(id, unread);
				idUnReadPairs.add(pair);
			}
		} finally {
			cursor.close();
		}
		return idUnReadPairs;
	}
	
	/**
	 * Clears the unread flag and sets the uploaded flag on every violation of the vehicle in a
	 * single update.
	 */
	public void markVehicleRead(int vehicleId) {
		SQLiteDatabase sqlDB = this.getDatabase();
		ContentValues fields = new ContentValues();
		fields.put("_unread", 0);
		fields.put("_uploaded", 1);
		sqlDB.update("violation", fields, "_vehicle_id = " + vehicleId, null);
	}
	
	@Override
	protected boolean usesDataColumn() {
		return false;
	}
}
