// STAND-IN server's operations: one handler per "method" the app sends, each answering from the
// fleet data by the request's fields.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Operations {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /** Calls a logged-out session may still make. */
    static final Set<String> OPEN_METHODS = Set.of("getToConnectStatus", "getRegion", "doLogin", "forgotPassword");

    private Operations() {
    }

    static void register(StubServer server, Fleet fleet) {
        server.on("getToConnectStatus", request -> {
            JsonObject key = fleet.find("keys", "key", request.get("activationkey", "").trim());
            if (key == null) return StubServer.Envelope.fail("Invalid server name");
            JsonObject row = new JsonObject();
            row.addProperty("SERVERNAME", key.get("server_name").getAsString());
            row.addProperty("IPADDRESS", "localhost");
            row.addProperty("SERVERURL", fleet.serverUrl);
            row.addProperty("SENDERID", key.get("sender_id").getAsString());
            return StubServer.Envelope.ok(one(row));
        });

        server.on("getRegion", request -> StubServer.Envelope.ok(fleet.array("regions")));

        server.on("doLogin", request -> {
            JsonObject user = fleet.find("users", "username", request.get("UserName", ""));
            if (user == null || !user.get("password").getAsString().equals(request.get("Password"))) {
                return StubServer.Envelope.fail("Invalid user name or password");
            }
            if (user.has("blocked") && user.get("blocked").getAsBoolean()) {
                JsonObject answer = StubServer.Envelope.fail(user.get("blocked_message").getAsString());
                answer.addProperty("RESULT", "BLOCK");
                answer.remove("DATA"); // a blocked login carries no user
                answer.addProperty("title", "Account blocked");
                answer.addProperty("exittext", "Exit");
                return answer;
            }
            JsonObject key = fleet.list("keys").get(0);
            if (key.has("min_app_version") && olderThan(request.get("version", "0"), key.get("min_app_version").getAsString())) {
                JsonObject answer = StubServer.Envelope.fail("This version of the app is no longer supported. Please update it.");
                answer.addProperty("RESULT", "UPDATE");
                answer.remove("DATA"); // an app to update logs nobody in
                answer.addProperty("title", "Update available");
                answer.addProperty("updatetext", "Update");
                return answer;
            }
            JsonObject detail = user.getAsJsonObject("login").deepCopy();
            detail.addProperty("USERID", user.get("id").getAsString());
            detail.addProperty("USERNAME", user.get("username").getAsString());
            detail.addProperty("header_data", fleet.openSession(user.get("id").getAsString(), request.get("MobileIMEI")));
            detail.add("SCREENINFO", user.get("screens"));
            int expired = 0;
            for (JsonObject vehicle : fleet.vehiclesOf(user)) {
                if (vehicle.has("expired") && vehicle.get("expired").getAsBoolean()) expired++;
            }
            detail.addProperty("is_any_vehicle_expire", expired > 0);
            detail.addProperty("vehicle_expire_status", expired + " vehicle(s) of your fleet have expired.");
            return StubServer.Envelope.ok(one(detail), user.has("notice") ? user.get("notice").getAsString() : null);
        });

        server.on("forgotPassword", request -> {
            JsonObject user = fleet.find("users", "username", request.get("user_name", ""));
            if (user == null) return StubServer.Envelope.fail("No user has this name", new JsonObject());
            return StubServer.Envelope.ok(new JsonObject(), "The password has been sent to the e-mail address of " + user.get("username").getAsString());
        });

        server.on("authenticateOTP", request -> {
            JsonObject user = userOf(fleet, request);
            if (user == null || !user.has("otp") || !user.get("otp").getAsString().equals(request.get("otp"))) {
                return StubServer.Envelope.fail("The OTP is wrong", new JsonObject());
            }
            return StubServer.Envelope.ok(new JsonObject(), "OTP verified");
        });

        server.on("getExpiredVehicle", request -> {
            JsonObject user = userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            LocalDate today = LocalDate.now();
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : fleet.vehiclesOf(user)) {
                LocalDate expiry = LocalDate.parse(vehicle.get("expire_date").getAsString(), DAY);
                JsonObject row = new JsonObject();
                row.add("vehicle_no", vehicle.get("number"));
                row.add("expiry_date", vehicle.get("expire_date"));
                if (expiry.isBefore(today)) {
                    row.addProperty("status_id", "3");
                    row.addProperty("status_message", "Expired");
                } else if (expiry.isBefore(today.plusDays(30))) {
                    row.addProperty("status_id", "1");
                    row.addProperty("status_message", "Expires within 30 days");
                } else {
                    row.addProperty("status_id", "2");
                    row.addProperty("status_message", "Active");
                }
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("setGeofenceTooltip", request -> storeLoginFlags(fleet, request,
                "geofence_tooltip", "ShowGeofence", "show_marker_label", "ShowLabel"));

        server.on("setTooltip", request -> storeLoginFlags(fleet, request,
                "battery_percentage_tooltip", "BatteryPercentageTooltip", "battery_voltage_tooltip", "BatteryVoltageTooltip"));

        server.on("doLogout", request -> {
            // The session the request carries; without one, the sessions of the device it names.
            if (fleet.userOfSession(request.headerData) != null) fleet.endSession(request.headerData);
            else if (request.get("MobileIMEI") != null) fleet.endSessionsOnDevice(request.get("MobileIMEI"));
            return StubServer.Envelope.ok(new JsonArray(), "Logged out");
        });

        server.on("changePassword", request -> {
            JsonObject user = fleet.userById(request.get("user_id", ""));
            if (user == null || !user.get("password").getAsString().equals(request.get("old_password"))) {
                return StubServer.Envelope.fail("Old password is wrong");
            }
            user.addProperty("password", request.get("new_password", ""));
            fleet.endSessionsOf(user.get("id").getAsString());
            return StubServer.Envelope.ok(new JsonArray(), "Password changed");
        });

        server.on("getDashboardData", request -> {
            JsonObject user = userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            List<JsonObject> vehicles = fleet.vehiclesOf(user);
            String status = request.get("status", "");
            if (!status.isEmpty()) {
                JsonArray rows = new JsonArray();
                for (JsonObject vehicle : vehicles) {
                    if (status.equalsIgnoreCase("TOTAL") || vehicle.get("status").getAsString().equalsIgnoreCase(status)) {
                        rows.add(objectStatus(vehicle));
                    }
                }
                return StubServer.Envelope.ok(rows);
            }
            JsonObject counts = new JsonObject();
            for (String name : new String[]{"RUNNING", "STOP", "IDLE", "INACTIVE", "NODATA"}) counts.addProperty(name, 0);
            for (JsonObject vehicle : vehicles) {
                String name = vehicle.get("status").getAsString().toUpperCase(Locale.ROOT);
                counts.addProperty(name, counts.get(name).getAsInt() + 1);
            }
            counts.addProperty("TOTAL", vehicles.size());
            int alerts = 0;
            for (JsonObject alert : fleet.list("alerts")) {
                if (owns(fleet, user, alert.get("vehicle_id"))) alerts++;
            }
            counts.addProperty("ALERTS", alerts);
            return StubServer.Envelope.ok(one(counts));
        });

        server.on("getLiveTrackingData", request -> {
            JsonObject user = userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : vehiclesFor(fleet, user, request.get("vehicle"))) {
                if (!matches(vehicle, "company_id", request.get("company"))
                        || !matches(vehicle, "branch_id", request.get("branch"))
                        || !matches(vehicle, "group_id", request.get("group"))) continue;
                JsonObject row = position(vehicle);
                row.addProperty("ANGLE", vehicle.has("angle") ? vehicle.get("angle").getAsInt() : 0);
                row.add("inserted_time", vehicle.get("last_data"));
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getToolTipData", request -> {
            JsonObject user = userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : vehiclesFor(fleet, user, request.get("vehicleId"))) {
                rows.add(tooltip(fleet, vehicle));
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getGeofenceData", request -> {
            JsonObject user = userOf(fleet, request);
            JsonArray rows = new JsonArray();
            for (JsonObject fence : fleet.list("geofences")) {
                if (user != null && (!fence.has("user_id") || fence.get("user_id").getAsString().equals(user.get("id").getAsString()))) {
                    rows.add(fence);
                }
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getReplay", request -> {
            JsonObject user = userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user", new JsonObject());
            List<JsonObject> vehicles = vehiclesFor(fleet, user, request.get("vehicle_id"));
            if (vehicles.size() != 1) return StubServer.Envelope.fail("Unknown vehicle", new JsonObject());
            return StubServer.Envelope.ok(Replay.of(fleet, vehicles.get(0),
                    Long.parseLong(request.get("from_date_time")), Long.parseLong(request.get("to_date_time"))));
        });

        server.on("getUserCustomization", request -> {
            JsonObject user = userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user", new JsonObject());
            String screen = request.get("customization_for", "");
            JsonObject saved = user.has("customization") ? user.getAsJsonObject("customization") : new JsonObject();
            JsonObject defaults = fleet.data.getAsJsonObject("customization_defaults");
            if (saved.has(screen)) return StubServer.Envelope.ok(saved.get(screen));
            if (defaults.has(screen)) return StubServer.Envelope.ok(defaults.get(screen));
            return StubServer.Envelope.fail("No settings for " + screen, new JsonObject());
        });

        server.on("saveUserCustomization", request -> {
            JsonObject user = userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user", new JsonObject());
            if (!user.has("customization")) user.add("customization", new JsonObject());
            user.getAsJsonObject("customization").add(request.get("customization_for", ""),
                    JsonParser.parseString(request.get("customization_details", "")).getAsJsonObject());
            return StubServer.Envelope.ok(new JsonObject(), "Settings saved");
        });

        server.on("getCommandStatus", request -> {
            JsonObject vehicle = vehicleOf(fleet, request, "VehicleId");
            if (vehicle == null) return StubServer.Envelope.fail("Unknown vehicle", new JsonObject());
            JsonObject answer = new JsonObject();
            answer.add("immobilize", Commands.status(vehicle, "I"));
            answer.add("security", Commands.status(vehicle, "S"));
            return StubServer.Envelope.ok(answer);
        });

        server.on("sendCommand", request -> {
            JsonObject user = userOf(fleet, request);
            JsonObject vehicle = vehicleOf(fleet, request, "vehicle_id");
            if (vehicle == null) return StubServer.Envelope.fail("Unknown vehicle", new JsonObject());
            if (Boolean.parseBoolean(request.get("is_security_pin_enable"))
                    && !request.get("security_pin", "").equals(user.get("security_pin").getAsString())) {
                return StubServer.Envelope.fail("The security PIN is wrong", new JsonObject());
            }
            Commands.send(vehicle, request.get("type", ""), request.get("status", ""), user.get("username").getAsString());
            return StubServer.Envelope.ok(new JsonObject(), "Command sent");
        });

        server.on("getImmobilizeAndSecurityHistory", request -> {
            JsonObject vehicle = vehicleOf(fleet, request, "VehicleId");
            if (vehicle == null) return StubServer.Envelope.fail("Unknown vehicle");
            return StubServer.Envelope.ok(Commands.history(vehicle, request.get("For", "")));
        });

        server.on("sendLocationOfMultipleVehicle", request -> {
            JsonObject user = userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user", new JsonObject());
            List<JsonObject> vehicles = vehiclesFor(fleet, user, request.get("vehicle_id"));
            if (vehicles.isEmpty()) return StubServer.Envelope.fail("Unknown vehicle", new JsonObject());
            String mobile = request.get("mobile_number", "");
            String email = request.get("email", "");
            JsonObject answer = new JsonObject();
            answer.addProperty("link", fleet.serverUrl + "share/" + UUID.randomUUID());
            answer.addProperty("sms_status", mobile.isEmpty() ? "--" : "SMS sent to " + mobile);
            answer.addProperty("email_status", email.isEmpty() ? "--" : "Email sent to " + email);
            JsonObject only = vehicles.size() == 1 ? vehicles.get(0) : new JsonObject();
            answer.addProperty("driver_name", only.has("driver") ? only.get("driver").getAsString() : "");
            answer.addProperty("mobile_number", only.has("driver_phone") ? only.get("driver_phone").getAsString() : "");
            return StubServer.Envelope.ok(answer);
        });

        server.on("getCompany", request -> filterRows(fleet, request, "companies", "COMPANYID", "COMPANYNAME", null, null));
        server.on("getBranch", request -> filterRows(fleet, request, "branches", "branch_id", "branch_name", "CompanyId", null));
        server.on("getGroup", request -> filterRows(fleet, request, "groups", "GROUPID", "GROUPNAME", "CompanyId", "branchId"));

        server.on("getAllVehicle", request -> {
            JsonObject user = userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : fleet.vehiclesOf(user)) {
                if (!matches(vehicle, "company_id", request.get("company_id"))
                        || !matches(vehicle, "branch_id", request.get("branch_id"))
                        || !matches(vehicle, "group_id", request.get("group_id"))) continue;
                JsonObject row = new JsonObject();
                row.add("VEHICLEID", vehicle.get("id"));
                row.add("VEHICLENO", vehicle.get("number"));
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getAnnouncementData", request -> {
            JsonArray rows = new JsonArray();
            for (JsonObject notice : fleet.list("announcements")) {
                JsonObject row = notice.deepCopy();
                LocalDateTime at = LocalDateTime.parse(notice.get("date").getAsString() + " "
                        + notice.get("time").getAsString(), Reports.STAMP);
                row.addProperty("millis", Replay.millis(at));
                row.addProperty("is_read", false);
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("setMobilesetting", request -> {
            JsonObject user = fleet.userById(request.get("userid", ""));
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            String key = switch (request.get("field", "")) {
                case "startupscreen" -> "STARTUPSCREEN";
                case "port_info" -> "PORTINFO";
                default -> null;
            };
            if (key == null) return StubServer.Envelope.fail("Unknown setting " + request.get("field"));
            user.getAsJsonObject("login").addProperty(key, request.get("value", ""));
            return StubServer.Envelope.ok(new JsonArray(), "Setting saved");
        });

        server.on("getMobileNotificationPrivacyPolicyURL", request ->
                StubServer.Envelope.ok(new JsonPrimitive(fleet.serverUrl + "privacy-policy?package=" + request.get("package_name", ""))));

        server.on("getParkingMapObjectData", request -> {
            JsonObject user = userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            String device = request.get("fcm_key", "");
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : fleet.vehiclesOf(user)) {
                JsonObject row = new JsonObject();
                row.add("object_id", vehicle.get("id"));
                row.add("object_number", vehicle.get("number"));
                row.add("object_status", vehicle.get("status"));
                row.add("object_type", vehicle.get("type"));
                row.add("location", vehicle.get("location"));
                row.add("lat", vehicle.get("lat"));
                row.add("lon", vehicle.get("lon"));
                row.add("imei_no", vehicle.get("imei"));
                row.addProperty("is_parking", vehicle.has("parked_for") && vehicle.getAsJsonArray("parked_for").contains(new JsonPrimitive(device)));
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("setParking", request -> {
            JsonObject user = userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user", new JsonObject());
            JsonPrimitive device = new JsonPrimitive(request.get("fcm_key", ""));
            for (JsonElement element : request.json.getAsJsonArray("vehicle_data")) {
                JsonObject item = element.getAsJsonObject();
                List<JsonObject> vehicles = vehiclesFor(fleet, user, item.get("vehicle_id").getAsString());
                if (vehicles.size() != 1) return StubServer.Envelope.fail("Unknown vehicle", new JsonObject());
                JsonObject vehicle = vehicles.get(0);
                if (!vehicle.has("parked_for")) vehicle.add("parked_for", new JsonArray());
                vehicle.getAsJsonArray("parked_for").remove(device); // armed or not, at most once per device
                if (item.get("parking_mode").getAsInt() == 1) vehicle.getAsJsonArray("parked_for").add(device);
            }
            return StubServer.Envelope.ok(new JsonObject(), "Parking mode updated");
        });

        server.on("getVTSProjectData", request -> StubServer.Envelope.ok(fleet.array("projects")));

        server.on("getTimeZoneData", request -> StubServer.Envelope.ok(fleet.array("time_zones")));

        server.on("getGpsDeviceData", request -> {
            JsonObject user = userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : fleet.vehiclesOf(user)) {
                JsonObject model = fleet.find("device_models", "id", vehicle.get("device_model_id").getAsString());
                JsonObject company = fleet.find("companies", "id", vehicle.get("company_id").getAsString());
                JsonObject branch = fleet.find("branches", "id", vehicle.get("branch_id").getAsString());
                JsonArray ports = new JsonArray();
                for (JsonElement port : Devices.ports(fleet, vehicle)) {
                    JsonObject spec = new JsonObject();
                    spec.add("PROPERTYNAME", port.getAsJsonObject().get("name"));
                    spec.addProperty("PORTALLOCATION", inputName(port)); // its input, by name
                    spec.add("DEVICEPORTSPECIFICATIONID", port.getAsJsonObject().get("id"));
                    ports.add(spec);
                }
                JsonObject row = new JsonObject();
                row.addProperty("GPSDEVICEID", vehicle.get("id").getAsString());
                row.addProperty("DEVICENAME", vehicle.has("device_name") ? vehicle.get("device_name").getAsString()
                        : model.get("name").getAsString() + " " + vehicle.get("imei").getAsString());
                row.addProperty("COMPANYID", company.get("id").getAsString());
                row.add("COMPANY", company.get("name"));
                row.addProperty("LOCATIONID", branch.get("id").getAsString());
                row.add("LOCATION", branch.get("name"));
                row.add("DEVICEMODEL", model.get("name"));
                row.addProperty("DEVICEMODELID", model.get("id").getAsString());
                row.add("IMEINUMBER", vehicle.get("imei"));
                row.addProperty("VEHICLEID", vehicle.get("id").getAsString());
                row.add("VEHICLENUMBER", vehicle.get("number"));
                row.addProperty("VEHICLENAME", vehicle.has("name") ? vehicle.get("name").getAsString()
                        : vehicle.get("type").getAsString() + " " + vehicle.get("number").getAsString());
                row.add("SIMNUMBER", vehicle.get("sim"));
                row.add("CREATEDDATE", vehicle.get("installed"));
                row.add("ACTIVATIONDATE", vehicle.get("installed"));
                row.addProperty("STATUS", vehicle.has("expired") && vehicle.get("expired").getAsBoolean() ? "Expired" : "Active");
                row.add("TIMEZONE", vehicle.get("time_zone"));
                row.addProperty("TOTALPORT", String.valueOf(ports.size()));
                row.add("PORTSPECIFICATION", ports);
                row.add("EXPIREDATE", vehicle.get("expire_date"));
                row.add("document", vehicle.has("documents") ? vehicle.get("documents") : new JsonArray());
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getGPSDeviceModel", request -> StubServer.Envelope.ok(rows(fleet, "device_models", null, null, "DEVICEMODELID", "DEVICEMODEL")));

        server.on("getPortSpecification", request -> {
            JsonObject model = fleet.find("device_models", "id", request.get("device_model_id", ""));
            if (model == null) return StubServer.Envelope.fail("Unknown device model");
            JsonArray rows = new JsonArray();
            JsonArray ports = model.getAsJsonArray("ports");
            for (JsonElement element : ports) {
                JsonObject port = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("MODELPORTSPECIFICATIONID", port.get("allocation").getAsInt());
                row.add("PROPERTYNAME", port.get("name"));
                row.addProperty("PROPERTYCATEGORY", "Digital");
                JsonArray allocations = new JsonArray(); // each port can be wired to any of the model's inputs
                for (JsonElement input : ports) {
                    JsonObject allocation = new JsonObject();
                    allocation.addProperty("PORTALLOCATIONID", input.getAsJsonObject().get("allocation").getAsInt());
                    allocation.addProperty("PORTNAME", inputName(input));
                    allocations.add(allocation);
                }
                row.add("PORTALLOCATIONDATA", allocations);
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("editGPSDevice", request -> {
            JsonObject vehicle = vehicleOf(fleet, request, "vehicleId");
            if (vehicle == null) return StubServer.Envelope.fail("Unknown vehicle", new JsonObject());
            vehicle.addProperty("number", request.get("vehicle_number", vehicle.get("number").getAsString()));
            if (request.get("vehicle_name") != null) vehicle.addProperty("name", request.get("vehicle_name"));
            if (request.get("deviceName") != null) vehicle.addProperty("device_name", request.get("deviceName"));
            vehicle.addProperty("sim", request.get("simNumber", vehicle.get("sim").getAsString()));
            vehicle.addProperty("imei", request.get("imeiNo", vehicle.get("imei").getAsString()));
            vehicle.addProperty("time_zone", request.get("TimeZone", vehicle.get("time_zone").getAsString()));
            vehicle.addProperty("device_model_id", Integer.parseInt(request.get("GpsModelId", vehicle.get("device_model_id").getAsString())));
            Devices.savePorts(fleet, vehicle, request.get("port_data"));
            Devices.editDocuments(vehicle, request);
            return StubServer.Envelope.ok(new JsonObject(), "Device updated");
        });
    }

    /** The vehicles of a request's user, narrowed to the comma-joined ids of a field when it has some. */
    static List<JsonObject> vehiclesFor(Fleet fleet, JsonObject user, String ids) {
        List<JsonObject> vehicles = fleet.vehiclesOf(user);
        if (ids == null || ids.isEmpty() || ids.equals("0")) return vehicles;
        List<String> wanted = List.of(ids.split(","));
        vehicles.removeIf(vehicle -> !wanted.contains(vehicle.get("id").getAsString()));
        return vehicles;
    }

    /** The one vehicle a request's field names, if the request's user may see it. */
    static JsonObject vehicleOf(Fleet fleet, StubServer.Request request, String field) {
        JsonObject user = userOf(fleet, request);
        String id = request.get(field, "");
        if (user == null || id.isEmpty()) return null;
        List<JsonObject> vehicles = vehiclesFor(fleet, user, id);
        return vehicles.size() == 1 ? vehicles.get(0) : null;
    }

    /**
     * The companies, branches or groups (a list of fleet.json) that hold the user's vehicles, narrowed
     * to the comma-joined company and branch ids of two request fields, with their id and name keys.
     */
    static JsonObject filterRows(Fleet fleet, StubServer.Request request, String list, String idKey, String nameKey,
                                 String companyField, String branchField) {
        JsonObject user = userOf(fleet, request);
        if (user == null) return StubServer.Envelope.fail("Unknown user");
        String vehicleKey = list.equals("companies") ? "company_id" : list.equals("branches") ? "branch_id" : "group_id";
        JsonArray rows = new JsonArray();
        for (JsonObject item : fleet.list(list)) {
            if (companyField != null && !matches(item, "company_id", request.get(companyField))) continue;
            if (branchField != null && !matches(item, "branch_id", request.get(branchField))) continue;
            boolean used = fleet.vehiclesOf(user).stream()
                    .anyMatch(vehicle -> vehicle.get(vehicleKey).equals(item.get("id")));
            if (!used) continue;
            JsonObject row = new JsonObject();
            row.addProperty(idKey, item.get("id").getAsString());
            row.add(nameKey, item.get("name"));
            rows.add(row);
        }
        return StubServer.Envelope.ok(rows);
    }

    /** The items of a list (those whose field is the given id, when one is given) with their id and name keys. */
    static JsonArray rows(Fleet fleet, String list, String field, String id, String idKey, String nameKey) {
        JsonArray rows = new JsonArray();
        for (JsonObject item : fleet.list(list)) {
            if (field != null && !item.get(field).getAsString().equals(id)) continue;
            JsonObject row = new JsonObject();
            row.add(idKey, item.get("id"));
            row.add(nameKey, item.get("name"));
            rows.add(row);
        }
        return rows;
    }

    /** Whether a dotted version ("2.29.0") comes before another. */
    static boolean olderThan(String version, String other) {
        String[] a = version.split("\\.");
        String[] b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    /** The user a request comes from: its session, else its UserId field. */
    static JsonObject userOf(Fleet fleet, StubServer.Request request) {
        String id = fleet.userOfSession(request.headerData);
        if (id == null) id = request.get("UserId", request.get("user_id", request.get("userId")));
        return id == null ? null : fleet.userById(id);
    }

    static boolean owns(Fleet fleet, JsonObject user, JsonElement vehicleId) {
        JsonArray allowed = user.getAsJsonArray("vehicle_ids");
        return allowed == null || allowed.contains(vehicleId);
    }

    /** Whether a vehicle's field is one of the comma-joined ids asked for (no ids: any). */
    static boolean matches(JsonObject vehicle, String field, String ids) {
        if (ids == null || ids.isEmpty() || ids.equals("0")) return true;
        return List.of(ids.split(",")).contains(vehicle.get(field).getAsString());
    }

    /** A vehicle's id, number, type, status and last position, as the map screens read them. */
    static JsonObject position(JsonObject vehicle) {
        JsonObject row = new JsonObject();
        row.add("VEHICLE_ID", vehicle.get("id"));
        row.add("VEHICLE_NUMBER", vehicle.get("number"));
        row.add("VEHICLETYPE", vehicle.get("type"));
        row.add("VEHICLESTATUS", vehicle.get("status"));
        row.add("LAT", vehicle.get("lat"));
        row.add("LON", vehicle.get("lon"));
        return row;
    }

    /**
     * Stores the request's true/false fields as the user's login flags, which the next login
     * returns: pairs of login key and request field.
     */
    static JsonObject storeLoginFlags(Fleet fleet, StubServer.Request request, String... keyAndField) {
        JsonObject user = userOf(fleet, request);
        if (user == null) return StubServer.Envelope.fail("Unknown user");
        JsonObject login = user.getAsJsonObject("login");
        for (int i = 0; i < keyAndField.length; i += 2) {
            login.addProperty(keyAndField[i], Boolean.parseBoolean(request.get(keyAndField[i + 1])));
        }
        return StubServer.Envelope.ok(new JsonArray());
    }

    /**
     * A vehicle's last position and readings, as the one-vehicle screen's tooltip reads them, with
     * today's travel worked out from its route as the reports do; "NA" where its data has nothing.
     */
    static JsonObject tooltip(Fleet fleet, JsonObject vehicle) {
        JsonObject row = position(vehicle);
        row.add("lat", vehicle.get("lat"));
        row.add("lon", vehicle.get("lon"));
        row.addProperty("SPEED", vehicle.get("speed").getAsString());
        row.addProperty("SPEEDUNIT", "km/h");
        row.add("LOCATION", vehicle.get("location"));
        row.add("IMEINO", vehicle.get("imei"));
        row.add("DATA_RECEIVED_TIME", vehicle.get("last_data"));
        row.addProperty("ANGLE", vehicle.has("angle") ? vehicle.get("angle").getAsString() : "0");
        row.addProperty("ODOMETER", vehicle.has("odometer") ? vehicle.get("odometer").getAsString() : "0");
        row.addProperty("IGNITIONPORT", "RUNNING".equals(vehicle.get("status").getAsString()) ? "ON" : "OFF");
        row.addProperty("ISIMMOBILIZE", flag(vehicle, "immobilizer"));
        row.addProperty("ISSECURITY", flag(vehicle, "security_lock"));
        row.addProperty("IMMOBILIZESTATUS", vehicle.has("immobilized") && vehicle.get("immobilized").getAsBoolean() ? "ON" : "OFF");
        row.addProperty("SECURITYSTATUS", vehicle.has("secured") && vehicle.get("secured").getAsBoolean() ? "ON" : "OFF");
        row.add("VEHICLE_LICENCE_EXPIRE", vehicle.get("expire_date"));
        row.addProperty("data_received_millis", Replay.millis(LocalDateTime.parse(vehicle.get("last_data").getAsString(), Reports.STAMP)));
        JsonObject model = fleet.find("device_models", "id", vehicle.get("device_model_id").getAsString());
        row.addProperty("DEVICEMODEL", model == null ? "NA" : model.get("name").getAsString());
        for (String key : new String[] {"LASTRUNNINGDISTANCE", "LASTRUNNINGDURATION", "LASTPARKDURATION", "FUEL", "FUELPORT",
                "BATTERYPERCENT", "INTERNALBATTERYPERCENTAGE", "INTERNALBATTERYVOLTAGE", "stop_since"}) {
            row.addProperty(key, "NA");
        }
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime today = now.toLocalDate().atStartOfDay();
        JsonObject travel = Reports.travel(fleet, vehicle, today, now);
        row.add("TRAVELDURATION", travel.get("RUNNINGTIME"));
        row.add("TRAVELDISTANCE", travel.get("RUNNINGDISTANCE"));
        row.add("STOPDURATION", travel.get("STOPTIME"));
        row.add("MAX_SPEED", travel.get("MAXSPEED"));
        row.add("AVG_SPEED", travel.get("AVGSPEED"));
        row.add("ALERT", travel.get("ALERT"));
        JsonObject replay = Replay.of(fleet, vehicle, today, now);
        JsonArray trips = replay.getAsJsonArray("trips");
        if (!trips.isEmpty()) {
            JsonObject last = trips.get(trips.size() - 1).getAsJsonObject();
            row.addProperty("LASTRUNNINGDISTANCE", last.get("total_distance").getAsString());
            row.add("LASTRUNNINGDURATION", last.get("total_duration"));
        }
        JsonArray stops = replay.getAsJsonArray("stoppages");
        if (!stops.isEmpty()) {
            JsonObject last = stops.get(stops.size() - 1).getAsJsonObject();
            row.add("LASTPARKDURATION", last.get("halt"));
            row.add("stop_since", last.get("arrival"));
        }
        List<Map.Entry<LocalDateTime, JsonObject>> reports = Replay.reports(vehicle, today, now);
        if (!reports.isEmpty() && reports.get(reports.size() - 1).getValue().has("fuel")) {
            row.addProperty("FUEL", reports.get(reports.size() - 1).getValue().get("fuel").getAsString() + " L");
            row.addProperty("FUELPORT", "Fuel");
        }
        row.add("TEMPERATURE_DATA", new JsonArray());
        JsonArray drivers = new JsonArray();
        if (vehicle.has("driver")) {
            JsonObject driver = new JsonObject();
            driver.add("DRIVER_NAME", vehicle.get("driver"));
            driver.addProperty("DRIVER_NO", vehicle.has("driver_phone") ? vehicle.get("driver_phone").getAsString() : "NONUMBER");
            driver.addProperty("DRIVER_NO2", "NONUMBER"); // the app's word for an absent number
            driver.addProperty("DRIVER_IMG", "0"); // no stored photo
            drivers.add(driver);
        }
        row.add("DRIVER_INFO", drivers);
        JsonObject sensors = new JsonObject();
        for (String key : new String[] {"altitude", "angle", "area_code", "battery_status", "battery_voltage", "cell_id",
                "cell_provider", "cell_provider_port", "door1", "door2", "door3", "door4", "extended_battery_voltage",
                "external_power", "gsm", "hdop", "humidity", "movement", "network_mode", "pdop", "satellite",
                "seat_belt", "sleep_mode"}) {
            sensors.addProperty(key, "NA");
        }
        if (vehicle.has("external_power")) sensors.add("external_power", vehicle.get("external_power"));
        row.add("sensor_data", sensors);
        return row;
    }

    /** The name of the device input a model's port is wired to, as the app lists and matches it. */
    private static String inputName(JsonElement port) {
        return "Input " + port.getAsJsonObject().get("allocation").getAsString();
    }

    /** "TRUE" where the vehicle's device has the command (its data's flag), else "FALSE". */
    private static String flag(JsonObject vehicle, String command) {
        return vehicle.has(command) && vehicle.get(command).getAsBoolean() ? "TRUE" : "FALSE";
    }

    /** A vehicle as the dashboard's status list reads it. */
    static JsonObject objectStatus(JsonObject vehicle) {
        JsonObject row = new JsonObject();
        row.add("VEHICLE_ID", vehicle.get("id"));
        row.add("VEHICLE_NUMBER", vehicle.get("number"));
        row.add("VEHICLESTATUS", vehicle.get("status"));
        row.add("VEHICLETYPE", vehicle.get("type"));
        row.add("LOCATION", vehicle.get("location"));
        row.add("LAT", vehicle.get("lat"));
        row.add("LON", vehicle.get("lon"));
        row.add("IMEINO", vehicle.get("imei"));
        row.add("SPEED", vehicle.get("speed"));
        row.add("DATA_RECEIVED_TIME", vehicle.get("last_data"));
        boolean expired = vehicle.has("expired") && vehicle.get("expired").getAsBoolean();
        row.addProperty("is_expire", expired);
        row.add("expire_date", vehicle.get("expire_date"));
        if (expired) { // the days since it expired
            LocalDate expiry = LocalDate.parse(vehicle.get("expire_date").getAsString(), DAY);
            row.addProperty("expire_day_count", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(expiry, LocalDate.now())));
        }
        return row;
    }

    static JsonArray one(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }
}
