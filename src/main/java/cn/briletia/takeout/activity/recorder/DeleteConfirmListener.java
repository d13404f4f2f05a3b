/*
 * Carries out a confirmed deletion: it removes the id stored at the captured position, starts that
 * id's asynchronous removal in the media manager, and then tells the gallery adapter to refresh.
 */
package cn.briletia.takeout.activity.recorder;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener listener;

    DeleteConfirmListener(DeleteClickListener deleteclicklistener) {
        this.listener = deleteclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // The list must hold Long values, because any other element type fails this cast.
        long l = ((Long) listener.list.remove(listener.position)).longValue();
        listener.adapter.gallery.mediaManager.removeAsync(l);
        listener.adapter.gallery.adapter.notifyDataSetInvalidated();
        listener.adapter.gallery.adapter.notifyDataSetChanged();
    }
}
