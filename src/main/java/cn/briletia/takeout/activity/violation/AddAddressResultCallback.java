/*
 * Task listener for adding an address: on success it returns RESULT_OK (-1) to the caller and
 * closes AddVioAddrActivity, while a failure leaves the screen open.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class AddAddressResultCallback implements TaskListener {
    final AddVioAddrActivity activity;

    AddAddressResultCallback(final AddVioAddrActivity activity) {
        super();
        this.activity = activity;
    }

    public void onSuccess(final Task task, final Object o) {
        this.activity.setResult(-1);
        this.activity.finish();
    }

    public void onFailure(final Task task, final Object o) {
    }
}
