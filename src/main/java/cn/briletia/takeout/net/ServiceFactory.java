/*
 * Builds Thrift service clients that speak the binary protocol over HTTP to baseUrl() plus a
 * service name. The vehicle service variants that take a Context go through request and
 * requestWithKeys. These use a caching HTTP transport with a cache duration and a key protocol
 * told to exclude the session keys. All other getters go through openUrl with a plain THttpClient.
 * Both paths build a fresh DefaultHttpClient on every call.
 */
package cn.briletia.takeout.net;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCacheKeyProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TCachedHttpClient;
import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import android.content.Context;

import cn.briletia.rpc.AccountClient;
import cn.briletia.rpc.ShareClient;
import cn.briletia.rpc.TrafficServiceClient;
import cn.briletia.rpc.ViolationServiceClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class ServiceFactory {
    /** The services' base URL: the setting takeout.rpc.url (README), by default the code's address. */
    static String baseUrl() {
        return System.getProperty("takeout.rpc.url", "http://rpc-host.example/api/");
    }
    /**
     * Shared by every cached request. It holds only session_id, which is passed to excludeFromKey.
     */
    private static List sessionKeys = new ArrayList();

    static {
        sessionKeys.add("session_id");
    }

    private static TProtocol wrapWithBuffer(TTransport stream) {
        TBinaryProtocol buffer = new TBinaryProtocol(stream);
        // Sets the protocol's read length limit to 0x20000, which is 131,072.
        buffer.setReadLength(0x20000);

        return buffer;
    }

    private static TProtocol request(Context context, String name, long duration,
                                    boolean compress) throws TTransportException {
        return requestWithKeys(context, name, sessionKeys, duration, compress);
    }

    private static TProtocol requestWithKeys(Context context, String name, List sessionKeys,
                                    long duration, boolean compress) throws TTransportException {
        org.apache.http.client.HttpClient client = createHttpClient(compress);
        TCachedHttpClient stream = new TCachedHttpClient(
                context, baseUrl() + name, client);
        stream.setCacheDuration(duration);
        // Opens the transport before wrapping it, so the returned protocol is ready for the
        // client.
        stream.open();

        TProtocol bufferStream = wrapWithBuffer(stream);

        TCacheKeyProtocol bd = new TCacheKeyProtocol(bufferStream);
        bd.excludeFromKey(sessionKeys);
        return bd;
    }

    /**
     * Wraps the checked TTransportException from the constructor in an IllegalStateException, so
     * the getters without a Context declare no checked exception.
     */
    private static TProtocol openUrl(String url, boolean compress) {
        org.apache.http.client.HttpClient client = createHttpClient(compress);
        THttpClient stream;
        try {
            stream = new THttpClient(baseUrl() + url, client);
        } catch (TTransportException e) {
            throw new IllegalStateException(e);
        }
        stream.open();

        TProtocol bufferStream = wrapWithBuffer(stream);

        return bufferStream;
    }

    public static ViolationServiceClient getVehicleService() {
        return getVehicleService(false);
    }

    public static ViolationServiceClient getVehicleService(Context context) throws TTransportException {
        // Passes 180 * 60 * 1000 = 10,800,000 as the cache duration, without compression.
        return getVehicleService(context, 180 * 60 * 1000, false);
    }

    public static ViolationServiceClient getVehicleService(Context context, long duration) throws
            TTransportException {
        return new ViolationServiceClient(request(context, "vehicle_service", duration, false));
    }

    public static ViolationServiceClient getVehicleService(Context context, long duration,
                                                           boolean compress) throws TTransportException {
        return new ViolationServiceClient(request(context, "vehicle_service", duration, compress));
    }

    /**
     * With compress true, only the socket read timeout changes, from 25 to 60 seconds.
     */
    public static ViolationServiceClient getVehicleService(boolean compress) {
        return new ViolationServiceClient(openUrl("vehicle_service", compress));
    }

    public static AccountClient getProfileService() {
        return new AccountClient(openUrl("profile_service", false));
    }

    private static org.apache.http.client.HttpClient createHttpClient(boolean compress) {
        HttpParams params = new BasicHttpParams();
        // Times are in milliseconds: the connect timeout is always 25 seconds.
        int timeoutConnection = 25000;
        HttpConnectionParams.setConnectionTimeout(params, timeoutConnection);
        HttpConnectionParams.setSoTimeout(params, compress ? 60000 : 25000);

        return new DefaultHttpClient(params);
    }

    public static TrafficServiceClient getOnroadService() {
        return new TrafficServiceClient(openUrl("onroad_service", false));
    }

    public static ShareClient getShareService() {
        return new ShareClient(openUrl("share_service", false));
    }
}
