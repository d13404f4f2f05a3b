/*
 * Caches Weather records per city and forecast time. saveWeather keeps a single row for each
 * (city_id, time) pair by updating first and inserting only when nothing matched.
 * findByCityAndTime reads that row back through the inherited "_data" deserialization, and
 * deleteBefore prunes old rows by time.
 */
package cn.briletia.takeout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.apache.thrift.TBase;
import cn.briletia.rpc.Weather;
import cn.briletia.takeout.util.ThriftSerializer;

public class WeatherDao extends AbstractTableDao {

	/**
	 * _id is an INTEGER PRIMARY KEY that saveWeather never sets, so SQLite assigns it. The pair
	 * (city_id, time) is kept unique by saveWeather itself, not by the schema.
	 */
	public static TableDefinition weathersTable = new TableDefinition(
			"weathers", "CREATE TABLE " + "weathers" + "(" + "_id"
					+ " INTEGER PRIMARY KEY, " + "time" + " LONG, "
					+ "city_id" + " INTEGER, " + "_data" + " TEXT"
					+ ")                                                                     ");

	public WeatherDao(Context context) {
		super(context);
	}

	@Override
	protected ContentValues toContentValues(TBase rec) {
		return toContentValues((Weather) rec);
	}

	protected ContentValues toContentValues(Weather rec) {
		ContentValues values = null;
		if (rec == null)
			return values;
		
		return values;
	}

	@Override
	protected String getTableName() {
		return "weathers";
	}

	@Override
	protected Class getEntityClass() {
		return Weather.class;
	}

	/**
	 * Returns null when no row matches. If the query itself throws, the stack trace is printed,
	 * the cursor stays null and the result is null.
	 */
	public Weather findByCityAndTime(final int cityId, final long time) {
		SQLiteDatabase db = this.getDatabase();
		final String MY_QUERY = "city_id = ? and time = ? ";
		String[] columns = new String[] { "_data" };
		String[] args = new String[] { "" + cityId, "" + time };

		Cursor cursor = null;
		try {
			cursor = db.query("weathers", columns, MY_QUERY, args,
					null, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Weather weather = null;
		try {
    		if (cursor != null && cursor.moveToFirst()) {
    			weather = (Weather) super.fromCursor(cursor);
    		}				
    	} finally {
    		try {
				if (cursor != null)
					cursor.close();
			} catch (Exception e) {}
    	}
		return weather;
	}
	
	/**
	 * Deletes rows whose time is at or before the cutoff, so a row with exactly that time is
	 * removed too. Returns true only when at least one row was deleted; an exception also yields
	 * false.
	 */
	public boolean deleteBefore(long time) {
		SQLiteDatabase db = this.getDatabase();
		boolean success = false;
		db.beginTransaction();
		try {
			String[] whereArgs = new String[] {"" + time};
			int numRowsDeleted = db.delete(getTableName(), "time <= ? ", whereArgs);
			db.setTransactionSuccessful();
			success = numRowsDeleted > 0;
		} catch (Exception e) {
		} finally {
			db.endTransaction();
		}
		
		return success;
	}
	
	/**
	 * Returns true once the transaction is marked successful, and false for a null weather or on
	 * any exception.
	 */
	public boolean saveWeather(Weather weather, int cityId) {
		if (weather == null)
			return false;
		
		SQLiteDatabase sqlDB = this.getDatabase();
		boolean success = false;
		sqlDB.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("_data", ThriftSerializer.serializeBase64(weather)); 
			values.put("time", weather.getWeatherTime());
			values.put("city_id", cityId);	
			
			String[] whereArgs = new String[] { "" + cityId, "" + weather.getWeatherTime() };
			// The update is tried first so that an existing (city_id, time) row keeps its _id. For
			// example, saving city 5 at time T twice leaves one row.
			int changedRows = sqlDB.updateWithOnConflict(getTableName(), values, "city_id = ? and time = ? ", whereArgs, SQLiteDatabase.CONFLICT_REPLACE);
			// No row matched, so this is the first save for this city and time.
			if (changedRows <= 0) {
				sqlDB.insertWithOnConflict(getTableName(), null, values,
						SQLiteDatabase.CONFLICT_REPLACE);			
			}
			sqlDB.setTransactionSuccessful();
			success = true;
		} catch (Exception e) {			
			Log.i("DBHandler", "fail to insertWeather. db=" + sqlDB, e);
		} finally {
			sqlDB.endTransaction();
		}
		return success;
	}
}
