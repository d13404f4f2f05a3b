package cn.briletia.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import cn.briletia.rpc.AddSuccessShareArgs;
import cn.briletia.rpc.AddSuccessShareResult;

/**
 * Stands in for the app's backend (README, "stubs/"): Thrift over HTTP with TBinaryProtocol, POST
 * /api/profile_service, /api/vehicle_service, /api/onroad_service and /api/share_service, answering
 * with the app's own args/result structs, and the log endpoint POST /app.frontend_log. It listens on
 * 127.0.0.1 only and keeps its state in memory, seeded from the files beside it (data/).
 * Run alone: see README (setting takeout.server.port, default 8089).
 */
public class RpcServer {

    /** One service method: computes the success value from the args, or throws the declared exception. */
    public interface Call<A> {
        Object run(A args) throws Exception;
    }

    private static class Method {
        Supplier<? extends TBase> args;
        Supplier<? extends TBase> result;
        Call call;
    }

    private final Map<String, Map<String, Method>> services = new HashMap<>();
    private final HttpServer http;
    final Profiles profiles;
    final Vehicles vehicles;
    final Onroad onroad;
    /** The traffic police sites that the app's crawlers read, and the crawler plug-in. */
    public final TrafficSite site;
    /** share_service: each successful share as reported (owner, channel, share info). */
    public final List<Object[]> shares = new ArrayList<>();
    /** The log endpoint: each batch as it came (the form's json parameter). */
    public final List<String> logBatches = new ArrayList<>();

    public RpcServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        profiles = new Profiles(this);
        vehicles = new Vehicles(this);
        onroad = new Onroad(this);
        site = new TrafficSite(vehicles);
        on("share_service", "add_success_share", AddSuccessShareArgs::new, AddSuccessShareResult::new, a -> {
            shares.add(new Object[] {profiles.owner(a.sessionId), a.shareChannel, a.shareInfo});
            return null;
        });
        for (String name : services.keySet()) {
            Map<String, Method> methods = services.get(name);
            http.createContext("/api/" + name, exchange -> serve(exchange, methods));
        }
        http.createContext("/app.frontend_log", this::log);
        http.createContext("/onroad/shake", onroad::page);
        http.createContext("/traffic/", site::serve);
        http.createContext(TrafficSite.PLUGIN, site::plugin);
    }

    public <A extends TBase> void on(String service, String name, Supplier<A> args,
                                     Supplier<? extends TBase> result, Call<A> call) {
        Method m = new Method();
        m.args = args;
        m.result = result;
        m.call = call;
        services.computeIfAbsent(service, k -> new HashMap<>()).put(name, m);
    }

    public RpcServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's ServiceFactory takes from the setting takeout.rpc.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    private void serve(HttpExchange exchange, Map<String, Method> methods) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int status = 200;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            TProtocol in = new TBinaryProtocol(new TIOStreamTransport(new ByteArrayInputStream(body)));
            TProtocol reply = new TBinaryProtocol(new TIOStreamTransport(out));
            TMessage msg = in.readMessageBegin();
            Method m = methods.get(msg.name);
            if (m == null) {
                TProtocolUtil.skip(in, TType.STRUCT);
                reply.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
                new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + msg.name + "'").write(reply);
            } else {
                TBase args = m.args.get();
                args.read(in);
                in.readMessageEnd();
                TBase result = m.result.get();
                synchronized (this) {
                    try {
                        Object value = m.call.run(args);
                        if (value != null) result.setFieldValue(result.fieldForId(0), value);
                    } catch (Exception e) {
                        if (!(e instanceof TBase) || !setByType(result, e)) throw e;
                    }
                }
                reply.writeMessageBegin(new TMessage(msg.name, TMessageType.REPLY, msg.seqid));
                result.write(reply);
            }
            reply.writeMessageEnd();
        } catch (Exception e) {
            status = 500;
            out.reset();
            out.write(String.valueOf(e).getBytes("UTF-8"));
        }
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/x-thrift" : "text/plain");
        exchange.sendResponseHeaders(status, out.size());
        try (OutputStream o = exchange.getResponseBody()) {
            out.writeTo(o);
        }
    }

    /** Puts a thrown exception struct into the result's field of its type (see, ue, iim, ae ...). */
    private static boolean setByType(TBase result, Exception e) throws IllegalAccessException {
        for (Field f : result.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && f.getType().isInstance(e)) {
                f.set(result, e);
                return true;
            }
        }
        return false;
    }

    private void log(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
        int status = 400;
        for (String pair : form.split("&")) {
            if (pair.startsWith("json=")) {
                synchronized (this) {
                    logBatches.add(URLDecoder.decode(pair.substring(5), "UTF-8"));
                }
                status = 200;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        RpcServer server = new RpcServer(Integer.getInteger("takeout.server.port", 8089)).start();
        System.out.println("Serving " + server.baseUrl() + "<service> and http://127.0.0.1:" + server.port()
                + "/app.frontend_log; point the app at it with -Dtakeout.rpc.url=" + server.baseUrl()
                + " -Dtakeout.log.host=http://127.0.0.1:" + server.port());
    }
}
