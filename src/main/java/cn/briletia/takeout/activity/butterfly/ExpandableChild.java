/*
 * Width-resizable views that report their current size to an accordion.
 */
package cn.briletia.takeout.activity.butterfly;

public interface ExpandableChild {
	public void setWidthRange(float minWidth, float maxWidth, float width);
	public int getCurHeight();
	public int getCurWidth();
}
