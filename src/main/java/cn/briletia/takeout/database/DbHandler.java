/*
 * Base for the table handlers. A subclass names its table and gets the writable database from the
 * shared DbHelper, and this class adds helpers that empty the table and count its rows.
 */
package cn.briletia.takeout.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

public abstract class DbHandler {
    protected Context context;
    
    public DbHandler(Context context) {
        super();
        // Keeps the application context rather than the caller's, so a handler doesn't hold on to
        // an activity.
        this.context = context.getApplicationContext();
    }

    protected abstract String getTableName();
    
    /**
     * 删除所有记录
     */
    public void deleteAll() {
        // A failure here is only logged, and the table is left as it was.
        try {
            String sql = "delete from " + getTableName();
            SQLiteDatabase db = getDatabase();
            SQLiteStatement stmt = db.compileStatement(sql);
            
            stmt.execute();
        }
        catch (Exception e) {
            Log.v("DBHandler", "deleteAll failed:", e);
        }
    }

    /**
     * 统计所有的行
     */
    public int count2() {
        // Returns 0 when the count throws, for example when the table is missing, so callers can't
        // tell an error from an empty table.
        int count = 0;
        try {
            String sql = "select count(*) from " + getTableName();
            SQLiteDatabase db = getDatabase();
            SQLiteStatement stmt = db.compileStatement(sql);
            count = (int) stmt.simpleQueryForLong();
            stmt.close();
        }
        catch (Exception e) {
        }
        return count;
    }

    protected SQLiteDatabase getDatabase() {
        // DbHelper.getWritableDatabase returns null when the open fails, so this can return null
        // and the caller fails on first use.
        DbHelper helper = DbHelper.getInstance(context);
        if (helper == null)return null;
        return helper.getWritableDatabase();
    }

}
