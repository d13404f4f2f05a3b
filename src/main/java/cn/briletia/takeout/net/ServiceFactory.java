package cn.briletia.takeout.net;

import a.a.c.b.b_2;
import a.a.c.b.g;
import a.a.c.c.c;
import a.a.c.c.e;
import a.a.c.c.f;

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
    private static List sessionKeys = new ArrayList();

    static {
        sessionKeys.add("session_id");
    }

    private static g wrapWithBuffer(e stream) {
        a.a.c.b.a_2 buffer = new a.a.c.b.a_2(stream);
        buffer.c(0x20000);

        return buffer;
    }

    private static g request(Context context, String name, long duration,
                                    boolean compress) throws f {
        return requestWithKeys(context, name, sessionKeys, duration, compress);
    }

    private static g requestWithKeys(Context context, String name, List sessionKeys,
                                    long duration, boolean compress) throws f {
        org.apache.http.client.HttpClient client = createHttpClient(compress);
        a.a.c.c.a_2 stream = new a.a.c.c.a_2(
                context, "http://rpc-host.example/api/" + name, client);
        stream.a(duration);
        stream.f();

        g bufferStream = wrapWithBuffer(stream);

        b_2 bd = new b_2(bufferStream);
        bd.a(sessionKeys);
        return bd;
    }

    private static g openUrl(String url, boolean compress) {
        org.apache.http.client.HttpClient client = createHttpClient(compress);
        c stream = new c("http://rpc-host.example/api/" + url, client);
        stream.f();

        g bufferStream = wrapWithBuffer(stream);

        return bufferStream;
    }

    public static ViolationServiceClient getVehicleService() {
        return getVehicleService(false);
    }

    public static ViolationServiceClient getVehicleService(Context context) throws f {
        return getVehicleService(context, 180 * 60 * 1000, false);
    }

    public static ViolationServiceClient getVehicleService(Context context, long duration) throws
            f {
        return new ViolationServiceClient(request(context, "vehicle_service", duration, false));
    }

    public static ViolationServiceClient getVehicleService(Context context, long duration,
                                                           boolean compress) throws f {
        return new ViolationServiceClient(request(context, "vehicle_service", duration, compress));
    }

    public static ViolationServiceClient getVehicleService(boolean compress) {
        return new ViolationServiceClient(openUrl("vehicle_service", compress));
    }

    public static AccountClient getProfileService() {
        return new AccountClient(openUrl("profile_service", false));
    }

    private static org.apache.http.client.HttpClient createHttpClient(boolean compress) {
        HttpParams params = new BasicHttpParams();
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
