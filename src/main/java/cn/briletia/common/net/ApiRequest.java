package cn.briletia.common.net;

/**
 * A request to one of the app's server endpoints.
 */
public class ApiRequest extends BaseRequest {

    public ApiRequest(ServerAddress address) {
        super(address.getUrl());
    }
}
