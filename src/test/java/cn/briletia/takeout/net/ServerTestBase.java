package cn.briletia.takeout.net;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import cn.briletia.rpc.PhoneInfo;
import cn.briletia.server.RpcServer;

/** Starts the replacement server in-process and points ServiceFactory and LogUploader at it. */
public abstract class ServerTestBase {
    protected static RpcServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new RpcServer(0).start();
        System.setProperty("takeout.rpc.url", server.baseUrl());
        System.setProperty("takeout.log.host", "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A new anonymous session of a device of its own. */
    protected static String session() throws Exception {
        return ServiceFactory.getProfileService().getSession(new PhoneInfo().setImei("imei" + System.nanoTime()), 0);
    }
}
