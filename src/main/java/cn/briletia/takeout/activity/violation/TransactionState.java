/*
 * Lifecycle of a CrawlTransaction; FINISHED, CANCELED and OVERTIME are final.
 */
package cn.briletia.takeout.activity.violation;

public enum TransactionState {
	PENDING_START,
	RUNNING,
	PENDING_USER,
	PENDING_RUN,
	FINISHED,
	CANCELED,
	OVERTIME,
	RESTART;
}
