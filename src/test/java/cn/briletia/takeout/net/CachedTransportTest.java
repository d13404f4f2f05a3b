/*
 * One test on the cached vehicle client. A vehicle is added and queried under one session; a
 * second session is made, the server is stopped, and a fresh client's query under that session
 * still returns one vehicle from the kept reply. Setting mode 2 on a client's TCachedHttpClient
 * transport makes the same query go out to the stopped server and fail with TTransportException.
 */
package cn.briletia.takeout.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import java.util.Collections;

import org.apache.thrift.transport.TCachedHttpClient;
import org.apache.thrift.transport.TTransportException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.ViolationServiceClient;

/** ServiceFactory's cached path (TCachedHttpClient under TCacheKeyProtocol): a kept reply answers the same request again, under a new session too. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CachedTransportTest extends ServerTestBase {

    @Test
    public void aKeptReplyOutlivesTheServerAndTheSessionUnlessRefreshIsAsked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String sid = session();
        ViolationServiceClient client = ServiceFactory.getVehicleService(context);
        client.addVehicle(sid, new Vehicle().setLicensePlateNum("京HX6688").setEngineNum("EA778899").setDrivingCities(Collections.singleton(1)));
        assertEquals(1, client.queryVehicles(sid).size());
        // The second session has to be fetched before the stop, since session() calls the server.
        String other = session();
        server.stop();
        // Each getVehicleService call gives a new client, so the kept reply is read across clients
        // as well as sessions.
        assertEquals(1, ServiceFactory.getVehicleService(context).queryVehicles(other).size());
        ViolationServiceClient refresh = ServiceFactory.getVehicleService(context);
        ((TCachedHttpClient) refresh.getInputProtocol().getTransport()).setMode(2);
        // With mode 2 the kept reply is not used and the query fails against the stopped server.
        assertThrows(TTransportException.class, () -> refresh.queryVehicles(other));
    }
}
