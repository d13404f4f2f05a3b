/*
 * The constructor seeds the tables from data files and then registers one handler per
 * vehicle_service call with the RPC server, so each call is a lambda over the maps and lists held
 * here. Calls that read or change an owner's data first turn the session id into an owner through
 * Profiles; vehicles are kept per owner and violations per vehicle id, with ids handed out from
 * two counters. Saving a vehicle and each query_violations call run lookUp again, which matches
 * the register on plate, city and the numbers each city requires, adds crawled JSON, and skips any
 * violation already known at the same time and address. violationCity records each new violation's
 * city, so a spot given through report joins that city's parking lists, or, when the city is 0,
 * those of any city in nearbyParking. The home screen call gathers counts, check point and spot
 * news, unread alerts, weather, limits and today's distance from server.onroad into one
 * LatestInfo.
 */
package cn.briletia.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import cn.briletia.rpc.*;
import cn.briletia.rpc.model.Violation;

/**
 * Stands in for the app's backend (README, "stubs/"): vehicle_service. Seeded from data/ (cities with
 * their plate prefixes and number rules, brands and types, the violation register, check points,
 * parking spots and roads, POIs, weather, tail-number limits, alerts, messages, app config); keeps
 * each owner's vehicles, their violations (found in the register, merged with what the client's
 * crawlers upload), read marks, settings and feedback.
 */
class Vehicles {
    static final int PAGE_SIZE = 20;
    static final double NEARBY_KM = 3;

    private final RpcServer server;
    final Map<Integer, City2> cities = new LinkedHashMap<>();
    final List<Brand> brands = Seed.load("brands.txt", Brand::new);
    final Map<Integer, List<VehicleType>> types = new HashMap<>();
    final List<Map<String, String>> register = Seed.rows("violations.txt");
    final Map<Integer, CheckPoint> checkPoints = new LinkedHashMap<>();
    final List<Map<String, String>> parking = Seed.rows("parking.txt");
    /** Spots users gave for their violations, with the city of the violation (0 when not known). */
    final List<Map.Entry<Integer, IllegalParkingAddress>> userAddresses = new ArrayList<>();
    final Map<Integer, Integer> violationCity = new HashMap<>();
    final List<Map<String, String>> roads = Seed.rows("roads.txt");
    final List<NearbyPoi> pois = Seed.load("pois.txt", NearbyPoi::new);
    final List<Map<String, String>> weather = Seed.rows("weather.txt");
    final List<Map<String, String>> limits = Seed.rows("limits.txt");
    final List<Map<String, String>> alerts = Seed.rows("alerts.txt");
    final List<Message2> messages = Seed.load("messages.txt", Message2::new);
    final Map<String, String> update = Seed.rows("update.txt").get(0);
    final GlobalConfig config = Seed.load("config.txt", GlobalConfig::new).get(0);

    /** Per owner: vehicles by id; per vehicle: violations by id; the owner's settings and read alerts. */
    final Map<String, Map<Integer, Vehicle>> vehicles = new HashMap<>();
    final Map<Integer, Map<Integer, Violation>> violations = new HashMap<>();
    final Map<String, GlobalConfig> settings = new HashMap<>();
    final Map<String, Set<Integer>> readAlerts = new HashMap<>();
    final List<Object[]> feedback = new ArrayList<>();
    private int nextVehicleId = 1;
    private int nextViolationId = 1;

    Vehicles(RpcServer server) {
        this.server = server;
        for (City2 city : Seed.load("cities.txt", City2::new)) cities.put(city.id, city);
        for (Map<String, String> row : Seed.rows("types.txt")) {
            types.computeIfAbsent(Integer.valueOf(row.get("brand_id")), k -> new ArrayList<>()).add(Seed.fill(new VehicleType(), row));
        }
        for (CheckPoint cp : Seed.load("checkpoints.txt", CheckPoint::new)) checkPoints.put(cp.checkPointId, cp);
        Profiles p = server.profiles;
        String s = "vehicle_service";
        server.on(s, "query_city_list", QueryCityListArgs::new, QueryCityListResult::new, a -> new ArrayList<>(cities.values()));
        server.on(s, "query_brand_types", QueryBrandTypesArgs::new, QueryBrandTypesResult::new, a -> brands);
        server.on(s, "query_vehicles_types", QueryVehiclesTypesArgs::new, QueryVehiclesTypesResult::new,
                a -> types.getOrDefault(a.brandId, new ArrayList<>()));
        server.on(s, "query_vehicles", QueryVehiclesArgs::new, QueryVehiclesResult::new,
                a -> new ArrayList<>(vehiclesOf(p.owner(a.sessionId)).values()));
        server.on(s, "query_vehicle", QueryVehicleArgs::new, QueryVehicleResult::new, a -> vehicle(p.owner(a.sessionId), a.vehicleId));
        server.on(s, "query_vehi_vio_num", QueryVehiVioNumArgs::new, QueryVehiVioNumResult::new,
                a -> count(vehicle(p.owner(a.sessionId), a.vehicleId)));
        server.on(s, "add_vehicle", AddVehicleArgs::new, AddVehicleResult::new, a -> save(p.owner(a.sessionId), a.vehicle, true));
        server.on(s, "update_vehicle", UpdateVehicleArgs::new, UpdateVehicleResult::new, a -> save(p.owner(a.sessionId), a.vehicle, false));
        server.on(s, "delete_vehicle", DeleteVehicleArgs::new, DeleteVehicleResult::new, a -> {
            String owner = p.owner(a.sessionId);
            vehicle(owner, a.vehicleId);
            vehiclesOf(owner).remove(a.vehicleId);
            violations.remove(a.vehicleId);
            return null;
        });
        server.on(s, "query_violations", QueryViolationsArgs::new, QueryViolationsResult::new, a -> query(p.owner(a.sessionId), a.req));
        server.on(s, "query_violation", QueryViolationArgs::new, QueryViolationResult::new, a -> violation(p.owner(a.sessionId), a.violationId));
        server.on(s, "mark_violations_read", MarkViolationsReadArgs::new, MarkViolationsReadResult::new, a -> {
            String owner = p.owner(a.sessionId);
            for (Object id : a.violationIds) violation(owner, (Integer) id).setIsRead(true);
            return null;
        });
        server.on(s, "mark_all_violations_read", MarkAllViolationsReadArgs::new, MarkAllViolationsReadResult::new, a -> {
            for (Violation v : violationsOf(vehicle(p.owner(a.sessionId), a.vehicleId))) v.setIsRead(true);
            return null;
        });
        server.on(s, "add_user_violation_address", AddUserViolationAddressArgs::new, AddUserViolationAddressResult::new,
                a -> report(violation(p.owner(a.sessionId), a.violationId), a.latitude, a.longitude));
        server.on(s, "query_check_point", QueryCheckPointArgs::new, QueryCheckPointResult::new, a -> {
            p.session(a.sessionId);
            if (!checkPoints.containsKey(a.checkPointId)) throw Profiles.error(2, "没有这个检查点");
            return checkPoints.get(a.checkPointId);
        });
        server.on(s, "query_frequent_check_points", QueryFrequentCheckPointsArgs::new, QueryFrequentCheckPointsResult::new, a -> {
            p.session(a.sessionId);
            return frequent(a.cityId);
        });
        server.on(s, "query_hot_illegal_parking_addresses", QueryHotAddressesArgs::new, QueryHotAddressesResult::new, a -> {
            p.session(a.sessionId);
            List<IllegalParkingAddress> hot = addresses(a.cityId, false);
            hot.sort(Comparator.comparingInt((IllegalParkingAddress x) -> x.recentViolationCount).reversed());
            return new ArrayList<>(hot.subList(0, Math.min(10, hot.size())));
        });
        server.on(s, "query_nearby_illegal_parking_info", QueryNearbyIllegalParkingInfoArgs::new, IllegalParkingInfoResult::new, a -> {
            p.session(a.sessionId);
            return nearbyParking(a.latitude, a.longitude, a.cityId);
        });
        server.on(s, "query_nearby_pois", NearbyPoisArgs::new, NearbyPoisResult::new, a -> {
            p.session(a.sessionId);
            List<NearbyPoi> near = new ArrayList<>();
            for (NearbyPoi poi : pois) {
                if (poi.poiType == a.poiType && km(a.latitude, a.longitude, poi.latitude, poi.longitude) <= NEARBY_KM) near.add(poi);
            }
            near.sort(Comparator.comparingDouble(x -> km(a.latitude, a.longitude, x.latitude, x.longitude)));
            return near;
        });
        server.on(s, "query_latest_infos", QueryLatestInfosArgs::new, QueryLatestInfosResult::new,
                a -> latest(p.owner(a.sessionId), a.cityId, a.checkPointsLastQueryTime));
        server.on(s, "mark_alertmsgs_read", MarkAlertMsgsReadArgs::new, MarkAlertMsgsReadResult::new, a -> {
            for (Object id : a.ids) readAlerts.computeIfAbsent(p.owner(a.sessionId), k -> new HashSet<>()).add((Integer) id);
            return null;
        });
        server.on(s, "sync_message", SyncMessageArgs::new, SyncMessageResult::new, a -> {
            p.session(a.sessionId);
            List<Message2> newer = new ArrayList<>();
            for (Message2 m : messages) if (m.messageId > a.maxId) newer.add(m);
            return newer;
        });
        server.on(s, "check_update", CheckUpdateArgs::new, CheckUpdateResult::new, a -> {
            String sent = p.session(a.sessionId).version;
            boolean newer = sent != null && sent.matches("\\d+") && Integer.parseInt(update.get("version_code")) > Integer.parseInt(sent);
            UpdateCheckResult r = Seed.set(new UpdateCheckResult(), "has_update", newer);
            return newer ? Seed.fill(r, update).setDownloadUrl("http://127.0.0.1:" + server.port() + update.get("download_path")) : r;
        });
        server.on(s, "query_global_config", QueryGlobalConfigArgs::new, QueryGlobalConfigResult::new, a -> {
            GlobalConfig mine = settings.get(p.owner(a.sessionId));
            GlobalConfig c = (GlobalConfig) config.deepCopy();
            if (mine != null) c.setEnablePush(mine.enablePush).setOnroadDailyPush(mine.onroadDailyPush).setOnroadStatus(mine.onroadStatus);
            return Seed.set(c, "crawl_script_url", "http://127.0.0.1:" + server.port() + TrafficSite.PLUGIN);
        });
        server.on(s, "update_global_config", UpdateGlobalConfigArgs::new, UpdateGlobalConfigResult::new, a -> {
            String owner = p.owner(a.sessionId);
            if (a.globalConfig == null) throw invalid("没有设置");
            settings.put(owner, a.globalConfig);
            return null;
        });
        server.on(s, "add_feedback", AddFeedbackArgs::new, AddFeedbackResult::new, a -> {
            String owner = p.owner(a.sessionId);
            if (a.feedback == null || a.feedback.content == null || a.feedback.content.trim().isEmpty()) throw Profiles.error(3, "请填写反馈内容");
            feedback.add(new Object[] {owner, a.feedback});
            return null;
        });
        recogniser(p);
    }

    Map<Integer, Vehicle> vehiclesOf(String owner) {
        return vehicles.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    private Vehicle vehicle(String owner, int id) throws InvalidParamException {
        Vehicle v = vehiclesOf(owner).get(id);
        if (v == null) throw invalid("没有这辆车");
        return v;
    }

    static InvalidParamException invalid(String msg) {
        InvalidParamException e = new InvalidParamException();
        e.msg = msg;
        return e;
    }

    /** Checks the plate and, for each driving city, the engine and body numbers that city's rules require. */
    private Vehicle save(String owner, Vehicle v, boolean add) throws Exception {
        if (v == null || v.licensePlateNum == null || !v.licensePlateNum.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
            throw invalid("车牌号格式错误");
        }
        if (v.drivingCities == null || v.drivingCities.isEmpty()) throw invalid("请选择查询城市");
        for (Object id : v.drivingCities) {
            City2 city = cities.get(id);
            if (city == null) throw invalid("不支持的城市");
            if (!number(city, VehicleNumType.ENGINE, city.engineLength, 6, v.engineNum)) throw invalid(city.name + "需要发动机号");
            if (!number(city, VehicleNumType.BODY, city.bodyLength, 17, v.bodyNum)) throw invalid(city.name + "需要车架号");
        }
        for (Vehicle other : vehiclesOf(owner).values()) {
            if (other.licensePlateNum.equals(v.licensePlateNum) && (add || other.vehicleId != v.vehicleId)) {
                DuplicateException e = new DuplicateException();
                e.msg = "该车辆已存在";
                throw e;
            }
        }
        if (add) {
            Seed.set(v, "id", nextVehicleId++);
        } else {
            vehicle(owner, v.vehicleId);
        }
        vehiclesOf(owner).put(v.vehicleId, v);
        lookUp(v, null);
        return v;
    }

    private static boolean number(City2 city, VehicleNumType type, int length, int full, String value) {
        if (city.vehicleNumLimits == null || !city.vehicleNumLimits.contains(type)) return true;
        return value != null && value.matches("[A-Za-z0-9]*") && value.length() >= (length > 0 ? length : full);
    }

    /** Whether the register's number matches the vehicle's as far as the city asks for it (its last digits, or all). */
    static boolean same(City2 city, VehicleNumType type, int length, String registered, String given) {
        if (city.vehicleNumLimits == null || !city.vehicleNumLimits.contains(type)) return true;
        if (registered == null || given == null) return false;
        if (length <= 0) return registered.equalsIgnoreCase(given);
        return registered.length() >= length && given.length() >= length
                && registered.substring(registered.length() - length).equalsIgnoreCase(given.substring(given.length() - length));
    }

    List<Violation> violationsOf(Vehicle v) {
        return new ArrayList<>(violations.computeIfAbsent(v.vehicleId, k -> new LinkedHashMap<>()).values());
    }

    /**
     * Finds the vehicle's violations in the register (by plate, in its driving cities, with the numbers
     * each city requires; a city whose site asks for a captcha only through the app's crawlers) and
     * merges the crawlers' JSON (an array of objects named by Violation's fields, or of a city's
     * {"city_id", "violations": [such objects]}); returns how many it had not known.
     */
    private int lookUp(Vehicle v, String crawled) throws Exception {
        Map<Integer, Violation> known = violations.computeIfAbsent(v.vehicleId, k -> new LinkedHashMap<>());
        List<Violation> found = new ArrayList<>();
        List<Integer> foundCity = new ArrayList<>();
        for (Map<String, String> row : register) {
            City2 city = cities.get(Integer.valueOf(row.get("city_id")));
            if (row.get("plate").equals(v.licensePlateNum) && v.drivingCities.contains(city.id) && city.cityStatus != VerifyCodeMode.REQUIRE_VERIFY_CODE
                    && same(city, VehicleNumType.ENGINE, city.engineLength, row.get("engine_num"), v.engineNum)
                    && same(city, VehicleNumType.BODY, city.bodyLength, row.get("body_num"), v.bodyNum)) {
                Violation violation = Seed.fill(new Violation(), row);
                if (row.containsKey("check_point_id")) violation.checkPoint = checkPoints.get(Integer.valueOf(row.get("check_point_id")));
                found.add(violation);
                foundCity.add(city.id);
            }
        }
        if (crawled != null && crawled.trim().startsWith("[")) {
            JSONArray array = new JSONArray(crawled);
            for (int i = 0; i < array.length(); i++) {
                JSONObject city = array.optJSONObject(i);
                JSONArray list = city == null ? null : city.optJSONArray("violations");
                for (int j = 0; j < (list == null ? 1 : list.length()); j++) {
                    JSONObject o = list == null ? city : list.optJSONObject(j);
                    if (o == null || !o.has("violation_time")) continue;
                    Map<String, String> row = new HashMap<>();
                    for (java.util.Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        row.put(key, String.valueOf(o.get(key)));
                    }
                    found.add(Seed.fill(new Violation(), row));
                    foundCity.add(list == null ? 0 : city.optInt("city_id"));
                }
            }
        }
        int added = 0;
        for (int i = 0; i < found.size(); i++) {
            Violation f = found.get(i);
            boolean seen = false;
            for (Violation k : known.values()) {
                seen |= k.violationTime == f.violationTime && String.valueOf(k.violationAddress).equals(String.valueOf(f.violationAddress));
            }
            if (seen) continue;
            Seed.set(f, "id", nextViolationId++, "vehicle_id", v.vehicleId, "is_read", false);
            if (f.violationStatus == null) Seed.set(f, "violation_status", HandleStatus.UNHANDLED);
            Seed.set(f, "modifiable", f.violationLatitude == 0 && f.violationLongitude == 0);
            known.put(f.violationId, f);
            violationCity.put(f.violationId, foundCity.get(i));
            added++;
        }
        Seed.set(v, "vehicle_status", ResponseCode.OK);
        return added;
    }

    /** A page (PAGE_SIZE, from 0) of the vehicle's violations with the asked status (all when none), newest first. */
    private QueryViolationsResp query(String owner, ViolationQuery req) throws Exception {
        Vehicle v = vehiclesOf(owner).get(req.vehicleId);
        if (v == null) {
            return Seed.set(new QueryViolationsResp(), "data", new ArrayList<>(), "vehicle_status", ResponseCode.ERROR, "message", "没有这辆车");
        }
        int added = lookUp(v, req.newViolations);
        List<Violation> list = new ArrayList<>();
        int fine = 0;
        int points = 0;
        for (Violation x : violationsOf(v)) {
            if (req.status == null || req.status == x.violationStatus) {
                list.add(x);
                fine += x.violationFine;
                points += x.violationPoints;
            }
        }
        list.sort(Comparator.comparingLong((Violation x) -> x.violationTime).reversed());
        int from = Math.min(list.size(), Math.max(0, req.page) * PAGE_SIZE);
        return Seed.set(new QueryViolationsResp(), "data", new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE))),
                "total_count", list.size(), "total_fine", fine, "total_point", points, "page_size", PAGE_SIZE,
                "new_violation_count", added, "vehicle_status", ResponseCode.OK, "data_timestamp", System.currentTimeMillis());
    }

    private Violation violation(String owner, int id) throws Exception {
        for (Vehicle v : vehiclesOf(owner).values()) {
            Violation x = violations.computeIfAbsent(v.vehicleId, k -> new LinkedHashMap<>()).get(id);
            if (x != null) return x;
        }
        throw Profiles.error(2, "没有这条违章");
    }

    /** The place a user gives for a violation: kept on it, and as a user-provided parking spot of its city. */
    private Object report(Violation v, double lat, double lon) {
        Seed.set(v, "violation_latitude", lat, "violation_longitude", lon, "modifiable", false);
        userAddresses.add(Map.entry(violationCity.getOrDefault(v.violationId, 0),
                Seed.set(new IllegalParkingAddress(), "id", 100000 + userAddresses.size(), "address", v.violationAddress,
                "latitude", lat, "longitude", lon, "violation_type", v.violationType, "violation_fine", v.violationFine,
                "violation_points", v.violationPoints, "last_violation_time", v.violationTime, "recent_violation_count", 1,
                "provided_by_user", true)));
        return null;
    }

    private VehicleViolationCount count(Vehicle v) {
        Set<Integer> unread = new HashSet<>();
        int[] n = new int[7];
        for (Violation x : violationsOf(v)) {
            boolean unhandled = x.violationStatus == HandleStatus.UNHANDLED;
            if (!x.isRead) {
                unread.add(x.violationId);
                n[0] += x.violationPoints;
                n[1] += x.violationFine;
            }
            n[2] += x.violationPoints;
            n[3] += x.violationFine;
            if (unhandled) {
                n[4] += x.violationPoints;
                n[5] += x.violationFine;
                n[6]++;
            }
        }
        return Seed.set(new VehicleViolationCount(), "vehicle_id", v.vehicleId, "unreaded_ids", unread, "unhandled_count", n[6],
                "unread_violation_point", n[0], "unread_violation_fine", n[1], "total_violation_ponit", n[2],
                "total_violation_fine", n[3], "unhandled_violation_point", n[4], "unhandled_violation_fine", n[5]);
    }

    private List<CheckPoint> frequent(int cityId) {
        List<CheckPoint> list = new ArrayList<>();
        for (CheckPoint cp : checkPoints.values()) if (cp.cityId == cityId) list.add(cp);
        list.sort(Comparator.comparingInt((CheckPoint x) -> x.recentViolationCount).reversed());
        return new ArrayList<>(list.subList(0, Math.min(10, list.size())));
    }

    /** The city's spots; with anyCity, also those users gave where the city is not known. */
    private List<IllegalParkingAddress> addresses(int cityId, boolean anyCity) {
        List<IllegalParkingAddress> list = new ArrayList<>();
        for (Map<String, String> row : parking) {
            if (Integer.parseInt(row.get("city_id")) == cityId) list.add(Seed.fill(new IllegalParkingAddress(), row));
        }
        for (Map.Entry<Integer, IllegalParkingAddress> e : userAddresses) {
            if (e.getKey() == cityId || anyCity && e.getKey() == 0) list.add(e.getValue());
        }
        return list;
    }

    /** Spots within NEARBY_KM, nearest first, the roads that pass near, and how many of the spots users gave. */
    private IllegalParkingInfo nearbyParking(double lat, double lon, int cityId) {
        List<IllegalParkingAddress> near = new ArrayList<>();
        int users = 0;
        for (IllegalParkingAddress a : addresses(cityId, true)) {
            if (km(lat, lon, a.latitude, a.longitude) <= NEARBY_KM) {
                near.add(a);
                if (a.providedByUser) users++;
            }
        }
        near.sort(Comparator.comparingDouble(x -> km(lat, lon, x.latitude, x.longitude)));
        List<Road> nearRoads = new ArrayList<>();
        for (Map<String, String> row : roads) {
            List<RoadPoint> points = new ArrayList<>();
            boolean close = false;
            for (String pair : row.get("points").split(";")) {
                String[] ll = pair.trim().split(" ");
                RoadPoint point = Seed.set(new RoadPoint(), "latitude", Double.valueOf(ll[0]), "longitude", Double.valueOf(ll[1]));
                close |= km(lat, lon, point.getLatitude(), point.getLongitude()) <= NEARBY_KM;
                points.add(point);
            }
            if (close) nearRoads.add(new Road().setPoints(points).setType(Integer.parseInt(row.get("type"))));
        }
        return new IllegalParkingInfo().setAddresses(near).setRoads(nearRoads).setNewAddressCount(users);
    }

    /** The home screen: the owner's vehicles' counts, the city's check points and spots since the last query, alerts, weather and limits. */
    private LatestInfo latest(String owner, int cityId, long since) throws Exception {
        City2 city = cities.get(cityId);
        if (city == null) throw invalid("不支持的城市");
        List<VehicleViolationCount> counts = new ArrayList<>();
        for (Vehicle v : vehiclesOf(owner).values()) counts.add(count(v));
        int added = 0;
        long cpTime = 0;
        for (CheckPoint cp : checkPoints.values()) {
            if (cp.cityId != cityId) continue;
            if (cp.addedTime > since) added++;
            cpTime = Math.max(cpTime, cp.addedTime);
        }
        int newSpots = 0;
        long spotTime = 0;
        for (IllegalParkingAddress a : addresses(cityId, false)) {
            if (a.lastViolationTime > since) newSpots++;
            spotTime = Math.max(spotTime, a.lastViolationTime);
        }
        List<AlertMsg> alertMsgs = new ArrayList<>();
        Set<Integer> read = readAlerts.getOrDefault(owner, new HashSet<>());
        for (Map<String, String> row : alerts) {
            AlertMsg m = Seed.fill(new AlertMsg(), row);
            if (Integer.parseInt(row.get("city_id")) == cityId && !read.contains(m.id)) alertMsgs.add(m);
        }
        LocalDate today = LocalDate.now(Profiles.CHINA);
        // Each day's weather at the midnight that starts it on this machine's clock, the key the app looks days up by.
        ZonedDateTime midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault());
        TreeMap<Integer, Weather> days = new TreeMap<>();
        Integer temperature = null;
        for (Map<String, String> row : weather) {
            if (Integer.parseInt(row.get("city_id")) != cityId) continue;
            int day = Integer.parseInt(row.get("day"));
            days.put(day, Seed.set(Seed.fill(new Weather(), row), "weather_time", midnight.plusDays(day).toInstant().toEpochMilli()));
            if (day == 0 && row.containsKey("current_temperature")) temperature = Integer.valueOf(row.get("current_temperature"));
        }
        LatestInfo info = Seed.set(new LatestInfo(), "vehi_vio_nums", counts, "cp_added_count", added, "cp_update_time", cpTime,
                "frequent_cp_update_time", cpTime, "frequent_check_points", frequent(cityId), "hot_ipa_update_time", spotTime,
                "new_ipa_count", newSpots, "alert_msgs", alertMsgs, "weathers", new ArrayList<>(days.values()),
                "today_distance", server.onroad.distanceOn(owner, today));
        for (Map<String, String> row : limits) {
            if (Integer.parseInt(row.get("city_id")) == cityId) Seed.set(info, "tail_num_limit", Seed.fill(new TailNumLimit(), row));
        }
        if (temperature != null) Seed.set(info, "current_temperature", temperature);
        return info;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /**
     * recognize_driving_license: reading a plate from a picture can't be had here, so a plain recogniser. It
     * knows the photos of data/licences.txt by their digest and answers each one's vehicle (plate, engine
     * number, registration date); any other photo can't be read (iim).
     */
    private void recogniser(Profiles p) {
        Map<String, Vehicle> licences = new HashMap<>();
        for (Map<String, String> row : Seed.rows("licences.txt")) {
            try (java.io.InputStream in = Vehicles.class.getResourceAsStream("data/" + row.get("photo"))) {
                licences.put(digest(in.readAllBytes()), Seed.fill(new Vehicle(), row));
            } catch (java.io.IOException e) {
                throw new IllegalStateException("seed file " + row.get("photo"), e);
            }
        }
        server.on("vehicle_service", "recognize_driving_license", RecognizeDrivingLicenseArgs::new, RecognizeDrivingLicenseResult::new, a -> {
            p.session(a.sessionId);
            byte[] photo = new byte[a.photo == null ? 0 : a.photo.size()];
            for (int i = 0; i < photo.length; i++) photo[i] = a.photo.get(i);
            Vehicle v = licences.get(digest(photo));
            if (v == null) throw invalid("图片未能成功识别，请重新拍摄上传");
            return v;
        });
    }

    private static String digest(byte[] bytes) {
        try {
            return java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
