/*
 * Base for AddVehicleAddTask, EditVehicleTask and DeleteVehicleTask: it holds the Vehicle request
 * that a subclass sends from callService, obtains the vehicle service client, and turns the
 * progress dialog on.
 */
package cn.briletia.takeout.activity.violation;

import android.app.Dialog;
import android.content.Context;

import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.Vehicle;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;
import cn.briletia.takeout.widget.LoadingDialog;

abstract class VehicleRequestTask extends SessionLoginTask {
    private LoadingDialog progressDialog;
    private boolean cancelable;
    protected Vehicle request;
    final AddVehicle activity;
    
    public VehicleRequestTask(final AddVehicle activity, final Context context, final Vehicle request) {
        super(context);
        // The default is true, but all three subclasses set it to false in their constructors, so
        // they get the base dialog.
        this.cancelable = true;
        this.activity = activity;
        this.request = request;
        this.setShowProgress(true);
    }
    
    @Override
    protected Dialog createDialog() {
        // Only this branch creates progressDialog, so the field stays null when cancelable is
        // false.
        if (this.cancelable) {
            (this.progressDialog = new LoadingDialog(this.context)).setState(0);
            this.progressDialog.setDismissible(false);
            return this.progressDialog;
        }
        return super.createDialog();
    }
    
    public void setCancelable(final boolean cancelable) {
        this.cancelable = cancelable;
    }
    
    @Override
    protected TServiceClient obtainClient() {
        return ServiceFactory.getVehicleService();
    }
    
    public Vehicle getRequest() {
        return this.request;
    }
    
    @Override
    protected void onPostExecute(final Object o) {
        // progressDialog is moved to state 1 before the base post-execute handling, and only when
        // createDialog built it.
        if (this.progressDialog != null) {
            this.progressDialog.setState(1);
        }
        super.onPostExecute(o);
    }
}
