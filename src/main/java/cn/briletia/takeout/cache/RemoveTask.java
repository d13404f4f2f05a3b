/*
 * Deletes one indexed recording and its thumbnail by timestamp on RecordCache's executor;
 * exceptions are swallowed.
 */
package cn.briletia.takeout.cache;

class RemoveTask implements Runnable {
    final RecordCache owner;
    final long time;

    RemoveTask(RecordCache cache, long time) {
        owner = cache;
        this.time = time;
    }

    @Override
    public void run() {
        try {
            owner.removeEntry(time);
        } catch (Exception ignored) {
        }

    }
}
