package cn.briletia.common.serverlog;

import android.content.Context;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Collects the app's usage log (events, clicks and shown screens, as the LogConfig names them)
 * and hands it to its LogSender in batches, on a background thread.
 */
public class LogManager {

    protected final Context context;
    private final LogConfig config;
    private LogSender sender;
    private final List<JSONObject> waiting = new ArrayList<JSONObject>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public LogManager(Context context, LogConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        config.registerPages();
        config.registerEvents();
    }

    void setSender(LogSender sender) {
        this.sender = sender;
    }

    /**
     * An event with an optional label (null for none).
     */
    public void logEvent(String event, String label) {
        add("event", event, label);
    }

    /**
     * A click on a view that the config names for the view's screen; others are not logged.
     */
    public void logClick(View view) {
        String event = config.getEvent(view.getContext().getClass(), view.getId());
        if (event != null) {
            add("event", event, config.getPage(view.getContext().getClass()));
        }
    }

    /**
     * A screen shown, when the config names it; pageId tells apart the pages of one screen.
     */
    public void logPageView(Class<?> screen, String pageId) {
        String page = config.getPage(screen);
        if (page != null) {
            add("page", page, pageId);
        }
    }

    /**
     * Sends everything waiting.
     */
    public void flush() {
        send(1);
    }

    public void destroy() {
        flush();
        executor.shutdown();
    }

    private void add(String type, String name, String label) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("type", type);
            entry.put("name", name);
            if (label != null) {
                entry.put("label", label);
            }
            entry.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            return;
        }
        synchronized (waiting) {
            waiting.add(entry);
        }
        if (sender != null) {
            send(sender.getUploadPolicy());
        }
    }

    private void send(final int atLeast) {
        if (sender == null || executor.isShutdown()) {
            return;
        }
        executor.execute(new Runnable() {
            public void run() {
                List<JSONObject> batch;
                synchronized (waiting) {
                    if (waiting.isEmpty() || waiting.size() < atLeast) {
                        return;
                    }
                    batch = new ArrayList<JSONObject>(waiting);
                    waiting.clear();
                }
                if (!sender.upload(batch)) {
                    synchronized (waiting) {
                        waiting.addAll(0, batch);
                    }
                }
            }
        });
    }
}
