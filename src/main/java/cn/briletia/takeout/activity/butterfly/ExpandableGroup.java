/*
 * Contract for an accordion group that tracks which child is open and can re-lay itself out.
 */
package cn.briletia.takeout.activity.butterfly;

/**
 * 可扩展组
 *
 */
public interface ExpandableGroup {
	
	/**
	 * open小组的视图。
	 * 
	 */
	public abstract void setOpenView(int openIndex);
	
	/**
	 * 下一组。
	 * 
	 */
	public abstract int getNextOpenIndex();
	
	public abstract int getOpenIndex();
	
	/**
	 * 展开布局
	 */
	public abstract void updateLayout();

}
