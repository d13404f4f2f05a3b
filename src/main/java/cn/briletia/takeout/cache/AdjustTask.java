/*
 * Runs on RecordCache's executor: trims the cache by the given adjustment, then sends the
 * media-mounted broadcast; any exception skips the broadcast and is swallowed.
 */
package cn.briletia.takeout.cache;

class AdjustTask implements Runnable {
    final float adjustment;
    final RecordCache owner;

    AdjustTask(RecordCache cache, float adjustment) {
        owner = cache;
        this.adjustment = adjustment;
    }

    @Override
    public void run() {
        try {
            RecordCache.runTrimCache(owner, adjustment);
            owner.notifyMediaMounted();
        } catch (Exception ignored) {
        }

    }
}
