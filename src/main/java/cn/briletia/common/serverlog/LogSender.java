package cn.briletia.common.serverlog;

import java.util.List;

/**
 * Sends the LogManager's entries to a server; it joins its manager when made.
 */
public abstract class LogSender {

    private int uploadPolicy = 1;

    protected LogSender(LogManager manager) {
        manager.setSender(this);
    }

    /**
     * The number of waiting entries that starts an upload (flush sends any number).
     */
    public void setUploadPolicy(int batchSize) {
        uploadPolicy = batchSize;
    }

    int getUploadPolicy() {
        return uploadPolicy;
    }

    /**
     * Sends one batch, off the main thread; false keeps the entries for the next try.
     */
    protected abstract boolean upload(List list);
}
