// STAND-IN server's route history: a vehicle's "track" in fleet.json holds the positions its device
// reports each day (time of day, position, speed, ignition); a playback request replays the days of
// its range and cuts them into trips, stops and idle spells, as the app's getReplay reads them.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Locale;

final class Replay {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

    private Replay() {
    }

    /** A reported position at its moment. */
    private record Point(LocalDateTime time, JsonObject report) {
        double lat() {
            return report.get("lat").getAsDouble();
        }

        double lon() {
            return report.get("lon").getAsDouble();
        }

        int speed() {
            return report.get("speed").getAsInt();
        }

        boolean ignition() {
            return report.has("ignition") && report.get("ignition").getAsBoolean();
        }

        long millis() {
            return Replay.millis(time);
        }
    }

    /** The trips, stops and totals of a vehicle between two moments (epoch milliseconds). */
    static JsonObject of(Fleet fleet, JsonObject vehicle, long from, long to) {
        return of(fleet, vehicle, time(from), time(to));
    }

    /** A moment as the app's epoch milliseconds, and back: both in this machine's time zone, as the app's. */
    static long millis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static LocalDateTime time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    /** The same between two local times. */
    static JsonObject of(Fleet fleet, JsonObject vehicle, LocalDateTime start, LocalDateTime end) {
        List<Point> points = points(vehicle, start, end);

        JsonArray trips = new JsonArray();
        JsonArray stoppages = new JsonArray();
        List<Point> trip = new ArrayList<>();
        Point stoppedAt = null;
        double totalKm = 0;
        long totalMinutes = 0;
        int totalAlerts = 0;
        for (Point point : points) {
            boolean moving = point.speed() > 0;
            if (trip.isEmpty()) {
                if (!moving) {
                    if (stoppedAt == null) stoppedAt = point;
                    continue;
                }
                if (stoppedAt != null) stoppages.add(stoppage(stoppedAt, point.time, stoppages.size()));
                stoppedAt = null;
                trip.add(point);
            } else {
                trip.add(point);
                if (!moving && !point.ignition()) { // ignition off ends the trip
                    JsonObject done = trip(fleet, vehicle, trip, trips.size() + 1);
                    totalKm += done.get("total_distance").getAsDouble();
                    totalMinutes += Duration.between(trip.get(0).time, point.time).toMinutes();
                    totalAlerts += done.getAsJsonArray("alerts").size();
                    trips.add(done);
                    trip = new ArrayList<>();
                    stoppedAt = point;
                }
            }
        }
        if (!trip.isEmpty()) {
            JsonObject done = trip(fleet, vehicle, trip, trips.size() + 1);
            totalKm += done.get("total_distance").getAsDouble();
            totalMinutes += Duration.between(trip.get(0).time, trip.get(trip.size() - 1).time).toMinutes();
            totalAlerts += done.getAsJsonArray("alerts").size();
            trips.add(done);
        }
        LocalDateTime now = LocalDateTime.now();
        if (stoppedAt != null) stoppages.add(stoppage(stoppedAt, end.isAfter(now) ? now : end, stoppages.size()));
        legs(fleet, vehicle, points, stoppages);

        JsonObject answer = new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("trips", trips.size());
        info.addProperty("distance", Math.round(totalKm));
        info.addProperty("time", hoursAndMinutes(totalMinutes));
        info.addProperty("alerts", totalAlerts);
        answer.add("trip_info", info);
        JsonObject about = new JsonObject();
        about.add("vehicle_id", vehicle.get("id"));
        about.add("vehicle_number", vehicle.get("number"));
        about.add("vehicle_type", vehicle.get("type"));
        about.addProperty("speed_unit", "km/h");
        about.addProperty("distance_unit", "km");
        answer.add("vehicle_info", about);
        answer.add("trips", trips);
        answer.add("stoppages", stoppages);
        answer.add("inactive", new JsonArray());
        return answer;
    }

    /** The positions a vehicle reports between two times, in time order. */
    private static List<Point> points(JsonObject vehicle, LocalDateTime start, LocalDateTime end) {
        List<Point> points = new ArrayList<>();
        JsonArray track = vehicle.has("track") ? vehicle.getAsJsonArray("track") : new JsonArray();
        LocalDateTime now = LocalDateTime.now(); // a device has reported nothing later than now
        for (LocalDate day = start.toLocalDate(); !day.isAfter(end.toLocalDate()); day = day.plusDays(1)) {
            for (JsonElement element : track) {
                JsonObject report = element.getAsJsonObject();
                LocalDateTime time = day.atTime(LocalTime.parse(report.get("time").getAsString(), TIME));
                if (!time.isBefore(start) && !time.isAfter(end) && !time.isAfter(now)) points.add(new Point(time, report));
            }
        }
        return points;
    }

    /** The reports a vehicle's device sends between two times, each with its moment. */
    static List<Map.Entry<LocalDateTime, JsonObject>> reports(JsonObject vehicle, LocalDateTime start, LocalDateTime end) {
        List<Map.Entry<LocalDateTime, JsonObject>> reports = new ArrayList<>();
        for (Point point : points(vehicle, start, end)) reports.add(Map.entry(point.time, point.report));
        return reports;
    }

    /**
     * The spells the ignition stays on or off between two times: start and end time, start and end
     * location, and whether it was on ("open"); the last spell lasts until the range's end.
     */
    static List<JsonObject> ignitionSpells(JsonObject vehicle, LocalDateTime start, LocalDateTime end) {
        List<JsonObject> spells = new ArrayList<>();
        Point from = null;
        Point last = null;
        for (Point point : points(vehicle, start, end)) {
            if (from != null && from.ignition() != point.ignition()) {
                spells.add(spell(from, point.time, point.report.get("location").getAsString()));
                from = null;
            }
            if (from == null) from = point;
            last = point;
        }
        if (from != null) spells.add(spell(from, end, last.report.get("location").getAsString()));
        return spells;
    }

    private static JsonObject spell(Point from, LocalDateTime until, String endLocation) {
        JsonObject spell = new JsonObject();
        spell.addProperty("STARTTIME", from.time.format(STAMP));
        spell.addProperty("ENDTIME", until.format(STAMP));
        spell.add("STARTLOCATION", from.report.get("location"));
        spell.addProperty("ENDLOCATION", endLocation);
        spell.addProperty("DURATION", hoursAndMinutes(Duration.between(from.time, until).toMinutes()));
        spell.addProperty("ISOPEN", from.ignition());
        return spell;
    }

    private static JsonObject trip(Fleet fleet, JsonObject vehicle, List<Point> points, int number) {
        Point first = points.get(0);
        Point last = points.get(points.size() - 1);
        JsonArray path = new JsonArray();
        JsonArray idle = new JsonArray();
        double km = 0;
        int maxSpeed = 0;
        int speedSum = 0;
        for (int i = 0; i < points.size(); i++) {
            Point point = points.get(i);
            if (i > 0) km += distanceKm(points.get(i - 1), point);
            JsonObject row = new JsonObject();
            row.addProperty("lat", point.lat());
            row.addProperty("lon", point.lon());
            row.addProperty("millis", point.millis());
            row.addProperty("time", point.time.format(STAMP));
            row.addProperty("speed", String.valueOf(point.speed()));
            row.addProperty("speed_unit", "km/h");
            row.addProperty("km", km); // rounded by whoever shows it, once
            row.addProperty("angle", i + 1 < points.size() ? bearing(point, points.get(i + 1)) : 0);
            row.add("location", point.report.get("location"));
            row.addProperty("status", point.speed() > 0 ? "RUNNING" : point.ignition() ? "IDLE" : "STOP");
            path.add(row);
            maxSpeed = Math.max(maxSpeed, point.speed());
            speedSum += point.speed();
            if (i > 0 && i + 1 < points.size() && point.speed() == 0 && point.ignition()) {
                Point moved = points.get(i + 1);
                JsonObject spell = new JsonObject();
                spell.addProperty("lat", point.lat());
                spell.addProperty("lon", point.lon());
                spell.add("location", point.report.get("location"));
                spell.addProperty("start_date_time", point.time.format(STAMP));
                spell.addProperty("end_date_time", moved.time.format(STAMP));
                spell.addProperty("duration", hoursAndMinutes(Duration.between(point.time, moved.time).toMinutes()));
                spell.addProperty("millis", point.millis());
                idle.add(spell);
            }
        }
        JsonArray alerts = new JsonArray();
        for (Map.Entry<JsonObject, LocalDateTime> raised : alerts(fleet, vehicle, first.time, last.time)) {
            JsonObject alert = raised.getKey();
            LocalDateTime time = raised.getValue();
            JsonObject row = new JsonObject();
            row.add("type", alert.get("type"));
            row.addProperty("alert_date", time.format(STAMP));
            row.addProperty("category", alert.get("category_id").getAsInt());
            row.add("start_lat", alert.get("lat"));
            row.add("start_lon", alert.get("lon"));
            row.add("end_lat", alert.get("lat"));
            row.add("end_lon", alert.get("lon"));
            row.add("start_location", alert.get("location"));
            row.add("information", alert.get("type"));
            row.addProperty("millis", millis(time));
            alerts.add(row);
        }
        JsonObject row = new JsonObject();
        row.addProperty("trip_id", number);
        row.addProperty("date", first.time.format(DAY));
        row.addProperty("start_date", first.time.format(DAY));
        row.addProperty("start_time", first.time.format(TIME));
        row.addProperty("end_date", last.time.format(DAY));
        row.addProperty("end_time", last.time.format(TIME));
        row.addProperty("start_lat", first.lat());
        row.addProperty("start_lon", first.lon());
        row.addProperty("end_lat", last.lat());
        row.addProperty("end_lon", last.lon());
        row.add("start_location", first.report.get("location"));
        row.add("end_location", last.report.get("location"));
        row.addProperty("start_millis", first.millis());
        row.addProperty("end_millis", last.millis());
        row.addProperty("total_distance", Math.round(km * 10) / 10.0);
        row.addProperty("total_duration", hoursAndMinutes(Duration.between(first.time, last.time).toMinutes()));
        row.addProperty("avg_speed", speedSum / points.size());
        row.addProperty("max_speed", maxSpeed);
        row.addProperty("driver_info", vehicle.has("driver") ? vehicle.get("driver").getAsString() : "--"); // the vehicle's driver
        row.add("path", path);
        row.add("idle", idle);
        row.add("alerts", alerts);
        row.addProperty("no_of_alert", alerts.size());
        row.addProperty("no_of_idle", idle.size());
        return row;
    }

    /** The alerts a vehicle raises between two times: fleet.json gives each one's time of day. */
    static List<Map.Entry<JsonObject, LocalDateTime>> alerts(Fleet fleet, JsonObject vehicle, LocalDateTime start, LocalDateTime end) {
        return daily(fleet, "alerts", vehicle, start, end);
    }

    /** The events of a list of fleet.json (each with its vehicle and time of day) that happen between two times. */
    static List<Map.Entry<JsonObject, LocalDateTime>> daily(Fleet fleet, String list, JsonObject vehicle, LocalDateTime start, LocalDateTime end) {
        List<Map.Entry<JsonObject, LocalDateTime>> raised = new ArrayList<>();
        for (LocalDate day = start.toLocalDate(); !day.isAfter(end.toLocalDate()); day = day.plusDays(1)) {
            for (JsonObject alert : fleet.list(list)) {
                LocalDateTime time = day.atTime(LocalTime.parse(alert.get("time").getAsString()));
                if (alert.get("vehicle_id").equals(vehicle.get("id")) && !time.isBefore(start) && !time.isAfter(end)
                        && !time.isAfter(LocalDateTime.now())) {
                    raised.add(Map.entry(alert, time));
                }
            }
        }
        raised.sort(Map.Entry.comparingByValue());
        return raised;
    }

    private static JsonObject stoppage(Point at, LocalDateTime until, int number) {
        JsonObject row = new JsonObject();
        row.addProperty("stop_no", String.valueOf(number + 1));
        row.addProperty("lat", at.lat());
        row.addProperty("lon", at.lon());
        row.add("location", at.report.get("location"));
        row.addProperty("millis", at.millis());
        row.addProperty("arrival", at.time.format(STAMP));
        row.addProperty("arrival_date", at.time.format(DAY));
        row.addProperty("arrival_time", at.time.format(TIME));
        row.addProperty("departure", until.format(STAMP));
        row.addProperty("departure_date", until.format(DAY));
        row.addProperty("departure_time", until.format(TIME));
        row.addProperty("halt", hoursAndMinutes(Duration.between(at.time, until).toMinutes()));
        return row;
    }

    /**
     * Each stop's way there, from the last stop's departure (the range's start for the first): its distance and
     * time, both also from the start, its average speed and the alerts raised on it.
     */
    private static void legs(Fleet fleet, JsonObject vehicle, List<Point> points, JsonArray stoppages) {
        if (points.isEmpty()) return;
        LocalDateTime start = points.get(0).time;
        LocalDateTime departed = start;
        for (JsonElement element : stoppages) {
            JsonObject stop = element.getAsJsonObject();
            LocalDateTime arrived = LocalDateTime.parse(stop.get("arrival").getAsString(), STAMP);
            double legKm = km(points, departed, arrived);
            long legMinutes = Duration.between(departed, arrived).toMinutes();
            JsonObject distance = new JsonObject();
            distance.addProperty("from_last_stop", String.format(Locale.ROOT, "%.1f", legKm));
            distance.addProperty("total_distance", String.format(Locale.ROOT, "%.1f", km(points, start, arrived)));
            stop.add("distance", distance);
            JsonObject duration = new JsonObject();
            duration.addProperty("from_last_stop", hoursAndMinutes(legMinutes));
            duration.addProperty("total_duration", hoursAndMinutes(Duration.between(start, arrived).toMinutes()));
            stop.add("duration", duration);
            stop.addProperty("avg_speed", legMinutes == 0 ? 0 : Math.round(legKm * 60 / legMinutes));
            stop.addProperty("alerts", alerts(fleet, vehicle, departed, arrived).size());
            departed = LocalDateTime.parse(stop.get("departure").getAsString(), STAMP);
        }
    }

    /** The kilometres driven between two moments. */
    private static double km(List<Point> points, LocalDateTime from, LocalDateTime to) {
        double km = 0;
        for (int i = 1; i < points.size(); i++) {
            Point a = points.get(i - 1);
            Point b = points.get(i);
            if (!a.time.isBefore(from) && !b.time.isAfter(to)) km += distanceKm(a, b);
        }
        return km;
    }

    /** Minutes as the app's "HH:mm" durations. */
    static String hoursAndMinutes(long minutes) {
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static double distanceKm(Point a, Point b) {
        double dLat = Math.toRadians(b.lat() - a.lat());
        double dLon = Math.toRadians(b.lon() - a.lon());
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.lat())) * Math.cos(Math.toRadians(b.lat())) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static long bearing(Point a, Point b) {
        double y = Math.sin(Math.toRadians(b.lon() - a.lon())) * Math.cos(Math.toRadians(b.lat()));
        double x = Math.cos(Math.toRadians(a.lat())) * Math.sin(Math.toRadians(b.lat()))
                - Math.sin(Math.toRadians(a.lat())) * Math.cos(Math.toRadians(b.lat())) * Math.cos(Math.toRadians(b.lon() - a.lon()));
        return Math.round((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }
}
