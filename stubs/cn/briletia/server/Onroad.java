package cn.briletia.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import cn.briletia.rpc.*;

/**
 * Stands in for the app's backend (README, "stubs/"): onroad_service. Keeps each owner's GPS points
 * and the mode routes the app uploads, derives trips (segments) from them (distance along the points,
 * time, average and top speed, scores, start and end places, a new place named as the geocoder names
 * it), and answers days of trips, weekly summaries against the owner's city and the whole country
 * (averages over all owners who travelled that week), the first recording time, named places, and
 * shake rankings.
 */
class Onroad {
    static final double PLACE_KM = 0.2;

    static class Place {
        int id;
        double lat;
        double lon;
        String name;
        String remark;
    }

    private final RpcServer server;
    final Map<String, TreeMap<Long, GpsPoint>> points = new HashMap<>();
    /** Per owner, the trips by start time. */
    final Map<String, TreeMap<Long, Segment>> trips = new HashMap<>();
    final Map<String, List<Place>> places = new HashMap<>();
    final Map<String, Integer> ownerCity = new HashMap<>();
    final List<Object[]> feedback = new ArrayList<>();
    private int nextId = 1;

    Onroad(RpcServer server) {
        this.server = server;
        Profiles p = server.profiles;
        String s = "onroad_service";
        server.on(s, "upload_gps_points", UploadGpsPointsArgs::new, UploadGpsPointsResult::new, a -> {
            upload(p.owner(a.sessionId), a.gpsPoints, null);
            return null;
        });
        server.on(s, "upload_user_data", UploadUserDataArgs::new, UploadUserDataResult::new, a -> upload(p.owner(a.sessionId), a.points, a.routes));
        server.on(s, "change_transmode", ChangeTransmodeArgs::new, ChangeTransmodeResult::new, a -> {
            trip(p.owner(a.sessionId), a.segId).setMode(a.newMode);
            return null;
        });
        server.on(s, "delete_segment", DeleteSegmentArgs::new, DeleteSegmentResult::new, a -> {
            Segment trip = trip(p.owner(a.sessionId), a.segId);
            trips.get(p.owner(a.sessionId)).remove(trip.startTime);
            return null;
        });
        server.on(s, "query_onroad_start_time", QueryOnroadStartTimeArgs::new, QueryOnroadStartTimeResult::new, a -> {
            String owner = p.owner(a.sessionId);
            long first = trips.containsKey(owner) && !trips.get(owner).isEmpty() ? trips.get(owner).firstKey() : 0;
            if (points.containsKey(owner) && !points.get(owner).isEmpty()) {
                first = first == 0 ? points.get(owner).firstKey() : Math.min(first, points.get(owner).firstKey());
            }
            return first;
        });
        server.on(s, "query_routes", QueryRoutesArgs::new, QueryRoutesResult::new, a -> {
            String owner = p.owner(a.sessionId);
            List<RouteByDay> days = new ArrayList<>();
            LocalDate day = date(a.time);
            for (int i = 0; i < a.count; i++) days.add(routes(owner, day.minusDays(i)));
            return days;
        });
        server.on(s, "query_weekly_summaries", QueryWeeklySummariesArgs::new, QueryWeeklySummariesResult::new, a -> {
            String owner = p.owner(a.sessionId);
            ownerCity.put(owner, a.cityId);
            List<WeeklySummary> weeks = new ArrayList<>();
            LocalDate monday = date(a.time).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            for (int i = 0; i < a.count; i++) weeks.add(week(owner, monday.minusWeeks(i), a.cityId));
            return weeks;
        });
        server.on(s, "query_poi_addrs", QueryPoiAddrsArgs::new, QueryPoiAddrsResult::new, a -> names(p.owner(a.sessionId), a.cityId));
        server.on(s, "update_poi_addr", UpdatePoiAddrArgs::new, UpdatePoiAddrResult::new, a -> {
            Place place = place(p.owner(a.sessionId), a.cityId);
            place.name = a.poiId;
            place.remark = a.addr;
            return null;
        });
        server.on(s, "query_shake_result", QueryShakeResultArgs::new, QueryShakeResultResult::new,
                a -> shake(p.owner(a.sessionId), date(a.time), a.shakeResultType));
        server.on(s, "add_onroad_feedback", AddOnroadFeedbackArgs::new, AddOnroadFeedbackResult::new, a -> {
            feedback.add(new Object[] {p.owner(a.sessionId), a.onroadFeedback});
            return null;
        });
    }

    /** The page of a shake result, at the server's own address. */
    void page(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String text = query != null && query.startsWith("text=") ? URLDecoder.decode(query.substring(5), "UTF-8") : "";
        byte[] html = ("<html><body><p>" + text.replace("<", "&lt;") + "</p></body></html>").getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, html.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(html);
        }
    }

    static LocalDate date(long time) {
        return Instant.ofEpochMilli(time).atZone(Profiles.CHINA).toLocalDate();
    }

    static long start(LocalDate day) {
        return day.atStartOfDay(Profiles.CHINA).toInstant().toEpochMilli();
    }

    private Segment trip(String owner, int id) throws Exception {
        for (Segment trip : trips.getOrDefault(owner, new TreeMap<>()).values()) if (trip.id == id) return trip;
        throw Profiles.error(4, "没有这段行程");
    }

    /**
     * Stores the points and the routes, then derives the trips. The app closes a period of one mode every minute: a
     * route of the mode of the trip before it that starts where that trip ends (or within it, sent again) carries that
     * trip on; any other route starts a trip (one with the same start as a trip replaces it).
     */
    private boolean upload(String owner, List<GpsPoint> newPoints, List<ModeRoute> routes) {
        TreeMap<Long, GpsPoint> track = points.computeIfAbsent(owner, k -> new TreeMap<>());
        if (newPoints != null) for (GpsPoint point : newPoints) track.put(point.time, point);
        TreeMap<Long, Segment> mine = trips.computeIfAbsent(owner, k -> new TreeMap<>());
        if (routes != null) {
            for (ModeRoute route : routes) {
                if (route.end <= route.start) continue;
                Map.Entry<Long, Segment> before = mine.floorEntry(route.start);
                Segment trip = before == null ? null : before.getValue();
                if (trip == null || trip.mode != route.mode || trip.endTime < route.start) {
                    trip = Seed.set(new Segment(), "id", nextId++, "start_time", route.start, "mode", route.mode);
                    mine.put(route.start, trip);
                }
                Seed.set(trip, "end_time", Math.max(trip.endTime, route.end));
            }
        }
        for (Segment trip : mine.values()) derive(owner, trip, track);
        return true;
    }

    /**
     * Distance along the trip's points (km), average speed over its time and top speed (km/h, as the app sends a
     * point's speed), its end places, and its scores from the speeds between its points: driving_score is 100, less 10
     * for each harsh change of speed (above 3 m/s² from one step to the next) and less 50 times the share of its time
     * above 120 km/h; oil_wear (0-99, the thriftier the higher) is 99, less 1 for each km/h that its average speed lies
     * from 70 (a car burns least for a km at a steady 60-80 km/h) and less 5 for each harsh change; oil_wear_rank is
     * the share (%) of the server's other trips of its mode with a lower oil_wear (100 when there are none).
     */
    private void derive(String owner, Segment trip, TreeMap<Long, GpsPoint> track) {
        double km = 0;
        double top = 0;
        double fastHours = 0;
        double lastSpeed = -1;
        int harsh = 0;
        GpsPoint last = null;
        for (GpsPoint point : track.subMap(trip.startTime, true, trip.endTime, true).values()) {
            if (last != null) {
                double step = Vehicles.km(last.latitude, last.longitude, point.latitude, point.longitude);
                double seconds = (point.time - last.time) / 1000.0;
                double speed = step / seconds * 3600;
                km += step;
                top = Math.max(top, speed);
                if (speed > 120) fastHours += seconds / 3600;
                if (lastSpeed >= 0 && Math.abs(speed - lastSpeed) / 3.6 / seconds > 3) harsh++;
                lastSpeed = speed;
            }
            top = Math.max(top, point.speed);
            last = point;
        }
        double hours = (trip.endTime - trip.startTime) / 3600000.0;
        double oil = Math.max(0, 99 - Math.abs(km / hours - 70) - 5 * harsh);
        int others = 0;
        int below = 0;
        for (TreeMap<Long, Segment> each : trips.values()) {
            for (Segment other : each.values()) {
                if (other == trip || other.mode != trip.mode) continue;
                others++;
                if (other.oilWear < oil) below++;
            }
        }
        Seed.set(trip, "distance", km, "avg_speed", km / hours, "max_speed", top,
                "driving_score", Math.max(0, 100 - 10 * harsh - 50 * fastHours / hours), "oil_wear", oil,
                "oil_wear_rank", others == 0 ? 100.0 : below * 100.0 / others);
        Map.Entry<Long, GpsPoint> from = track.ceilingEntry(trip.startTime);
        Map.Entry<Long, GpsPoint> to = track.floorEntry(trip.endTime);
        if (from != null && from.getKey() <= trip.endTime) Seed.set(trip, "start_point", location(owner, from.getValue()));
        if (to != null && to.getKey() >= trip.startTime) Seed.set(trip, "end_point", location(owner, to.getValue()));
    }

    /** The owner's place within PLACE_KM of the point, or a new one there, named as the geocoder names the point. */
    private LocationInfo location(String owner, GpsPoint point) {
        List<Place> mine = places.computeIfAbsent(owner, k -> new ArrayList<>());
        Place place = null;
        for (Place x : mine) if (Vehicles.km(x.lat, x.lon, point.latitude, point.longitude) <= PLACE_KM) place = x;
        if (place == null) {
            place = new Place();
            place.id = nextId++;
            place.lat = point.latitude;
            place.lon = point.longitude;
            place.name = geocoderName(point.latitude, point.longitude);
            mine.add(place);
        }
        return Seed.set(new LocationInfo(), "id", place.id, "latitude", place.lat, "longitude", place.lon)
                .setAddress(place.name).setRemark(place.remark);
    }

    /** The address of the nearest place of the geocoder stand-in's list (com/amap/api/services/geocoder/places.txt). */
    private static String geocoderName(double lat, double lon) {
        String name = null;
        double best = Double.MAX_VALUE;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Onroad.class.getResourceAsStream("/com/amap/api/services/geocoder/places.txt"), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] place = line.split(",", 3);
                if (place.length < 3) continue;
                double km = Vehicles.km(lat, lon, Double.parseDouble(place[0]), Double.parseDouble(place[1]));
                if (km < best) {
                    best = km;
                    name = place[2];
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("geocoder places", e);
        }
        return name;
    }

    private Place place(String owner, int id) throws Exception {
        for (Place x : places.getOrDefault(owner, new ArrayList<>())) if (x.id == id) return x;
        throw Profiles.error(5, "没有这个地点");
    }

    /** The place's own name first, then the names the owner gave to places near it. */
    private List<String> names(String owner, int id) throws Exception {
        Place place = place(owner, id);
        List<String> names = new ArrayList<>();
        if (place.name != null) names.add(place.name);
        for (Place x : places.get(owner)) {
            if (x != place && x.name != null && !names.contains(x.name) && Vehicles.km(x.lat, x.lon, place.lat, place.lon) <= 1) names.add(x.name);
        }
        return names;
    }

    private List<Segment> tripsOn(String owner, LocalDate day) {
        List<Segment> list = new ArrayList<>();
        TreeMap<Long, Segment> mine = trips.getOrDefault(owner, new TreeMap<>());
        for (Segment trip : mine.subMap(start(day), start(day.plusDays(1))).values()) {
            derive(owner, trip, points.getOrDefault(owner, new TreeMap<>()));
            list.add(trip);
        }
        return list;
    }

    /** Moving trips only (not stays): km and minutes. */
    private double[] totals(String owner, LocalDate day) {
        double[] t = new double[3];
        for (Segment trip : tripsOn(owner, day)) {
            if (trip.mode == TravelMode.Stay) continue;
            t[0] += trip.distance;
            t[1] += (trip.endTime - trip.startTime) / 60000.0;
            t[2] = Math.max(t[2], trip.maxSpeed);
        }
        return t;
    }

    double distanceOn(String owner, LocalDate day) {
        return totals(owner, day)[0];
    }

    private RouteByDay routes(String owner, LocalDate day) {
        double[] t = totals(owner, day);
        return Seed.set(new RouteByDay(), "segments", tripsOn(owner, day), "time", start(day), "distance", t[0], "total_time", t[1]);
    }

    /** The owner's week day by day, against the averages of the owners who travelled that week, in the city and in the country. */
    private WeeklySummary week(String owner, LocalDate monday, int cityId) {
        List<Double> distances = new ArrayList<>();
        List<Double> times = new ArrayList<>();
        double[][] sums = new double[3][3];
        int[] travellers = new int[3];
        for (String other : trips.keySet()) {
            double[] w = new double[3];
            for (int d = 0; d < 7; d++) {
                double[] t = totals(other, monday.plusDays(d));
                if (other.equals(owner)) {
                    distances.add(t[0]);
                    times.add(t[1]);
                }
                w[0] += t[0];
                w[1] += t[1];
                w[2] = Math.max(w[2], t[2]);
            }
            if (w[1] == 0) continue;
            int[] groups = {2, ownerCity.getOrDefault(other, -1) == cityId ? 1 : -1, other.equals(owner) ? 0 : -1};
            for (int g : groups) {
                if (g < 0) continue;
                travellers[g]++;
                sums[g][0] += w[0];
                sums[g][1] += w[1];
                sums[g][2] = Math.max(sums[g][2], w[2]);
            }
        }
        while (distances.size() < 7) {
            distances.add(0.0);
            times.add(0.0);
        }
        double[] avg = new double[6];
        for (int g = 1; g < 3; g++) {
            avg[(g - 1) * 2] = travellers[g] == 0 ? 0 : sums[g][0] / travellers[g];
            avg[(g - 1) * 2 + 1] = travellers[g] == 0 ? 0 : sums[g][1] / travellers[g];
        }
        return Seed.set(new WeeklySummary(), "time", start(monday), "city_id", cityId, "total_distances", distances, "total_times", times,
                "user_total_distance", sums[0][0], "user_total_time", sums[0][1], "user_max_speed", sums[0][2],
                "city_total_distance", avg[0], "city_total_time", avg[1], "city_max_speed", sums[1][2],
                "country_total_distance", avg[2], "country_total_time", avg[3], "country_max_speed", sums[2][2]);
    }

    /** The day's rank by distance among all owners; PK: against the owner whose distance is nearest. */
    private ShakeResult shake(String owner, LocalDate day, ShakeQuery type) throws Exception {
        double mine = distanceOn(owner, day);
        int below = 0;
        int others = 0;
        String rival = null;
        double rivalKm = 0;
        for (String other : trips.keySet()) {
            if (other.equals(owner)) continue;
            double km = distanceOn(other, day);
            if (km == 0) continue;
            others++;
            if (km < mine) below++;
            if (rival == null || Math.abs(km - mine) < Math.abs(rivalKm - mine)) {
                rival = other;
                rivalKm = km;
            }
        }
        String text;
        if (type == ShakeQuery.PK) {
            text = rival == null ? String.format("今天我开了%.1f公里，还没有对手", mine)
                    : String.format("今天我开了%.1f公里，对手开了%.1f公里，我%s了", mine, rivalKm, mine >= rivalKm ? "赢" : "输");
        } else {
            text = String.format("今天我开了%.1f公里，超过了全国%d%%的车主", mine, others == 0 ? 100 : below * 100 / others);
        }
        return Seed.set(new ShakeResult(), "result_url", "http://127.0.0.1:" + server.port() + "/onroad/shake?text="
                + URLEncoder.encode(text, "UTF-8"), "share_content", text);
    }
}
