/*
 * Base class for tables that store Thrift records: each record becomes one row whose columns come
 * from the subclass's toContentValues, plus the whole record Base64-encoded in "_data" unless
 * usesDataColumn is overridden to false. Subclasses supply toContentValues, getEntityClass and
 * getTableName, and fromCursor turns a row back into a record of getEntityClass. insertOne, put
 * and insertAll all go through insertAllOnConflict, which writes the whole batch in one
 * transaction.
 */
package cn.briletia.takeout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import org.apache.thrift.TBase;
import cn.briletia.takeout.util.ThriftSerializer;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractTableDao extends DbHandler {
	
    public AbstractTableDao(Context context) {
        super(context);
    }
    
    /**
     * Convenience method.
     */
    public int insertOne(TBase entity, int actionOnConflict) {
    	// A null entity returns 0 before any transaction starts. Otherwise the record is wrapped
    	// in a one-element list and takes the same batch path as insertAll.
    	if (entity == null) {
    	    return 0;
    	}
        List<TBase> entities = Collections.singletonList(entity);
        return insertAllOnConflict(entities, actionOnConflict);
    }
    
    /**
     * Convenience method.
     */
    public int insertAll(List entities) {
        // Uses CONFLICT_REPLACE, so a record whose key already exists overwrites the stored row
        // instead of failing.
        return insertAllOnConflict(entities, SQLiteDatabase.CONFLICT_REPLACE);
    }
    
    /**
     * Returns 0 for a null list or when no database is available. Otherwise it returns the change
     * in count2() between the start and the end of the loop.
     */
    public int insertAllOnConflict(List entities, int actionOnConflict) {
        SQLiteDatabase db = this.getDatabase();
        if (entities == null)
            return 0;
        if (db == null)
            return 0;                               
        // A single transaction covers the whole batch, so a failure partway through rolls back
        // every row of it.
        db.beginTransaction();
        getMaxId();

        int numInserted = 0;
        try {
        	int numRowsBefore = count2();
            for (Iterator iter = entities.iterator(); iter.hasNext(); ) {
                TBase rec = (TBase)iter.next();
                ContentValues values = toContentValues(rec);
                // The serialized copy in "_data" is what fromCursor later reads back. The plain
                // columns from toContentValues only serve as keys and filters.
                if (usesDataColumn())
                	values.put("_data", ThriftSerializer.serializeBase64(rec));
                						
                db.insertWithOnConflict(
                        getTableName(),
                        null /*nullColumnHack*/,
                        values,
                        actionOnConflict
                        );
            }
            // numInserted is assigned only after the loop completes. If any insert throws, the
            // result stays 0 and endTransaction rolls back, because setTransactionSuccessful was
            // never reached.
            numInserted = count2() - numRowsBefore;
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.i("DBHandler", "Fail to insert(). ", e);
        } finally {                
            db.endTransaction();
        }        
        return numInserted;
    }
    
    abstract protected ContentValues toContentValues(TBase rec);
    abstract protected Class getEntityClass();
    
    /**
     * Reads only the "_data" column, so the cursor's projection must include it. Returns null when
     * the cursor is null or when the subclass turns off the data column.
     */
    public TBase fromCursor(Cursor c) {
    	TBase rec = null;
    	if (c != null && usesDataColumn()) {
    		String base64 = c.getString(c.getColumnIndex("_data"));
    		rec = ThriftSerializer.deserializeBase64(getEntityClass(), base64);
    	}		
    	return rec;
    }
    
    public void deleteById(int id) {
    	// The id is passed as a bound argument rather than concatenated into the where clause.
    	String whereArgs[] = new String[] { "" + id };
    	getDatabase().delete(getTableName(), "_id=?", whereArgs);
    }    
    
    public void put(TBase rec) {
    	this.insertOne(rec, SQLiteDatabase.CONFLICT_REPLACE);
    }
    
    public long getMaxId() {
        String sql = "SELECT MAX(_id) FROM " + getTableName();
        SQLiteStatement query = getDatabase().compileStatement(sql);
        long id = 0;
        id = query.simpleQueryForLong();
        return id;
    }
    
    /**
     * Subclasses whose table has no "_data" column override this to false.
     */
    protected boolean usesDataColumn() {
    	return true;
    }    
}
