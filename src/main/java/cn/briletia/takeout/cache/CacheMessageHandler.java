/*
 * Dispatches RecordCache's main-looper messages: code 0, sent after the initial scan, tells
 * listeners the cache changed; code 1 passes the added CacheItem to them. Other codes are ignored.
 */
package cn.briletia.takeout.cache;

import android.os.Handler;
import android.os.Message;

class CacheMessageHandler implements Handler.Callback {
    final RecordCache owner;

    CacheMessageHandler(RecordCache cache) {
        this.owner = cache;
    }

    @Override
    public boolean handleMessage(Message msg) {
        int code = msg.what;
        Object obj = msg.obj;
        switch(code) {
            case 0:
                owner.onInitialized();
                break;

            case 1:
                RecordCache.runNotifyListeners(owner, obj instanceof CacheItem ? (CacheItem)obj : null);
                break;

            default:
                break;
        }

        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
