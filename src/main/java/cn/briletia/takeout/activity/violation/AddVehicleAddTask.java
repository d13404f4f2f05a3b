/*
 * Sends a new vehicle to the violation service and turns the outcome into a result code: 1 on
 * success, 104 on DuplicateException and 103 on InvalidParamException. The constructor pairs each
 * of these codes with a message through addResultMessage. Other service exceptions propagate out
 * of callService.
 */
package cn.briletia.takeout.activity.violation;

import android.content.Context;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.DuplicateException;
import cn.briletia.rpc.InvalidParamException;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;

class AddVehicleAddTask extends VehicleRequestTask {
    final AddVehicle activity3;

    public AddVehicleAddTask(final AddVehicle activity3, final Context context, final Vehicle vehicle) {
        super(activity3, context, vehicle);
        this.activity3 = activity3;
        this.addResultMessage(103, "\u60a8\u7684\u8f38\u5165\u4fe1\u606f\u4e0d\u5408\u6cd5");
        this.addResultMessage(104, "\u60a8\u5df2\u7ecf\u6dfb\u52a0\u8fc7\u76f8\u540c\u7684\u8f66\u8f86");
        this.addResultMessage(1, "\u6dfb\u52a0\u6210\u529f");
        // Cancelable false makes VehicleRequestTask.createDialog fall back to the base dialog
        // instead of building its LoadingDialog.
        this.setCancelable(false);
    }

    @Override
    protected Object callService(final TServiceClient client, final String s) throws TException, ViolationException, SessionExpiredException, UeResult {
        final ViolationServiceClient violationServiceClient = (ViolationServiceClient)client;
        try {
            // The vehicle returned by the server replaces request, so getRequest afterwards yields
            // the server's copy rather than the form input.
            this.request = violationServiceClient.addVehicle(s, this.request);
            try {
                // After a successful add, the background thread waits one second before returning;
                // an interrupt only ends the wait early.
                Thread.sleep(1000L);
            }
            catch (InterruptedException ex) {
            }
            return 1;
        }
        catch (DuplicateException ex2) {
            return 104;
        }
        catch (InvalidParamException ex3) {
            return 103;
        }
    }
}
