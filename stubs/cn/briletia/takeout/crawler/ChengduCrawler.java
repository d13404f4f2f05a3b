package cn.briletia.takeout.crawler;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import cn.briletia.takeout.crawler.inter.ICrawlerVerify;

/**
 * Stands in for the crawler plug-in that the app downloads from GlobalConfig.crawl_script_url
 * (README, "stubs/"): the one of 成都, whose traffic police site asks for a captcha. The site is the
 * replacement server's stand-in (cn.briletia.server.TrafficSite), on the host that the setting
 * takeout.rpc.url names.
 */
public class ChengduCrawler implements ICrawlerVerify {

    private static HttpURLConnection open(String page) throws IOException {
        URI rpc = URI.create(System.getProperty("takeout.rpc.url", "http://rpc-host.example/api/"));
        return (HttpURLConnection) rpc.resolve("/traffic/chengdu/" + page).toURL().openConnection();
    }

    /** The site answers no query without a code. */
    @Override
    public String crawl(Vehi vehicleInfo) {
        return null;
    }

    /** The site's picture of a fresh code, and the cookie that the site knows the code by. */
    @Override
    public Verify getVerify(Vehi vehicleInfo) {
        try {
            HttpURLConnection site = open("captcha");
            byte[] picture = site.getInputStream().readAllBytes();
            Map headers = new HashMap();
            headers.put("Cookie", site.getHeaderField("Set-Cookie"));
            return new Verify(picture, headers);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The vehicle's violations on the site: {"city_id": .., "violations": [..]}. A refused code throws VerifyCodeException. */
    @Override
    public String crawl(Vehi vehicleInfo, Verify verifyInfo) {
        try {
            HttpURLConnection site = open("query");
            site.setDoOutput(true);
            for (Object name : verifyInfo.headers.keySet())
                site.setRequestProperty((String) name, (String) verifyInfo.headers.get(name));
            String form = "plate=" + URLEncoder.encode(vehicleInfo.licensePlateNum, "UTF-8")
                    + "&engine=" + URLEncoder.encode(vehicleInfo.engineNum, "UTF-8")
                    + "&body=" + URLEncoder.encode(vehicleInfo.bodyNum, "UTF-8")
                    + "&code=" + URLEncoder.encode(verifyInfo.verifyCode, "UTF-8");
            site.getOutputStream().write(form.getBytes("UTF-8"));
            if (site.getResponseCode() == HttpURLConnection.HTTP_FORBIDDEN)
                throw new Verify.VerifyCodeException(new String(site.getErrorStream().readAllBytes(), "UTF-8"));
            return new String(site.getInputStream().readAllBytes(), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
