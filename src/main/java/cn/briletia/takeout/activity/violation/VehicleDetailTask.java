/*
 * Background task that fetches one violation by id and then the vehicle it belongs to, keeping
 * both for ViolationDetailsCallback to read through the getters after success. callService returns
 * 1 only when both lookups found something, and -1 otherwise. Service exceptions other than the
 * caught InvalidParamException propagate.
 */
package cn.briletia.takeout.activity.violation;

import android.content.Context;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.transport.TTransportException;
import cn.briletia.rpc.InvalidParamException;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.model.Violation;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

class VehicleDetailTask extends SessionLoginTask {
    final ViolationDetails details;
    private int violationId;
    private Violation violation;
    private Vehicle vehicle;

    public VehicleDetailTask(final ViolationDetails details, final Context context, final int violationId) {
        super(context);
        this.details = details;
        this.violationId = violationId;
    }

    @Override
    protected Object callService(final TServiceClient client, final String s) throws TException, ViolationException, SessionExpiredException, UeResult {
        final ViolationServiceClient violationServiceClient = (ViolationServiceClient)client;
        this.violation = violationServiceClient.queryViolation(s, this.violationId);
        // A missing violation returns early, leaving vehicle null and skipping the second query.
        if (this.violation == null) {
            return -1;
        }
        try {
            // Uses the violation's own vehicle id. An InvalidParamException here leaves vehicle
            // null.
            this.vehicle = violationServiceClient.queryVehicle(s, this.violation.getVehicleId());
        }
        catch (InvalidParamException ex) {}
        Object value;
        if (this.vehicle == null) {
            value = -1;
        }
        else {
            value = 1;
        }
        return value;
    }

    @Override
    protected TServiceClient obtainClient() throws TTransportException {
        // Both queries use the vehicle service client built here with the task's context.
        return ServiceFactory.getVehicleService(this.context);
    }

    /**
     * Null until callService has run, and also null if the service found no such violation.
     */
    public Violation getViolation() {
        return this.violation;
    }

    /**
     * Null unless both queries succeeded.
     */
    public Vehicle getVehicle() {
        return this.vehicle;
    }
}
