package cn.briletia.common.net;

/**
 * An endpoint as host, path and an optional fixed query.
 */
public class ServerAddress {

    public final String host;
    public final String path;
    public final String query;

    public ServerAddress(String host, String path, String query) {
        this.host = host;
        this.path = path;
        this.query = query;
    }

    public String getUrl() {
        return host + path + (query == null ? "" : "?" + query);
    }
}
