package cn.briletia.server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.imageio.ImageIO;

import cn.briletia.rpc.City2;
import cn.briletia.rpc.VehicleNumType;

/**
 * Stands in for the traffic police sites that the app's crawler plug-ins read, and for the plug-in
 * file that the backend's config names (README, "stubs/"). Served by the replacement server:
 * GET /traffic/<city pinyin>/captcha: a fresh code on each request, as a PNG picture that shows it,
 * with a cookie naming the visitor it was shown to;
 * POST /traffic/<city pinyin>/query (form: plate, engine, body, code; the cookie): a code serves one
 * query; a wrong one is refused (403), else the vehicle's violations of that city in the server's
 * register, as {"city_id": .., "violations": [{violation_time: .., ...}]};
 * GET /crawler/plugin.jar: the plug-in, a jar of the crawler stand-ins' classes (stubs/cn/briletia/takeout/crawler/).
 */
public class TrafficSite {
    static final String PLUGIN = "/crawler/plugin.jar";
    static final String[] CRAWLERS = {"ChengduCrawler"};

    private final Vehicles vehicles;
    private final SecureRandom random = new SecureRandom();
    /** The code each visitor was last shown. */
    private final Map<String, String> codes = new HashMap<>();
    private String lastCode;

    TrafficSite(Vehicles vehicles) {
        this.vehicles = vehicles;
    }

    /** The code in the picture the site drew last. */
    public synchronized String lastCode() {
        return lastCode;
    }

    void serve(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        City2 city = null;
        for (City2 c : vehicles.cities.values()) if (path.length == 4 && c.cityPinyin.equals(path[2])) city = c;
        if (city == null || !path[3].matches("captcha|query")) {
            send(exchange, 404, "text/plain", "no such site".getBytes("UTF-8"));
        } else if (path[3].equals("captcha")) {
            String visitor = Long.toHexString(random.nextLong());
            String code = String.format("%04d", random.nextInt(10000));
            synchronized (this) {
                codes.put(visitor, code);
                lastCode = code;
            }
            exchange.getResponseHeaders().set("Set-Cookie", "visitor=" + visitor);
            send(exchange, 200, "image/png", picture(code));
        } else {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            String cookie = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie"));
            String shown;
            synchronized (this) {
                shown = codes.remove(cookie.replaceFirst("^visitor=", ""));
            }
            if (shown == null || !shown.equals(form.get("code"))) {
                send(exchange, 403, "text/plain; charset=utf-8", "验证码错误".getBytes("UTF-8"));
                return;
            }
            JSONArray found = new JSONArray();
            for (Map<String, String> row : vehicles.register) {
                if (row.get("plate").equals(form.get("plate")) && row.get("city_id").equals(String.valueOf(city.id))
                        && Vehicles.same(city, VehicleNumType.ENGINE, city.engineLength, row.get("engine_num"), form.get("engine"))
                        && Vehicles.same(city, VehicleNumType.BODY, city.bodyLength, row.get("body_num"), form.get("body"))) {
                    Map<String, String> violation = new HashMap<>();
                    for (String key : row.keySet()) if (key.startsWith("violation_")) violation.put(key, row.get(key));
                    found.put(new JSONObject(violation));
                }
            }
            byte[] answer = new JSONObject(Map.of("city_id", city.id, "violations", found)).toString().getBytes("UTF-8");
            send(exchange, 200, "application/json; charset=utf-8", answer);
        }
    }

    /** The code in black digits on white, large enough to read. */
    private static byte[] picture(String code) throws IOException {
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 32));
        g.drawString(code, 12, 36);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    void plugin(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream jar = new ByteArrayOutputStream();
        try (JarOutputStream out = new JarOutputStream(jar)) {
            for (String crawler : CRAWLERS) {
                String name = "cn/briletia/takeout/crawler/" + crawler + ".class";
                out.putNextEntry(new JarEntry(name));
                try (InputStream in = TrafficSite.class.getClassLoader().getResourceAsStream(name)) {
                    in.transferTo(out);
                }
            }
        }
        send(exchange, 200, "application/java-archive", jar.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
