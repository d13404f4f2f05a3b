/*
 * Keeps push messages for each receiver in the message table, keyed by message id. insertMessage
 * flattens a Message2 and its optional ImageInfo into one row marked unread and not deleted, and
 * readMessage builds a Message2 back from a cursor row. Deleting only sets a flag: markDeleted
 * sets deleted to 1, and the count, lookup and listing queries skip such rows. queryMaxId can
 * include those flagged rows if asked. The user listing and the unread count also leave out
 * messages whose subject is 用户反馈.
 */
package cn.briletia.takeout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import cn.briletia.rpc.ImageInfo;
import cn.briletia.rpc.Message2;

public class MessageHandler extends DbHandler {
    /**
     * _id holds the message's own id rather than a local one, and as primary key it can't repeat,
     * even for a different receiver.
     */
    public static TableDefinition table = new TableDefinition("message", "CREATE TABLE " + "message" + " (" + "_id"
            + " LONG PRIMARY KEY, " + "time" + " LONG, " + "subject" + " TEXT, " + "content" + " TEXT, "
            + "image_url TEXT, " + "image_width INTEGER, " + "image_height INTEGER, "
            + "direct_open SHORT, " + "unread SHORT, " + "deleted SHORT, "
            + "command TEXT, "+ "share_url TEXT, " + "receiver TEXT" + " );" + "                                                             ");

    public MessageHandler(Context context) {
        super(context);
    }

    /**
     * Needs a cursor on a row that has every column named below. getColumnIndex gives -1 for a
     * missing column, so a narrower projection fails here. Both queryById and queryUserMessages
     * supply all of these columns.
     */
    public static Message2 readMessage(Cursor cursor) {
        Message2 msg = new Message2();
        msg.setMessageId(cursor.getLong(cursor.getColumnIndex("_id")));
        msg.setContent(cursor.getString(cursor.getColumnIndex("content")));
        msg.setSubject(cursor.getString(cursor.getColumnIndex("subject")));
        msg.setTime(cursor.getLong(cursor.getColumnIndex("time")));
        msg.setCommandUrl(cursor.getString(cursor.getColumnIndex("command")));

        // An ImageInfo is always attached. Without a stored image it carries the empty url and
        // zero sizes that insertMessage writes.
        ImageInfo image = new ImageInfo();
        image.setUrl(cursor.getString(cursor.getColumnIndex("image_url")));
        image.setWidth(cursor.getInt(cursor.getColumnIndex("image_width")));
        image.setHeight(cursor.getInt(cursor.getColumnIndex("image_height")));
        msg.setImage(image);
        
        // Stored as 1 or 0, and any nonzero value reads as true.
        msg.setDirectOpen(cursor.getShort(cursor.getColumnIndex("direct_open")) != 0);
        msg.setShareUrl(cursor.getString(cursor.getColumnIndex("share_url")));
        return msg;
    }

    /**
     * 返回当前接收者的所有消息数目
     */
    public int countByReceiver(String receiver) {
        // Not wrapped in try, so database errors reach the caller. Rows flagged deleted are not
        // counted.
        String sql = "select count(*) from " + getTableName() + " where " + "receiver" + " = ? and deleted = 0";
        SQLiteDatabase rdb;
        SQLiteStatement stmt;
        long count;

        rdb = getDatabase();
        stmt = rdb.compileStatement(sql);
        stmt.bindString(1, receiver);
        count = stmt.simpleQueryForLong();
        stmt.close();
        return (int) count;
    }
    
    public long insertMessage(Message2 message, String receiver) {
        long id = message.getMessageId();
        long time = message.getTime();
        String subject = message.getSubject();
        String content = message.getContent();
        String command = message.getCommandUrl();
        String shareUrl = message.getShareUrl();
        
        // Without an image, the row gets an empty url and zero width and height rather than nulls.
        String imageUrl = "";
        int imageW = 0, imageH = 0;
        
        ImageInfo messageImage = message.getImage();
        if ( messageImage!=null ){
            imageUrl = messageImage.getUrl();
            imageW = messageImage.getWidth();
            imageH = messageImage.getHeight();
        }
        
        boolean directOpen = message.isDirectOpen();

        long res;
        try {
            SQLiteDatabase wdb = getDatabase();
            ContentValues cv = new ContentValues();
            cv.put("_id", id);
            cv.put("time", time);
            cv.put("subject", subject);
            cv.put("content", content);
            cv.put("unread", 1);
            cv.put("deleted", 0);

            cv.put("command", command);
            cv.put("receiver", receiver);
            
            //images
            
            cv.put("image_url", imageUrl);
            cv.put("image_width", imageW);
            cv.put("image_height", imageH);
            
            cv.put("direct_open", directOpen?1:0);
            cv.put("share_url", shareUrl);
            // insert returns the new row id, or -1 when SQLite rejects the row, for example on a
            // duplicate _id. Any other exception is also mapped to -1.
            res = wdb.insert("message", "", cv);
        } catch (Exception e) {
            Log.w("MessageHandler", e.getMessage());
            res = -1;
        }
        return res;
    }

    /**
     * 返回当前接收者的最大消息id
     */
    public long queryMaxId(String receiver, boolean includeDeleted) {
        // With includeDeleted false the query adds deleted = 0. For example, ids 5 and 9 with 9
        // flagged deleted give 5, and with includeDeleted true they give 9. A query error leaves
        // 0.
        String sql = "select max(_id) from " + getTableName() + " where " + "receiver" + " = ?"
                + (includeDeleted ? "" : " and deleted = 0");

        long id = 0;
        SQLiteDatabase rdb = getDatabase();

        SQLiteStatement stmt = rdb.compileStatement(sql);
        stmt.bindString(1, receiver);
        try {
            id = stmt.simpleQueryForLong();
            stmt.close();
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * The caller owns the returned cursor and must close it. A deleted message or another
     * receiver's message yields an empty cursor.
     */
    public Cursor queryById(String receiver, long id) {
        SQLiteDatabase rdb = getDatabase();

        String sql = "select * from message where _id = ? and deleted = 0 and receiver = ? order by time";
        Cursor c = rdb.rawQuery(sql, new String[] { id + "", receiver });
        return c;
    }

    @Override
    protected String getTableName() {
        return "message";
    }

    /**
     * 设置消息的未读状态
     */
    public void setUnread(String receiver, long msgId, boolean unread) {
        // Matches both id and receiver, so another receiver's message with the same id is
        // untouched. Errors are thrown to the caller.
        getDatabase().execSQL("update message set unread = ? where _id = ? and receiver= ?",
                new Object[] { unread ? 1 : 0, msgId, receiver });
    } 

    /**
     * 返回用户消息
     */
    public Cursor queryUserMessages(String receiver) {
        // Newest first, with the columns readMessage and getUnread need. The caller must close the
        // cursor.
        SQLiteDatabase rdb = getDatabase();
        String sql = "select _id, time, subject, content, unread, receiver, " + "command, image_url, image_width, "
                + "image_height, direct_open ," + "share_url "
                + "from message where receiver = ? and subject != ? and deleted = 0 order by time desc";
        Cursor c = rdb.rawQuery(sql, new String[] { receiver, "用户反馈" });
        return c;
    }

    /**
     * 标记消息删除
     */
    public void markDeleted(String receiver, long msgId) {
        // The deleted = 0 condition makes repeated calls change nothing.
        getDatabase().execSQL("update message set deleted = ? where _id = ? and receiver= ? and deleted = 0",
                new Object[] { 1, msgId, receiver });
    }

    /**
     * A null userId returns 0 without touching the database, and any query error also gives 0.
     */
    public int countUnread(String userId) {
        int res = 0;
        if (userId != null)
            try {
                SQLiteDatabase rdb = getDatabase();
                String sql = "select count(*) count from message where receiver" + " = ? and subject != ? and unread= 1 and deleted = 0";
                Cursor c = rdb.rawQuery(sql, new String[] { userId, "用户反馈" });
                c.moveToNext();
                res = c.getInt(0);
                c.close();
            } catch (Exception e) {
            }
        return res;
    }

    /**
     * Returns the raw flag, 1 for unread and 0 for read, as insertMessage and setUnread write it.
     * The cursor must include unread, which queryUserMessages does.
     */
    public static int getUnread(Cursor c) {
        return c.getShort(c.getColumnIndex("unread"));
    }

}
