/*
 * Holds two process-wide single-thread executors. Tasks on one executor run one at a time in
 * submission order, independently of the other executor.
 */
package cn.briletia.takeout.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskExecutors {
	private static final Executor executor = Executors.newSingleThreadExecutor();
	private static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
	
	public static Executor getExecutor(){
		return executor;
	}
	
	public static Executor getBackgroundExecutor(){
		return backgroundExecutor;
	}
}
