// STAND-IN server's reports: alerts, travel, trip and stoppage reports of a date range, worked out
// from the vehicles' route history (Replay) and alerts, with the keys the app's report models read.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Reports {
    /** The app's report dates ("dd-MM-yyyy HH:mm:ss"). */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private Reports() {
    }

    static void register(StubServer server, Fleet fleet) {
        server.on("getAlertDashBoardData", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            LocalDateTime start = time(request, "fromDate");
            LocalDateTime end = time(request, "toDate");
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : Operations.vehiclesFor(fleet, user, request.get("vehicleId"))) {
                for (Map.Entry<JsonObject, LocalDateTime> raised : Replay.alerts(fleet, vehicle, start, end)) {
                    JsonObject alert = raised.getKey();
                    JsonObject row = new JsonObject();
                    row.add("VEHICLENO", vehicle.get("number"));
                    row.addProperty("ALERTDATE", raised.getValue().format(STAMP));
                    row.add("ALERT", alert.get("type"));
                    row.add("LOCATION", alert.get("location"));
                    row.add("CATEGORY", alert.get("category_id"));
                    row.addProperty("CONNECTEDENTITY", "");
                    row.add("LAT", alert.get("lat"));
                    row.add("LON", alert.get("lon"));
                    rows.add(row);
                }
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getTravelSummary", request -> perVehicle(fleet, request, (vehicle, start, end) -> travel(fleet, vehicle, start, end)));

        server.on("getTravelDetailSummary", request -> perDay(fleet, request, "vehicleId", (vehicle, start, end) -> {
            JsonObject row = travel(fleet, vehicle, start, end);
            row.add("day_start_odom", row.remove("start_odometer"));
            row.add("day_end_odom", row.remove("end_odometer"));
            return row;
        }));

        server.on("getStopPageSummary", request -> perVehicle(fleet, request, (vehicle, start, end) -> {
            JsonObject row = travel(fleet, vehicle, start, end);
            JsonArray stops = Replay.of(fleet, vehicle, start, end).getAsJsonArray("stoppages");
            long longest = 0;
            for (JsonElement stop : stops) longest = Math.max(longest, minutes(stop.getAsJsonObject().get("halt").getAsString()));
            row.addProperty("VEHICLE_ID", vehicle.get("id").getAsString());
            row.addProperty("TOTALSTOP", String.valueOf(stops.size()));
            row.addProperty("max_stop", Replay.hoursAndMinutes(longest));
            return row;
        }));

        server.on("getStopPageDetailSummary", request -> {
            JsonObject vehicle = Operations.vehicleOf(fleet, request, "vehicleId");
            if (vehicle == null) return StubServer.Envelope.fail("Unknown vehicle");
            LocalDateTime start = time(request, "fromDate");
            LocalDateTime end = time(request, "toDate");
            JsonArray rows = new JsonArray();
            JsonArray stops = Replay.of(fleet, vehicle, start, end).getAsJsonArray("stoppages");
            for (JsonElement element : stops) {
                JsonObject stop = element.getAsJsonObject();
                LocalDateTime arrival = LocalDateTime.parse(stop.get("arrival").getAsString(), STAMP);
                LocalDateTime departure = LocalDateTime.parse(stop.get("departure").getAsString(), STAMP);
                JsonObject row = new JsonObject();
                row.add("STOPNO", stop.get("stop_no"));
                row.add("ARRIVALDATE", stop.get("arrival_date"));
                row.add("ARRIVALTIME", stop.get("arrival_time"));
                row.add("DEPARTUREDATE", stop.get("departure_date"));
                row.add("DEPARTURETIME", stop.get("departure_time"));
                row.add("DURATION", stop.get("halt"));
                long parked = 0; // the halt's minutes with the ignition off
                for (JsonObject spell : Replay.ignitionSpells(vehicle, arrival, departure)) {
                    if (!spell.get("ISOPEN").getAsBoolean()) parked += minutes(spell.get("DURATION").getAsString());
                }
                row.addProperty("PARKING", Replay.hoursAndMinutes(parked));
                row.addProperty("DISTANCE", "0");
                row.addProperty("NOOFALERT", String.valueOf(Replay.alerts(fleet, vehicle, arrival, departure).size()));
                row.add("LOCATION", stop.get("location"));
                row.add("LAT", stop.get("lat"));
                row.add("LON", stop.get("lon"));
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getVehicleList", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            JsonArray rows = new JsonArray();
            boolean fuel = "FuelCalibration".equals(request.get("DataFor"));
            for (JsonObject vehicle : fleet.vehiclesOf(user)) {
                if (fuel && !vehicle.has("fuel_capacity")) continue; // a fuel sensor's vehicles alone
                JsonObject row = new JsonObject();
                row.add("VEHICLEID", vehicle.get("id"));
                row.add("VEHICLENO", vehicle.get("number"));
                row.addProperty("SPEED_UNIT", "km/h");
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getDailyTravelDetail", request -> {
            JsonObject vehicle = Operations.vehicleOf(fleet, request, "vehicleId");
            if (vehicle == null) return StubServer.Envelope.fail("Unknown vehicle");
            JsonArray rows = new JsonArray();
            double km = 0;
            for (JsonElement trip : Replay.of(fleet, vehicle, time(request, "fromDate"), time(request, "toDate")).getAsJsonArray("trips")) {
                double tripStart = km;
                for (JsonElement element : trip.getAsJsonObject().getAsJsonArray("path")) {
                    JsonObject point = element.getAsJsonObject();
                    km = tripStart + point.get("km").getAsDouble();
                    JsonObject row = new JsonObject();
                    row.add("VEHICLE_ID", vehicle.get("id"));
                    row.add("VEHICLE_NUMBER", vehicle.get("number"));
                    row.add("VEHICLETYPE", vehicle.get("type"));
                    row.addProperty("COMPANY", companyName(fleet, vehicle));
                    row.addProperty("IGNITION", point.get("status").getAsString().equals("STOP") ? "OFF" : "ON");
                    row.add("DATETIME", point.get("time"));
                    row.addProperty("DISTANCE", String.valueOf(Math.round(km * 10) / 10.0));
                    row.add("AVGSPEED", point.get("speed"));
                    row.add("LOCATION", point.get("location"));
                    row.add("LAT", point.get("lat"));
                    row.add("LON", point.get("lon"));
                    rows.add(row);
                }
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getWorkHourSummary", request -> workHours(fleet, request, (vehicle, start, end) -> {
            JsonObject travel = travel(fleet, vehicle, start, end);
            JsonArray rows = new JsonArray();
            JsonObject row = new JsonObject();
            row.add("work_summary_pk", vehicle.get("id"));
            row.add("vehicle_information", vehicle.get("number"));
            row.addProperty("driver_name", vehicle.has("driver") ? vehicle.get("driver").getAsString() : "");
            row.add("company", travel.get("COMPANY"));
            row.addProperty("branch", branchName(fleet, vehicle));
            row.add("total_running_duration", travel.get("RUNNINGTIME"));
            row.add("total_running_km", travel.get("RUNNINGDISTANCE"));
            row.add("total_stop_duration", travel.get("STOPTIME"));
            row.addProperty("distance_unit", "km");
            row.addProperty("alert", Integer.parseInt(travel.get("ALERT").getAsString()));
            rows.add(row);
            return rows;
        }));

        server.on("getWorkHourDetail", request -> workHours(fleet, request, (vehicle, start, end) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : Replay.of(fleet, vehicle, start, end).getAsJsonArray("trips")) {
                JsonObject trip = element.getAsJsonObject();
                LocalDateTime from = LocalDateTime.parse(trip.get("start_date").getAsString() + " " + trip.get("start_time").getAsString() + ":00", STAMP);
                LocalDateTime to = LocalDateTime.parse(trip.get("end_date").getAsString() + " " + trip.get("end_time").getAsString() + ":00", STAMP);
                JsonObject row = new JsonObject();
                row.add("work_hour_pk", trip.get("trip_id"));
                row.addProperty("start_time", from.format(STAMP));
                row.addProperty("end_time", to.format(STAMP));
                row.add("start_location", trip.get("start_location"));
                row.add("end_location", trip.get("end_location"));
                row.add("total_running_duration", trip.get("total_duration"));
                row.addProperty("total_running_km", trip.get("total_distance").getAsString());
                row.addProperty("total_stop_duration", Replay.hoursAndMinutes(idleMinutes(trip)));
                row.addProperty("inactive_duration", "00:00");
                row.addProperty("alert", trip.getAsJsonArray("alerts").size());
                rows.add(row);
            }
            return rows;
        }));

        server.on("getDigitalPortSummary", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            LocalDateTime start = time(request, "fromDate");
            LocalDateTime end = time(request, "toDate");
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : Operations.vehiclesFor(fleet, user, request.get("vehicleId"))) {
                JsonArray ports = new JsonArray();
                int total = 0;
                for (JsonElement element : Devices.ports(fleet, vehicle)) {
                    JsonObject port = element.getAsJsonObject();
                    List<JsonObject> spells = port.get("name").getAsString().equals("IGNITION")
                            ? Replay.ignitionSpells(vehicle, start, end) : List.of(); // the track reports the ignition alone
                    long open = 0;
                    long closed = 0;
                    int opened = 0;
                    for (JsonObject spell : spells) {
                        boolean on = spell.get("ISOPEN").getAsBoolean();
                        if (on) opened++;
                        if (on) open += minutes(spell.get("DURATION").getAsString()); else closed += minutes(spell.get("DURATION").getAsString());
                    }
                    JsonObject row = new JsonObject();
                    row.add("PORT", port.get("name"));
                    row.add("PORT_NO", port.get("allocation"));
                    row.addProperty("EVENTS", String.valueOf(spells.size()));
                    row.addProperty("NO_OF_OPEN", String.valueOf(opened));
                    row.addProperty("NO_OF_CLOSE", String.valueOf(spells.size() - opened));
                    row.addProperty("OPEN_DURATION", Replay.hoursAndMinutes(open));
                    row.addProperty("CLOSE_DURATION", Replay.hoursAndMinutes(closed));
                    ports.add(row);
                    total += spells.size();
                }
                JsonObject row = new JsonObject();
                row.addProperty("VEHICLE_ID", vehicle.get("id").getAsString());
                row.add("VEHICLE_NO", vehicle.get("number"));
                row.addProperty("TOTAL_ATTACHED_PORTS", String.valueOf(ports.size()));
                row.addProperty("TOTAL_EVENTS", String.valueOf(total));
                row.add("PORTS", ports);
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getDigitalPortDetailsData", request -> perDay(fleet, request, "vehicle_id", (vehicle, start, end) -> {
            if (!request.get("PropertyId", "").equals("1")) return null; // the track reports the ignition (port 1) alone
            List<JsonObject> spells = Replay.ignitionSpells(vehicle, start, end);
            if (spells.isEmpty()) return null;
            JsonObject day = new JsonObject();
            day.addProperty("DATE", start.format(DAY) + " " + start.format(DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH))); // the day's tab: its date, then its weekday
            JsonArray events = new JsonArray();
            spells.forEach(events::add);
            day.add("EVENTS", events);
            return day;
        }));

        server.on("getChartData", request -> {
            JsonObject vehicle = Operations.vehicleOf(fleet, request, "VehicleId");
            if (vehicle == null || !vehicle.has("fuel_capacity")) return StubServer.Envelope.fail("No fuel sensor on this vehicle");
            LocalDateTime start = LocalDate.parse(request.get("FromDate"), DAY).atStartOfDay();
            LocalDateTime end = LocalDate.parse(request.get("ToDate"), DAY).atTime(LocalTime.MAX);
            double capacity = vehicle.get("fuel_capacity").getAsDouble();
            JsonArray rows = new JsonArray();
            JsonObject previous = null;
            double km = 0;
            for (Map.Entry<LocalDateTime, JsonObject> reported : Replay.reports(vehicle, start, end)) {
                JsonObject report = reported.getValue();
                double litres = report.get("fuel").getAsDouble();
                if (previous != null) km += metres(report, previous) / 1000;
                previous = report;
                JsonObject row = new JsonObject();
                row.addProperty("time_millis", String.valueOf(Replay.millis(reported.getKey())));
                row.addProperty("time", reported.getKey().format(STAMP));
                row.addProperty("ignition", report.get("ignition").getAsBoolean() ? 1 : 0);
                row.addProperty("ignition_attach", true);
                row.addProperty("speed", report.get("speed").getAsString());
                row.addProperty("voltage", report.has("voltage") ? report.get("voltage").getAsString() : "NA");
                row.addProperty("distance", String.valueOf(Math.round(km * 10) / 10.0));
                row.addProperty("port_unit", "L");
                row.addProperty("fuel", String.valueOf(litres));
                row.addProperty("fuel_percentage", String.valueOf(Math.round(litres * 100 / capacity)));
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getFuelEventSummaryReport", request -> fuelSummary(fleet, request, request.get("vehicle_id"), false));

        server.on("getFuelEventDetailSummaryReport", request -> fuelSummary(fleet, request, request.get("pid"), true));

        server.on("getFuelEventDetailReport", request -> {
            JsonObject vehicle = Operations.vehicleOf(fleet, request, "vehicle_id");
            if (vehicle == null || !vehicle.has("fuel_capacity")) return StubServer.Envelope.fail("No fuel sensor on this vehicle");
            JsonArray rows = new JsonArray();
            fuelEvents(vehicle, time(request, "from_date"), time(request, "to_date")).forEach(rows::add);
            return StubServer.Envelope.ok(rows);
        });

        server.on("getEstimatedFuelSummaryReport", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            LocalDateTime start = time(request, "from_date");
            LocalDateTime end = time(request, "to_date");
            boolean byDuration = "2".equals(request.get("based_on")); // 1 or none: by distance
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : Operations.vehiclesFor(fleet, user, request.get("vehicleId"))) {
                if (!Operations.matches(vehicle, "company_id", request.get("company_id"))
                        || !Operations.matches(vehicle, "branch_id", request.get("branch_id"))) continue;
                JsonObject travel = travel(fleet, vehicle, start, end);
                double km = Double.parseDouble(travel.get("RUNNINGDISTANCE").getAsString());
                long working = minutes(travel.get("RUNNINGTIME").getAsString());
                double litres = estimatedLitres(fleet, km, working, byDuration);
                JsonObject row = new JsonObject();
                row.add("object_id", vehicle.get("id"));
                row.add("object", vehicle.get("number"));
                row.add("company", travel.get("COMPANY"));
                row.addProperty("branch", branchName(fleet, vehicle));
                row.addProperty("based_on", byDuration ? "Duration" : "Distance");
                row.addProperty("distance", km);
                row.add("working_duration", travel.get("RUNNINGTIME"));
                row.addProperty("fuel_consumption", litres);
                row.addProperty("avg_fuel", litres == 0 ? 0 : Math.round(km / litres * 10) / 10.0);
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getEstimatedFuelDetailReport", request -> {
            JsonObject vehicle = Operations.vehicleOf(fleet, request, "vehicle_id");
            if (vehicle == null) return StubServer.Envelope.fail("Unknown vehicle");
            JsonArray rows = new JsonArray();
            for (JsonElement element : Replay.of(fleet, vehicle, time(request, "from_date"), time(request, "to_date")).getAsJsonArray("trips")) {
                JsonObject trip = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("date", trip.get("start_date"));
                row.add("start_time", trip.get("start_time"));
                row.add("end_time", trip.get("end_time"));
                row.add("start_location", trip.get("start_location"));
                row.add("end_location", trip.get("end_location"));
                row.add("distance", trip.get("total_distance"));
                row.add("working_duration", trip.get("total_duration"));
                row.addProperty("fuel_consumption", estimatedLitres(fleet, trip.get("total_distance").getAsDouble(), 0, false));
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getVehicleReportSatcop", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            LocalDateTime start = Replay.time(Long.parseLong(request.get("FromDate")));
            LocalDateTime end = Replay.time(Long.parseLong(request.get("ToDate")));
            JsonArray rows = new JsonArray();
            for (LocalDate day = start.toLocalDate(); !day.isAfter(end.toLocalDate()); day = day.plusDays(1)) {
                LocalDateTime from = day.atStartOfDay().isBefore(start) ? start : day.atStartOfDay();
                LocalDateTime to = day.atTime(LocalTime.MAX).isAfter(end) ? end : day.atTime(LocalTime.MAX);
                for (JsonObject vehicle : fleet.vehiclesOf(user)) {
                    long on = 0; // the machine runs while its ignition is on
                    for (JsonObject spell : Replay.ignitionSpells(vehicle, from, to)) {
                        if (spell.get("ISOPEN").getAsBoolean()) on += minutes(spell.get("DURATION").getAsString());
                    }
                    JsonObject travel = travel(fleet, vehicle, from, to);
                    JsonObject row = new JsonObject();
                    row.add("vehicle_id", vehicle.get("id"));
                    row.add("vehicle_no", vehicle.get("number"));
                    row.addProperty("date_millies", Replay.millis(from));
                    row.addProperty("machine_hour", Replay.hoursAndMinutes(on));
                    row.add("working_hour", travel.get("RUNNINGTIME"));
                    row.add("idle_hour", travel.get("IDELTIME"));
                    row.add("inactive_hour", travel.get("INACTIVETIME"));
                    rows.add(row);
                }
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getMobileTemperatureSummary", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : Operations.vehiclesFor(fleet, user, request.get("ObjectId"))) {
                if (!vehicle.has("temperature_port")) continue; // a temperature sensor's vehicles alone
                JsonObject row = temperatures(fleet, vehicle, time(request, "FromDate"), time(request, "ToDate"));
                if (row != null) rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getMobileTemperatureDetail", request -> perDay(fleet, request, "ObjectId", (vehicle, start, end) -> {
            if (!vehicle.has("temperature_port")) return null;
            JsonObject row = temperatures(fleet, vehicle, start, end);
            if (row == null) return null;
            row.addProperty("date", start.format(DAY));
            row.addProperty("millis", Replay.millis(start));
            return row;
        }, "FromDate", "ToDate"));

        server.on("getMobileTemperatureDetailSummary", request -> {
            JsonObject vehicle = Operations.vehicleOf(fleet, request, "ObjectId");
            if (vehicle == null || !vehicle.has("temperature_port")) return StubServer.Envelope.fail("No temperature sensor on this vehicle");
            JsonArray rows = new JsonArray();
            for (Map.Entry<LocalDateTime, JsonObject> reading : Replay.reports(vehicle, time(request, "FromDate"), time(request, "ToDate"))) {
                JsonObject report = reading.getValue();
                JsonObject row = new JsonObject();
                row.add("temperature_value", report.get("temperature"));
                row.addProperty("time", Replay.millis(reading.getKey()));
                row.add("speed", report.get("speed"));
                row.add("location", report.get("location"));
                row.addProperty("ignition_status", report.get("ignition").getAsBoolean() ? "ON" : "OFF");
                row.addProperty("ac_status", "NA");
                row.addProperty("temperature_unit", "°C");
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getGeofenceTripReportData", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            LocalDateTime start = time(request, "from_date");
            LocalDateTime end = time(request, "to_date");
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : Operations.vehiclesFor(fleet, user, request.get("vehicle_id"))) {
                for (JsonElement element : Replay.of(fleet, vehicle, start, end).getAsJsonArray("trips")) {
                    JsonObject trip = element.getAsJsonObject();
                    String from = fenceAt(fleet, trip.get("start_lat").getAsDouble(), trip.get("start_lon").getAsDouble());
                    String to = fenceAt(fleet, trip.get("end_lat").getAsDouble(), trip.get("end_lon").getAsDouble());
                    if (from == null || to == null) continue; // a trip from one geofence to another alone
                    JsonObject row = new JsonObject();
                    row.addProperty("vehicle_id", vehicle.get("id").getAsString());
                    row.add("vehicle", vehicle.get("number"));
                    row.add("vehicle_type", vehicle.get("type"));
                    row.addProperty("company", companyName(fleet, vehicle));
                    row.addProperty("branch", branchName(fleet, vehicle));
                    row.addProperty("driver", vehicle.has("driver") ? vehicle.get("driver").getAsString() : "");
                    row.addProperty("start_fence", from);
                    row.addProperty("end_fence", to);
                    row.add("start_location", trip.get("start_location"));
                    row.add("end_location", trip.get("end_location"));
                    row.addProperty("start_position", trip.get("start_lat").getAsString() + "," + trip.get("start_lon").getAsString());
                    row.addProperty("end_position", trip.get("end_lat").getAsString() + "," + trip.get("end_lon").getAsString());
                    row.addProperty("start_time", trip.get("start_date").getAsString() + " " + trip.get("start_time").getAsString());
                    row.addProperty("end_time", trip.get("end_date").getAsString() + " " + trip.get("end_time").getAsString());
                    row.addProperty("start_millis", trip.get("start_millis").getAsString());
                    row.addProperty("end_millis", trip.get("end_millis").getAsString());
                    row.addProperty("distance", trip.get("total_distance").getAsString());
                    row.addProperty("last_distance", trip.get("total_distance").getAsString());
                    row.add("running", trip.get("total_duration"));
                    row.addProperty("idle", Replay.hoursAndMinutes(idleMinutes(trip)));
                    row.addProperty("stop", "00:00");
                    row.addProperty("speed_unit", "km/h");
                    rows.add(row);
                }
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getRailwayEmployeeSummary", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            LocalDateTime start = time(request, "FromDate");
            LocalDateTime end = time(request, "ToDate");
            JsonArray rows = new JsonArray();
            for (JsonObject route : fleet.list("patrol_routes")) {
                JsonObject vehicle = routeVehicle(fleet, user, route, request);
                if (vehicle == null) continue;
                List<Map.Entry<LocalDateTime, JsonObject>> reports = Replay.reports(vehicle, start, end);
                List<String> visited = new ArrayList<>();
                List<String> missed = new ArrayList<>();
                for (JsonElement element : route.getAsJsonArray("checkpoints")) { // visited: passed within 300 m
                    JsonObject point = element.getAsJsonObject();
                    boolean passed = reports.stream().anyMatch(report -> metres(report.getValue(), point) <= 300);
                    (passed ? visited : missed).add(point.get("name").getAsString());
                }
                JsonObject travel = travel(fleet, vehicle, start, end);
                JsonArray checkpoints = route.getAsJsonArray("checkpoints");
                JsonObject row = new JsonObject();
                row.add("vehicle_id", vehicle.get("id"));
                row.add("employee_name", route.get("employee"));
                row.add("device", vehicle.get("imei"));
                row.add("device_name", vehicle.get("number"));
                row.add("route_name", route.get("name"));
                row.add("start_point", checkpoints.get(0).getAsJsonObject().get("name"));
                row.add("end_point", checkpoints.get(checkpoints.size() - 1).getAsJsonObject().get("name"));
                row.addProperty("visited_point", visited.isEmpty() ? "--" : String.join(", ", visited));
                row.addProperty("non_visited_point", missed.isEmpty() ? "--" : String.join(", ", missed));
                row.addProperty("status", missed.isEmpty() ? "Completed" : visited.isEmpty() ? "Not started" : "Partially completed");
                String first = reports.isEmpty() ? "--" : reports.get(0).getKey().format(STAMP);
                String last = reports.isEmpty() ? "--" : reports.get(reports.size() - 1).getKey().format(STAMP);
                row.addProperty("actual_start_time", first);
                row.addProperty("actual_end_time", last);
                row.addProperty("detail_start_time", first);
                row.addProperty("detail_end_time", last);
                row.addProperty("actual_total_km", Double.parseDouble(travel.get("RUNNINGDISTANCE").getAsString()));
                row.addProperty("avg_speed", Double.parseDouble(travel.get("AVGSPEED").getAsString()));
                row.addProperty("stoppage_count", Replay.of(fleet, vehicle, start, end).getAsJsonArray("stoppages").size());
                row.addProperty("speed_unit", "km/h");
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getRailwayEmployeeDetail", request -> {
            JsonObject vehicle = Operations.vehicleOf(fleet, request, "VehicleId");
            if (vehicle == null) return StubServer.Envelope.fail("Unknown vehicle");
            JsonArray rows = new JsonArray();
            for (JsonElement element : Replay.of(fleet, vehicle, time(request, "FromDate"), time(request, "ToDate")).getAsJsonArray("stoppages")) {
                JsonObject stop = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("stop_no", stop.get("stop_no").getAsInt());
                row.addProperty("employee_id", vehicle.get("id").getAsInt());
                row.add("location", stop.get("location"));
                row.add("start_time", stop.get("arrival"));
                row.add("end_time", stop.get("departure"));
                row.add("stop_duration", stop.get("halt"));
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getPatrolmanExceptionalFilter", request -> StubServer.Envelope.ok(fleet.data.get("patrol_exceptions")));

        server.on("getPatrolmanReport", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            LocalDate day = LocalDate.parse(request.get("FromDate"), DAY);
            JsonArray rows = new JsonArray();
            for (JsonObject route : fleet.list("patrol_routes")) {
                JsonObject vehicle = routeVehicle(fleet, user, route, request);
                if (vehicle == null) continue;
                JsonObject plan = route.getAsJsonObject("allocated");
                LocalDateTime from = day.atTime(LocalTime.parse(plan.get("start").getAsString()));
                LocalDateTime to = day.atTime(LocalTime.parse(plan.get("end").getAsString()));
                JsonArray trips = Replay.of(fleet, vehicle, from, to).getAsJsonArray("trips");
                JsonObject travel = travel(fleet, vehicle, from, to);
                double km = Double.parseDouble(travel.get("RUNNINGDISTANCE").getAsString());
                int maxSpeed = Integer.parseInt(travel.get("MAXSPEED").getAsString());
                // the exceptional filters: above a speed, fewer trips or kilometres than allocated
                String speed = request.get("speed", "");
                if (!speed.isEmpty() && maxSpeed <= Integer.parseInt(speed.split(",")[0])) continue;
                if ("less".equals(request.get("no_of_trip")) && trips.size() >= plan.get("trips").getAsInt()) continue;
                if ("less".equals(request.get("actual_km")) && km >= plan.get("km").getAsDouble()) continue;
                JsonObject row = new JsonObject();
                row.add("vehicle_id", vehicle.get("id"));
                row.add("employee_id", vehicle.get("id"));
                row.add("employee_name", route.get("employee"));
                row.add("device_name", vehicle.get("number"));
                row.add("route_name", route.get("name"));
                JsonArray checkpoints = route.getAsJsonArray("checkpoints");
                row.add("start_point", checkpoints.get(0).getAsJsonObject().get("name"));
                row.add("end_point", checkpoints.get(checkpoints.size() - 1).getAsJsonObject().get("name"));
                row.addProperty("allocated_start_time", from.format(STAMP));
                row.addProperty("allocated_end_time", to.format(STAMP));
                row.add("allocated_km", plan.get("km"));
                row.add("allocated_trip", plan.get("trips"));
                row.addProperty("actual_trip", trips.size());
                row.addProperty("actual_total_km", km);
                row.addProperty("max_speed", maxSpeed);
                row.addProperty("avg_speed", Double.parseDouble(travel.get("AVGSPEED").getAsString()));
                row.addProperty("speed_unit", "km/h");
                int longStops = 0; // the column counts the stops of over 10 minutes
                for (JsonElement stop : Replay.of(fleet, vehicle, from, to).getAsJsonArray("stoppages")) {
                    if (minutes(stop.getAsJsonObject().get("halt").getAsString()) > 10) longStops++;
                }
                row.addProperty("stoppage_greater_then", longStops);
                JsonObject first = trips.isEmpty() ? null : trips.get(0).getAsJsonObject();
                JsonObject last = trips.isEmpty() ? null : trips.get(trips.size() - 1).getAsJsonObject();
                row.addProperty("actual_start_time", first == null ? "--" : first.get("start_date").getAsString() + " " + first.get("start_time").getAsString());
                row.addProperty("actual_end_time", last == null ? "--" : last.get("end_date").getAsString() + " " + last.get("end_time").getAsString());
                row.addProperty("actual_start_millis", first == null ? 0 : first.get("start_millis").getAsLong());
                row.addProperty("actual_end_millis", last == null ? 0 : last.get("end_millis").getAsLong());
                row.addProperty("last_location", last == null ? "--" : last.get("end_location").getAsString());
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getTripSummary", request -> perVehicle(fleet, request, (vehicle, start, end) -> {
            JsonObject travel = travel(fleet, vehicle, start, end);
            JsonObject row = new JsonObject();
            row.add("vehicle_id", vehicle.get("id"));
            row.add("vehicle_no", vehicle.get("number"));
            row.add("vehicle_type", vehicle.get("type"));
            row.addProperty("total_trips", Replay.of(fleet, vehicle, start, end).getAsJsonArray("trips").size());
            row.addProperty("distance", Double.parseDouble(travel.get("RUNNINGDISTANCE").getAsString()));
            row.addProperty("distance_unit", "km");
            row.addProperty("sped_unit", "km/h");
            row.add("running_time", travel.get("RUNNINGTIME"));
            row.add("idle_time", travel.get("IDELTIME"));
            row.add("duration", travel.get("STOPTIME"));
            row.addProperty("max", Integer.parseInt(travel.get("MAXSPEED").getAsString()));
            row.addProperty("avg", Integer.parseInt(travel.get("AVGSPEED").getAsString()));
            row.addProperty("alerts", Integer.parseInt(travel.get("ALERT").getAsString()));
            row.addProperty("overspeed", 0);
            row.addProperty("toll_cost", 0);
            row.addProperty("driver", vehicle.has("driver") ? vehicle.get("driver").getAsString() : "");
            return row;
        }));

        server.on("getTripDetail", request -> perDay(fleet, request, "vehicle_id", (vehicle, start, end) -> {
            JsonObject day = new JsonObject();
            JsonObject travel = travel(fleet, vehicle, start, end);
            JsonArray trips = new JsonArray();
            double total = 0;
            for (JsonElement element : Replay.of(fleet, vehicle, start, end).getAsJsonArray("trips")) {
                JsonObject trip = element.getAsJsonObject();
                double km = trip.get("total_distance").getAsDouble();
                total += km;
                JsonObject row = new JsonObject();
                row.add("vehicle_id", vehicle.get("id"));
                row.add("vehicle_no", vehicle.get("number"));
                row.add("vehicle_type", vehicle.get("type"));
                row.add("start_mtime", trip.get("start_millis"));
                row.add("end_mtime", trip.get("end_millis"));
                row.add("start_date", trip.get("start_date"));
                row.add("start_time", trip.get("start_time"));
                row.add("end_date", trip.get("end_date"));
                row.add("end_time", trip.get("end_time"));
                row.add("start_lat", trip.get("start_lat"));
                row.add("start_lng", trip.get("start_lon"));
                row.add("end_lat", trip.get("end_lat"));
                row.add("end_lng", trip.get("end_lon"));
                row.add("start_location", trip.get("start_location"));
                row.add("end_location", trip.get("end_location"));
                row.addProperty("travel_distance", km);
                row.addProperty("total_distance", String.valueOf(Math.round(total * 10) / 10.0));
                row.add("travel_duration", trip.get("total_duration"));
                row.add("running_time", trip.get("total_duration"));
                row.addProperty("idle_time", Replay.hoursAndMinutes(idleMinutes(trip)));
                row.addProperty("park_duration", "00:00");
                row.addProperty("max_speed", trip.get("max_speed").getAsString());
                row.addProperty("avrage_speed", trip.get("avg_speed").getAsString());
                row.addProperty("alerts", String.valueOf(trip.getAsJsonArray("alerts").size()));
                long overspeeds = 0;
                for (JsonElement alert : trip.getAsJsonArray("alerts")) {
                    if ("Overspeed".equals(alert.getAsJsonObject().get("type").getAsString())) overspeeds++;
                }
                row.addProperty("overspeed", String.valueOf(overspeeds));
                row.addProperty("SPEEDUNIT", "km/h");
                row.addProperty("distance_unit", "km");
                row.addProperty("driver_name", vehicle.has("driver") ? vehicle.get("driver").getAsString() : "");
                row.addProperty("day_start_odom", travel.get("start_odometer").getAsString());
                row.addProperty("day_end_odom", travel.get("end_odometer").getAsString());
                trips.add(row);
            }
            day.addProperty("m_date", Replay.millis(start));
            day.addProperty("date", start.format(DAY));
            day.addProperty("total_travel_distance", Math.round(total * 10) / 10.0);
            day.add("trip_data", trips);
            return trips.isEmpty() ? null : day;
        }));
    }

    /** A row of a vehicle's report for a range: a (vehicle, start, end) to row, or null for none. */
    interface Row {
        JsonObject of(JsonObject vehicle, LocalDateTime start, LocalDateTime end);
    }

    /** A jump of the fuel level between two readings that counts as a refill or, down, a drain. */
    private static final double FUEL_EVENT_LITRES = 5;

    /**
     * The fuel report of the user's fuel-sensor vehicles (or of the one [ids] names) for the request's
     * range, as one row each, or as one row per day.
     */
    private static JsonObject fuelSummary(Fleet fleet, StubServer.Request request, String ids, boolean perDay) {
        JsonObject user = Operations.userOf(fleet, request);
        if (user == null) return StubServer.Envelope.fail("Unknown user", new JsonObject());
        LocalDateTime start = time(request, "from_date");
        LocalDateTime end = time(request, "to_date");
        JsonArray events = new JsonArray();
        double km = 0;
        long running = 0;
        long idle = 0;
        for (JsonObject vehicle : Operations.vehiclesFor(fleet, user, ids)) {
            if (!vehicle.has("fuel_capacity")) continue;
            for (LocalDate day = start.toLocalDate(); !day.isAfter(end.toLocalDate()); day = perDay ? day.plusDays(1) : end.toLocalDate().plusDays(1)) {
                LocalDateTime from = perDay && day.atStartOfDay().isAfter(start) ? day.atStartOfDay() : start;
                LocalDateTime to = perDay && day.atTime(LocalTime.MAX).isBefore(end) ? day.atTime(LocalTime.MAX) : end;
                List<Map.Entry<LocalDateTime, JsonObject>> readings = Replay.reports(vehicle, from, to);
                if (readings.isEmpty()) continue;
                JsonObject travel = travel(fleet, vehicle, from, to);
                double refill = 0;
                double drained = 0;
                for (JsonObject event : fuelEvents(vehicle, from, to)) {
                    if (event.get("action").getAsString().equals("Refilling")) refill += event.get("difference").getAsDouble();
                    else drained += event.get("difference").getAsDouble();
                }
                double first = readings.get(0).getValue().get("fuel").getAsDouble();
                double last = readings.get(readings.size() - 1).getValue().get("fuel").getAsDouble();
                double distance = Double.parseDouble(travel.get("RUNNINGDISTANCE").getAsString());
                double used = Math.round((first + refill - drained - last) * 10) / 10.0;
                JsonObject row = new JsonObject();
                row.addProperty("pid", vehicle.get("id").getAsString());
                row.add("vehicle_id", vehicle.get("id"));
                row.add("object", vehicle.get("number"));
                row.addProperty("date", from.format(DAY));
                row.addProperty("starting_fuel", first);
                row.addProperty("ending_fuel", last);
                row.addProperty("refill", String.valueOf(refill));
                row.addProperty("pilfrage", String.valueOf(drained));
                row.addProperty("fuel_consumption", used);
                row.addProperty("distance", distance);
                row.addProperty("fuel_mileage", used == 0 ? 0 : Math.round(distance / used * 10) / 10.0);
                row.add("running", travel.get("RUNNINGTIME"));
                row.add("idle", travel.get("IDELTIME"));
                row.addProperty("tank_capacity", vehicle.get("fuel_capacity").getAsString());
                row.addProperty("tank_no", 1);
                events.add(row);
                km += distance;
                running += minutes(travel.get("RUNNINGTIME").getAsString());
                idle += minutes(travel.get("IDELTIME").getAsString());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("distance", Math.round(km * 10) / 10.0);
        answer.addProperty("running", Replay.hoursAndMinutes(running));
        answer.addProperty("idle", Replay.hoursAndMinutes(idle));
        answer.addProperty("distance_unit", "km");
        answer.addProperty("duration_unit", "hrs");
        answer.add("fuel_event", events);
        return StubServer.Envelope.ok(answer);
    }

    /** The refills and drains of a vehicle's fuel between two times: jumps of its level between two readings. */
    private static List<JsonObject> fuelEvents(JsonObject vehicle, LocalDateTime start, LocalDateTime end) {
        double capacity = vehicle.get("fuel_capacity").getAsDouble();
        List<JsonObject> events = new ArrayList<>();
        JsonObject before = null;
        for (Map.Entry<LocalDateTime, JsonObject> reading : Replay.reports(vehicle, start, end)) {
            JsonObject now = reading.getValue();
            if (before != null) {
                double from = before.get("fuel").getAsDouble();
                double to = now.get("fuel").getAsDouble();
                if (Math.abs(to - from) >= FUEL_EVENT_LITRES) {
                    JsonObject event = new JsonObject();
                    event.addProperty("action", to > from ? "Refilling" : "Drain");
                    event.addProperty("date_time", reading.getKey().format(STAMP));
                    event.add("lat", now.get("lat"));
                    event.add("lng", now.get("lon"));
                    event.add("location", now.get("location"));
                    event.addProperty("start_val", from);
                    event.addProperty("end_val", to);
                    event.addProperty("difference", Math.round(Math.abs(to - from) * 10) / 10.0);
                    event.addProperty("start_percentage", Math.round(from * 100 / capacity));
                    event.addProperty("end_percentage", Math.round(to * 100 / capacity));
                    event.addProperty("diff_percentage", Math.round(Math.abs(to - from) * 100 / capacity));
                    events.add(event);
                }
            }
            before = now;
        }
        return events;
    }

    /** Litres a vehicle is reckoned to burn for a distance, or for minutes of work, at fleet.json's rates. */
    private static double estimatedLitres(Fleet fleet, double km, long minutes, boolean byDuration) {
        JsonObject rates = fleet.data.getAsJsonObject("fuel_estimate");
        double litres = byDuration ? minutes / 60.0 * rates.get("litres_per_hour").getAsDouble() : km / rates.get("km_per_litre").getAsDouble();
        return Math.round(litres * 100) / 100.0;
    }

    /** Lowest, highest and mean reading of a vehicle's temperature sensor for a range, or null for none. */
    private static JsonObject temperatures(Fleet fleet, JsonObject vehicle, LocalDateTime start, LocalDateTime end) {
        List<Map.Entry<LocalDateTime, JsonObject>> readings = Replay.reports(vehicle, start, end);
        if (readings.isEmpty()) return null;
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        double sum = 0;
        for (Map.Entry<LocalDateTime, JsonObject> reading : readings) {
            double value = reading.getValue().get("temperature").getAsDouble();
            min = Math.min(min, value);
            max = Math.max(max, value);
            sum += value;
        }
        JsonObject port = vehicle.getAsJsonObject("temperature_port");
        JsonObject travel = travel(fleet, vehicle, start, end);
        JsonObject row = new JsonObject();
        row.add("port_id", port.get("port_id"));
        row.add("port_name", port.get("port_name"));
        row.addProperty("object_id", vehicle.get("id").getAsString());
        row.add("object_name", vehicle.get("number"));
        row.addProperty("temperature_unit", "°C");
        row.addProperty("min_temp", min);
        row.addProperty("max_temp", max);
        row.addProperty("avg_temp", Math.round(sum / readings.size() * 10) / 10.0);
        row.addProperty("distance", Double.parseDouble(travel.get("RUNNINGDISTANCE").getAsString()));
        row.addProperty("distance_unit", "km");
        row.add("start_location", readings.get(0).getValue().get("location"));
        row.add("end_location", readings.get(readings.size() - 1).getValue().get("location"));
        return row;
    }

    /** The name of the geofence a position lies in: a circle (GEOTYPE 1, REGION metres) or a polygon. */
    private static String fenceAt(Fleet fleet, double lat, double lon) {
        for (JsonObject fence : fleet.list("geofences")) {
            JsonArray points = fence.getAsJsonArray("GEOPOINT");
            boolean inside = false;
            if (fence.get("GEOTYPE").getAsInt() == 1) {
                JsonObject centre = points.get(0).getAsJsonObject();
                double dLat = Math.toRadians(lat - centre.get("LAT").getAsDouble());
                double dLon = Math.toRadians(lon - centre.get("LON").getAsDouble()) * Math.cos(Math.toRadians(lat));
                inside = 6_371_000 * Math.hypot(dLat, dLon) <= fence.get("REGION").getAsDouble();
            } else {
                for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) { // ray casting
                    JsonObject a = points.get(i).getAsJsonObject();
                    JsonObject b = points.get(j).getAsJsonObject();
                    double aLat = a.get("LAT").getAsDouble(), aLon = a.get("LON").getAsDouble();
                    double bLat = b.get("LAT").getAsDouble(), bLon = b.get("LON").getAsDouble();
                    if ((aLat > lat) != (bLat > lat) && lon < (bLon - aLon) * (lat - aLat) / (bLat - aLat) + aLon) inside = !inside;
                }
            }
            if (inside) return fence.get("GEONAME").getAsString();
        }
        return null;
    }

    /** Metres between a reported position and a place (lat/lon keys), near enough for a city. */
    static double metres(JsonObject report, JsonObject place) {
        double dLat = Math.toRadians(report.get("lat").getAsDouble() - place.get("lat").getAsDouble());
        double dLon = Math.toRadians(report.get("lon").getAsDouble() - place.get("lon").getAsDouble())
                * Math.cos(Math.toRadians(place.get("lat").getAsDouble()));
        return 6_371_000 * Math.hypot(dLat, dLon);
    }

    /** Rows of a work-hour report for each of the user's vehicles that the JSON request's ids name. */
    private static JsonObject workHours(Fleet fleet, StubServer.Request request, Rows rows) {
        JsonObject user = Operations.userOf(fleet, request);
        if (user == null) return StubServer.Envelope.fail("Unknown user");
        LocalDateTime start = time(request, "start_date_time");
        LocalDateTime end = time(request, "end_date_time");
        JsonArray all = new JsonArray();
        for (JsonObject vehicle : Operations.vehiclesFor(fleet, user, named(request.get("vehicle_ids")))) {
            if (Operations.matches(vehicle, "company_id", named(request.get("company_ids")))) all.addAll(rows.of(vehicle, start, end));
        }
        return StubServer.Envelope.ok(all);
    }

    /** The rows of a vehicle's report for a range. */
    interface Rows {
        JsonArray of(JsonObject vehicle, LocalDateTime start, LocalDateTime end);
    }

    /** Ids as sent, where the app writes an unset filter as "null". */
    private static String named(String ids) {
        return "null".equals(ids) ? null : ids;
    }

    /** One row per vehicle of the user, narrowed by the request's company, branch, group and vehicle ids. */
    private static JsonObject perVehicle(Fleet fleet, StubServer.Request request, Row row) {
        JsonObject user = Operations.userOf(fleet, request);
        if (user == null) return StubServer.Envelope.fail("Unknown user");
        LocalDateTime start = time(request, "fromDate");
        LocalDateTime end = time(request, "toDate");
        JsonArray rows = new JsonArray();
        for (JsonObject vehicle : Operations.vehiclesFor(fleet, user, request.get("vehicleId"))) {
            if (!Operations.matches(vehicle, "company_id", request.get("companyId"))
                    || !Operations.matches(vehicle, "branch_id", request.get("branchId"))
                    || !Operations.matches(vehicle, "group_id", request.get("groupId"))) continue;
            rows.add(row.of(vehicle, start, end));
        }
        return StubServer.Envelope.ok(rows);
    }

    /** One row per day of the range for the vehicle a request field names. */
    private static JsonObject perDay(Fleet fleet, StubServer.Request request, String vehicleField, Row row) {
        return perDay(fleet, request, vehicleField, row, "fromDate", "toDate");
    }

    /** The same, with the range in the request's fields [fromField] and [toField]. */
    private static JsonObject perDay(Fleet fleet, StubServer.Request request, String vehicleField, Row row, String fromField, String toField) {
        JsonObject vehicle = Operations.vehicleOf(fleet, request, vehicleField);
        if (vehicle == null) return StubServer.Envelope.fail("Unknown vehicle");
        LocalDateTime start = time(request, fromField);
        LocalDateTime end = time(request, toField);
        JsonArray rows = new JsonArray();
        for (LocalDate day = start.toLocalDate(); !day.isAfter(end.toLocalDate()); day = day.plusDays(1)) {
            LocalDateTime from = day.atStartOfDay().isBefore(start) ? start : day.atStartOfDay();
            LocalDateTime to = day.atTime(LocalTime.MAX).isAfter(end) ? end : day.atTime(LocalTime.MAX);
            JsonObject result = row.of(vehicle, from, to);
            if (result != null) rows.add(result);
        }
        return StubServer.Envelope.ok(rows);
    }

    /** Distance, running, idle and stop times, speeds and alerts of a vehicle for a range. */
    static JsonObject travel(Fleet fleet, JsonObject vehicle, LocalDateTime start, LocalDateTime end) {
        JsonObject replay = Replay.of(fleet, vehicle, start, end);
        double km = 0;
        long running = 0;
        long idle = 0;
        long stopped = 0;
        int max = 0;
        String from = "--";
        String to = "--";
        for (JsonElement element : replay.getAsJsonArray("trips")) {
            JsonObject trip = element.getAsJsonObject();
            km += trip.get("total_distance").getAsDouble();
            running += minutes(trip.get("total_duration").getAsString());
            idle += idleMinutes(trip);
            max = Math.max(max, trip.get("max_speed").getAsInt());
            if (from.equals("--")) from = trip.get("start_location").getAsString();
            to = trip.get("end_location").getAsString();
        }
        for (JsonElement stop : replay.getAsJsonArray("stoppages")) stopped += minutes(stop.getAsJsonObject().get("halt").getAsString());
        double odometer = vehicle.has("odometer") ? vehicle.get("odometer").getAsDouble() : 0;
        JsonObject row = new JsonObject();
        row.add("VEHICLE_ID", vehicle.get("id"));
        row.add("VEHICLE_NUMBER", vehicle.get("number"));
        row.add("VEHICLE_TYPE", vehicle.get("type"));
        row.addProperty("COMPANY", companyName(fleet, vehicle));
        row.addProperty("DATE", start.format(DAY));
        row.addProperty("RUNNINGDISTANCE", String.valueOf(Math.round(km * 10) / 10.0));
        row.addProperty("RUNNINGTIME", Replay.hoursAndMinutes(running));
        row.addProperty("IDELTIME", Replay.hoursAndMinutes(idle));
        row.addProperty("STOPTIME", Replay.hoursAndMinutes(stopped));
        row.addProperty("INACTIVETIME", "00:00");
        row.addProperty("MAXSPEED", String.valueOf(max));
        row.addProperty("AVGSPEED", String.valueOf(running == 0 ? 0 : Math.round(km * 60 / running)));
        row.addProperty("SPEEDUNIT", "km/h");
        row.addProperty("ALERT", String.valueOf(Replay.alerts(fleet, vehicle, start, end).size()));
        row.addProperty("start_location", from);
        row.addProperty("end_location", to);
        row.addProperty("start_odometer", Math.round(odometer));
        row.addProperty("end_odometer", Math.round(odometer + km));
        return row;
    }

    private static long idleMinutes(JsonObject trip) {
        long idle = 0;
        for (JsonElement spell : trip.getAsJsonArray("idle")) idle += minutes(spell.getAsJsonObject().get("duration").getAsString());
        return idle;
    }

    static String companyName(Fleet fleet, JsonObject vehicle) {
        JsonObject company = fleet.find("companies", "id", vehicle.get("company_id").getAsString());
        return company == null ? "" : company.get("name").getAsString();
    }

    /** The vehicle that walks a patrol route, if the user sees it and it is in the request's company and branch. */
    private static JsonObject routeVehicle(Fleet fleet, JsonObject user, JsonObject route, StubServer.Request request) {
        List<JsonObject> vehicles = Operations.vehiclesFor(fleet, user, route.get("vehicle_id").getAsString());
        if (vehicles.size() != 1) return null;
        JsonObject vehicle = vehicles.get(0);
        boolean wanted = Operations.matches(vehicle, "company_id", request.get("company_id"))
                && Operations.matches(vehicle, "branch_id", request.get("branch_id"));
        return wanted ? vehicle : null;
    }

    static String branchName(Fleet fleet, JsonObject vehicle) {
        JsonObject branch = fleet.find("branches", "id", vehicle.get("branch_id").getAsString());
        return branch == null ? "" : branch.get("name").getAsString();
    }

    /** "HH:mm" as minutes. */
    static long minutes(String hoursAndMinutes) {
        String[] parts = hoursAndMinutes.split(":");
        return Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1]);
    }

    static LocalDateTime time(StubServer.Request request, String field) {
        return LocalDateTime.parse(request.get(field), STAMP);
    }
}
