/*
 * On RecordCache's executor, writes frame PNGs for the saved durations, then queues a full trim;
 * exceptions are swallowed.
 */
package cn.briletia.takeout.cache;

class RebuildTask implements Runnable {
    final RecordCache owner;

    RebuildTask(RecordCache cache) {
        owner = cache;
    }

    @Override
    public void run() {
        try {
            owner.generateThumbnails();
            owner.clearAll();
        } catch (Exception ignored) {
        }

    }
}
