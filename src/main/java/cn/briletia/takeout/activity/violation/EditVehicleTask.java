/*
 * Sends the edited vehicle in request to the service's updateVehicle, returning 1 on success and
 * 103 on InvalidParamException; the constructor pairs each code with a message.
 */
package cn.briletia.takeout.activity.violation;

import android.content.Context;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.InvalidParamException;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;

class EditVehicleTask extends VehicleRequestTask {
    final AddVehicle activity5;
    
    public EditVehicleTask(final AddVehicle activity5, final Context context, final Vehicle vehicle) {
        super(activity5, context, vehicle);
        this.activity5 = activity5;
        this.addResultMessage(1, "\u4fee\u6539\u6210\u529f");
        this.addResultMessage(103, "\u60a8\u7684\u8f38\u5165\u4fe1\u606f\u4e0d\u5408\u6cd5");
        // Non-cancelable, so VehicleRequestTask.createDialog falls back to the base dialog.
        this.setCancelable(false);
    }
    
    @Override
    protected Object callService(final TServiceClient client, final String s) throws TException, ViolationException, SessionExpiredException, UeResult {
        final ViolationServiceClient violationServiceClient = (ViolationServiceClient)client;
        try {
            // Unlike the add task, this does not store the call's result, so request stays the
            // locally edited copy; other service exceptions propagate.
            violationServiceClient.updateVehicle(s, this.request);
            return 1;
        }
        catch (InvalidParamException ex) {
            return 103;
        }
    }
}
