/*
 * Stores at most one TailNumLimit per city: city_id is the primary key and saveNumLim writes with
 * CONFLICT_REPLACE, so saving a city again overwrites its row. findByCityId reads that row back
 * through the inherited fromCursor, which deserializes the "_data" column.
 */
package cn.briletia.takeout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.apache.thrift.TBase;
import cn.briletia.rpc.TailNumLimit;
import cn.briletia.takeout.util.ThriftSerializer;

public class NumLimDao extends AbstractTableDao {
	
	/**
	 * city_id, not _id, is the primary key here. _id is an ordinary column that saveNumLim never
	 * fills.
	 */
	public static TableDefinition numLimsTable = new TableDefinition("numlims", "CREATE TABLE "
			+ "numlims" + "(" 
			+ "_id" + " INTEGER, "    
			+ "city_id" + " INTEGER PRIMARY KEY, "
			+ "_data" + " TEXT" 
			+ ")                                                                     ");
	
	public NumLimDao(Context context) {
		super(context);
	}

	@Override
	protected ContentValues toContentValues(TBase rec) {
		return toContentValues((TailNumLimit) rec);
	}

	protected ContentValues toContentValues(TailNumLimit rec) {
		ContentValues values = null;
		if (rec == null)
			return values;
		
		return values;
	}

	@Override
	protected String getTableName() {
		return "numlims";
	}

	@Override
	protected Class getEntityClass() {
		return TailNumLimit.class;
	}
	
	/**
	 * Only the "_data" column is selected, because that is all the inherited fromCursor needs.
	 * Returns null when no row matches or when the query throws; the exception is logged.
	 */
	public TailNumLimit findByCityId(final int cityId) {
		SQLiteDatabase db = this.getDatabase();
		final String MY_QUERY = "city_id = ? ";
		String[] columns = new String[] { "_data" };
		String[] args = new String[] { "" + cityId };
		Cursor cursor = null;
		TailNumLimit numLim = null;
		try {
			cursor = db.query("numlims", columns, MY_QUERY, args, null, null, null);
			// city_id is unique, so the first row is the only possible match.
			if (cursor.moveToFirst()) {
    			numLim = (TailNumLimit) super.fromCursor(cursor);
    		}
		} catch (Exception e) {
			Log.i("DBHandler", "fail to queryNumLimByCityId: db=" + db + ", cursor=" + cursor, e);
		} finally {
			// The cursor is closed on every path, and any error from close is ignored.
			try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e) {}
		}	
		return numLim;
	}
	
	/**
	 * Builds its own values rather than going through insertAllOnConflict. Returns true only when
	 * the transaction was marked successful; a null record returns false without touching the
	 * database.
	 */
	public boolean saveNumLim(TailNumLimit numLim, int cityId) {
		boolean success = false;
		if (numLim == null)
			return success;
		
		SQLiteDatabase sqlDB = this.getDatabase();
		
		sqlDB.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("_data", ThriftSerializer.serializeBase64(numLim)); 
			values.put("city_id", cityId);			
			// CONFLICT_REPLACE on the city_id key turns a second save for the same city into an
			// overwrite. For example, saving city 10 twice leaves a single row.
			sqlDB.insertWithOnConflict(getTableName(), null, values,
					SQLiteDatabase.CONFLICT_REPLACE);
			sqlDB.setTransactionSuccessful();
			success = true;
		} catch (Exception e) {			
			Log.i("DBHandler", "fail to insertNumLim. db=" + sqlDB, e);
		} finally {
			sqlDB.endTransaction();
		}
		return success;
	}

}
