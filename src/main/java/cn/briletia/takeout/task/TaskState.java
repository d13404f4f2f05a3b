/*
 * States of a MultiTaskRunner child; every state except PENDING counts as finished.
 */
package cn.briletia.takeout.task;

public enum TaskState {

    PENDING,
    SUCCEED,
    FAILED,
    CANCELED
}
