package cn.briletia.common.task;

/**
 * What a LoadErrorListener is handed: the task whose load ended without a result.
 */
public interface LoadResult {
}
