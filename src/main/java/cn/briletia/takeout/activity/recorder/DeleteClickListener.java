/*
 * Asks for confirmation before deleting one gallery entry. A click shows a dialog whose positive
 * button hands this listener, with its list and position, to DeleteConfirmListener, while the
 * negative button only closes the dialog.
 */
package cn.briletia.takeout.activity.recorder;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

class DeleteClickListener implements android.view.View.OnClickListener {
    final GalleryAdapter adapter;
    final List list;
    final int position;

    DeleteClickListener(GalleryAdapter adapter, List list, int i) {
        this.adapter = adapter;
        this.list = list;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // An empty list has nothing at the position to remove, so no dialog is shown.
        if (list.size() > 0) {
            android.content.DialogInterface.OnClickListener onclicklistener = new DeleteConfirmListener(this);
            (new AlertDialog.Builder(adapter.gallery.activity)).setTitle("\u5220\u9664").setMessage("\u786E\u8BA4\u5220\u9664\u6B64\u6587\u4EF6\u5417\uFF1F").setPositiveButton("\u5220\u9664", onclicklistener).setNegativeButton("\u53D6\u6D88", null).show();
        }
    }
}
