/*
 * Builds an Apache HttpClient request from a BaseRequest. A GET carries the parameters in its
 * query and a POST carries them as a UTF-8 form body. The request runs on one shared client, and
 * the reply's body comes back as UTF-8 text. Every failure, from encoding the form to a non-2xx
 * status, surfaces as the unchecked ApiException.
 */
package cn.briletia.common.net;

import cn.briletia.common.exception.ApiException;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

/**
 * Runs plain HTTP requests (UTF-8 forms) and returns the reply's body.
 */
public class HttpClientHelper {

    /** The client ServiceFactory uses too: HttpClients.createDefault needs classes that the Android runtime replaces. */
    private static final HttpClient client = new DefaultHttpClient();

    /**
     * @throws ApiException when the server can't be reached or answers other than 2xx
     */
    public static String execute(BaseRequest request) {
        HttpUriRequest http;
        if (request.getMethod() == BaseRequest.METHOD_GET) {
            String query = URLEncodedUtils.format(request.getParams(), "UTF-8");
            http = new HttpGet(query.length() == 0 ? request.getUrl()
                    : request.getUrl() + (request.getUrl().contains("?") ? "&" : "?") + query);
        } else {
            HttpPost post = new HttpPost(request.getUrl());
            try {
                post.setEntity(new UrlEncodedFormEntity(request.getParams(), "UTF-8"));
            } catch (IOException e) {
                throw new ApiException("bad parameters", e);
            }
            http = post;
        }
        try {
            HttpResponse response = client.execute(http);
            // The body is read before the status check, which consumes the entity, so the shared
            // client is free for its next request even when an error is thrown.
            String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
            int status = response.getStatusLine().getStatusCode();
            if (status / 100 != 2) {
                throw new ApiException(request.getUrl() + " answered " + status);
            }
            return body;
        } catch (IOException e) {
            throw new ApiException(request.getUrl() + " not reached", e);
        }
    }
}
