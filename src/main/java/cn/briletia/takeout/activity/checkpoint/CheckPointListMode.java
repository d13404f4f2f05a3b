/*
 * Display modes of the checkpoint screen, switched by the mode click listeners.
 */
package cn.briletia.takeout.activity.checkpoint;

enum CheckPointListMode {
    MODE_NEARBY,
    MODE_RANK_TICKET,
    MODE_RANK_CHECKPOINT
}
