package org.apache.thrift.transport;

import android.content.Context;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.util.EntityUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

/**
 * The app's own HTTP transport (ServiceFactory's cached path): posts each request as THttpClient does and keeps
 * the reply on the device, in the cache dir, for the duration set with setCacheDuration, keyed by the request's
 * bytes (TCacheKeyProtocol leaves the session id out of the key). Mode 2, set with setMode, asks the server again
 * instead of using a kept reply. A reply is kept only once the protocol has read it through without an error
 * (keepReply).
 */
public class TCachedHttpClient extends TTransport {
    private final Context context;
    private final String url;
    private final HttpClient client;
    private long duration;
    private int mode;
    private boolean keyPaused;
    private final ByteArrayOutputStream request = new ByteArrayOutputStream();
    private final ByteArrayOutputStream key = new ByteArrayOutputStream();
    private InputStream reply;
    private byte[] fetched;
    private File replyFile;

    public TCachedHttpClient(Context context, String url, HttpClient client) {
        this.context = context;
        this.url = url;
        this.client = client;
    }

    /** How long a kept reply is used, in ms. */
    public void setCacheDuration(long duration) {
        this.duration = duration;
    }

    /** 2: ask the server again even when a kept reply is fresh. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /** While paused, written bytes go to the request but not into its key. */
    public void setKeyPaused(boolean paused) {
        keyPaused = paused;
    }

    public void addToKey(String part) {
        byte[] bytes = part.getBytes();
        key.write(bytes, 0, bytes.length);
    }

    /** Keeps the reply last fetched from the server for later requests with the same key. */
    public void keepReply() {
        if (fetched == null) return;
        try (FileOutputStream out = new FileOutputStream(replyFile)) {
            out.write(fetched);
        } catch (IOException e) {
            replyFile.delete();
        }
        fetched = null;
    }

    public boolean isOpen() {
        return true;
    }

    public void open() {
    }

    public void close() {
        reply = null;
    }

    public int read(byte[] buf, int off, int len) throws TTransportException {
        if (reply == null) throw new TTransportException("Response buffer is empty, no request.");
        try {
            int n = reply.read(buf, off, len);
            if (n == -1) throw new TTransportException("No more data available.");
            return n;
        } catch (IOException e) {
            throw new TTransportException(e);
        }
    }

    public void write(byte[] buf, int off, int len) {
        request.write(buf, off, len);
        if (!keyPaused) key.write(buf, off, len);
    }

    public void flush() throws TTransportException {
        byte[] body = request.toByteArray();
        request.reset();
        fetched = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(url.getBytes("UTF-8"));
            replyFile = new File(context.getCacheDir(), "rpc_" + new BigInteger(1, md5.digest(key.toByteArray())).toString(16));
            key.reset();
            if (mode != 2 && replyFile.exists() && replyFile.lastModified() + duration > System.currentTimeMillis()) {
                reply = new ByteArrayInputStream(Files.readAllBytes(replyFile.toPath()));
                return;
            }
            HttpPost post = new HttpPost(url);
            post.setHeader("Content-Type", "application/x-thrift");
            post.setHeader("Accept", "application/x-thrift");
            post.setEntity(new ByteArrayEntity(body));
            HttpResponse response = client.execute(post);
            byte[] bytes = EntityUtils.toByteArray(response.getEntity());
            if (response.getStatusLine().getStatusCode() != 200) {
                throw new TTransportException("HTTP Response code: " + response.getStatusLine().getStatusCode());
            }
            fetched = bytes;
            reply = new ByteArrayInputStream(bytes);
        } catch (TTransportException e) {
            throw e;
        } catch (Exception e) {
            throw new TTransportException(e);
        }
    }
}
