package cn.briletia.common.net;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain HTTP request: a URL, a method and form parameters.
 */
public class BaseRequest {

    /** Parameters go in a form body. */
    public static final int METHOD_POST = 0;
    /** Parameters go in the URL's query. */
    public static final int METHOD_GET = 1;

    private final String url;
    private int method = METHOD_POST;
    private final List<NameValuePair> params = new ArrayList<NameValuePair>();

    public BaseRequest(String url) {
        this.url = url;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void addParam(String name, String value) {
        params.add(new BasicNameValuePair(name, value));
    }

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }

    public List<NameValuePair> getParams() {
        return params;
    }
}
