/*
 * Stores known Wi-Fi access points keyed by BSSID, with a type and an SSID. Unlike the
 * Thrift-backed DAOs, it extends DbHandler directly and maps WifiBssid objects to columns itself,
 * with no serialized copy. insertOne wraps a single item and delegates to insertAll, which inserts
 * inside one transaction.
 */
package cn.briletia.takeout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cn.briletia.takeout.location.WifiBssid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class WifiBssidDao extends DbHandler {

	/**
	 * _bssid is the primary key, so with CONFLICT_REPLACE a second insert of the same BSSID
	 * replaces the earlier row.
	 */
	public static TableDefinition wifiBssidTable = new TableDefinition(
			"wifibssid", "CREATE TABLE " + "wifibssid" + "(" + "_bssid"
					+ " TEXT PRIMARY KEY, " 
					+ "_type" + " INTEGER, " 
					+ "_ssid"
					+ " TEXT" + ")                                                                     ");

	public WifiBssidDao(Context context) {
		super(context);
	}

	public int insertOne(WifiBssid bssid) {
		if (bssid == null) {
			return 0;
		}
		else {
			List bssids = Collections.singletonList(bssid);
			return this.insertAll(bssids, SQLiteDatabase.CONFLICT_REPLACE);
		}
	}
	
	/**
	 * numSucceeded counts the inserts that returned a row id above 0; insertWithOnConflict returns
	 * -1 when a row is not written. A null list returns 0 without opening a transaction.
	 */
	public int insertAll(List bssids, int conflictAlgorithm) {
		int numSucceeded = 0;
		if (bssids != null) {
			SQLiteDatabase database = getDatabase();
			database.beginTransaction();
			try {
				for (Iterator iter = bssids.iterator(); iter.hasNext();) {
					WifiBssid t = (WifiBssid) iter.next();
					ContentValues values = toContentValues(t);
					long id = database.insertWithOnConflict(getTableName(), null, values,
							conflictAlgorithm);
					if (id > 0) {
						numSucceeded++;
					}
				}
				database.setTransactionSuccessful();
			} catch (Exception e) {
				Log.e("WifiBSSIDHandler", "Insert: " + e.getMessage());
			} finally {
				database.endTransaction();
			}
		}
		return numSucceeded;
	}
	
	/**
	 * Builds the object from the _bssid and _ssid columns only, so _type is not restored. Read
	 * errors are printed, and the result is null.
	 */
	public WifiBssid fromCursor(Cursor cursor) {
		WifiBssid w_b = null;
		try {
			if (cursor != null) {
				String bssid = cursor
						.getString(cursor.getColumnIndex("_bssid"));
				String ssid = cursor.getString(cursor.getColumnIndex("_ssid"));
				w_b = new WifiBssid(bssid, ssid);
				w_b.setSsid(ssid);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return w_b;
	}
	
	@Override
	protected String getTableName() {
		return "wifibssid";
	}

	protected ContentValues toContentValues(WifiBssid t) {
		ContentValues values = new ContentValues();
		values.put("_bssid", t.getBssid());
		values.put("_type", t.getType());
		values.put("_ssid", t.getSsid());
		return values;
	}

	/**
	 * Selects every column of every row. A query error is logged and the entries read so far are
	 * returned.
	 */
	public List getAll() {
		List bssidlist = new ArrayList();
		SQLiteDatabase db = this.getDatabase();
		WifiBssid w_b = null;
		Cursor cursor = null;
		try {
			cursor = db.query("wifibssid", null, null, null, null, null,
					null, null);
			while (cursor.moveToNext()) {
				w_b = fromCursor(cursor);
				bssidlist.add(w_b);
			}
		} catch (Exception e) {
			Log.e("WifiBSSIDHandler", "QueryALL: " + e.getMessage());
			e.printStackTrace();
		} finally {
			try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e) {
			}
		}
		return bssidlist;
	}

}
