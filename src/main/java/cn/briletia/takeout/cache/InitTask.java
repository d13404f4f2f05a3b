/*
 * Runs RecordCache.initCache on the cache's executor rather than the caller's thread.
 */
package cn.briletia.takeout.cache;

class InitTask implements Runnable {
    final RecordCache owner;

    InitTask(RecordCache cache) {
        this.owner = cache;
    }

    @Override
    public void run() {
        owner.initCache();
    }
}
