/*
 * Callback for clicks on a panel that don't open it, given a packed index.
 */
package cn.briletia.takeout.activity.butterfly;

import android.view.View;

public interface OnChildViewClickListener {
    
        public abstract void onChildClick(int i, View view);
}
