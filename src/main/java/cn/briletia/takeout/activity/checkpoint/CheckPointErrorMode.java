/*
 * Error states the checkpoint screen can show: no records, or city unavailable.
 */
package cn.briletia.takeout.activity.checkpoint;

enum CheckPointErrorMode {
    MODE_NO_RECORD,
    MODE_CITY_UNAVAILABLE
}
