/*
 * Dialog click handler that does nothing, for buttons that should only dismiss.
 */
package cn.briletia.takeout.util;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
