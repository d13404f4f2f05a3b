/*
 * Receives animation progress: packed target index, packed open index and ratio.
 */
package cn.briletia.takeout.activity.butterfly;

public interface OnViewAnimListener {
    
        public abstract void onAnimProgress(int index1, int index2, float ratio);

}
