/*
 * Deletes the vehicle held in request, identified by its id, through the violation service. It
 * returns 1 on success and 103 when the service throws InvalidParamException, and the constructor
 * pairs each code with a message.
 */
package cn.briletia.takeout.activity.violation;

import org.apache.thrift.TException;
import android.content.Context;

import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.InvalidParamException;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;

class DeleteVehicleTask extends VehicleRequestTask {
    final AddVehicle activity4;

    public DeleteVehicleTask(final AddVehicle activity4, final Context context, final Vehicle vehicle) {
        super(activity4, context, vehicle);
        this.activity4 = activity4;
        this.addResultMessage(1, "\u522a\u9664\u6210\u529f");
        this.addResultMessage(103, "\u8be5\u8f66\u8f86\u5df2\u7ecf\u88ab\u5220\u9664");
        // Non-cancelable, so VehicleRequestTask uses the base dialog rather than LoadingDialog.
        this.setCancelable(false);
    }

    @Override
    protected Object callService(final TServiceClient client, final String s) throws ViolationException, SessionExpiredException, UeResult, TException {
        final ViolationServiceClient violationServiceClient = (ViolationServiceClient)client;
        try {
            // Only the vehicle id is sent and the other fields of request are unused; other
            // service exceptions propagate from callService.
            violationServiceClient.deleteVehicle(s, this.request.getVehicleId());
            return 1;
        }
        catch (InvalidParamException ex) {
            return 103;
        }
    }
}
