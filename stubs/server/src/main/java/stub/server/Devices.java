// STAND-IN server's GPS device administration: the add-device form's lists, a new device, and the
// documents uploaded for a vehicle, all kept in the fleet data in memory.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Devices {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private Devices() {
    }

    static void register(StubServer server, Fleet fleet) {
        server.on("getGpsDeviceResellerDeviceModelVehicleModel", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            JsonObject lists = new JsonObject();
            lists.add("DEVICEMODELDATA", Operations.rows(fleet, "device_models", null, null, "DEVICEMODELID", "DEVICEMODEL"));
            JsonArray resellers = new JsonArray();
            for (JsonObject reseller : fleet.list("resellers")) {
                JsonObject row = new JsonObject();
                row.add("RESELLERID", reseller.get("id"));
                row.add("RESELLERNAME", reseller.get("name"));
                row.add("VEHICLEEXPIREMANDATORY", reseller.get("vehicle_expire_mandatory"));
                row.add("installation_date_mandatory", reseller.get("installation_date_mandatory"));
                resellers.add(row);
            }
            lists.add("RESELLERDATA", resellers);
            JsonArray models = new JsonArray();
            for (JsonObject type : fleet.list("vehicle_types")) {
                for (JsonElement model : type.getAsJsonArray("models")) {
                    JsonObject row = new JsonObject();
                    row.add("VEHICLEMODELID", model.getAsJsonObject().get("id"));
                    row.add("VEHICLEMODEL", model.getAsJsonObject().get("name"));
                    models.add(row);
                }
            }
            lists.add("VEHICLEMODELDATA", models);
            lists.add("COMPANYDATA", Operations.filterRows(fleet, request, "companies", "COMPANYID", "COMPANYNAME", null, null).get("DATA"));
            return StubServer.Envelope.ok(Operations.one(lists));
        });

        server.on("getVTSTheme", request -> StubServer.Envelope.ok(
                Operations.rows(fleet, "themes", "reseller_id", request.get("reseller_id"), "THEMEID", "THEMENAME")));

        server.on("getLocation", request -> StubServer.Envelope.ok(
                Operations.rows(fleet, "branches", "company_id", request.get("company_id"), "LOCATIONID", "LOCATIONNAME")));

        server.on("getUsers", request -> {
            JsonArray rows = new JsonArray();
            for (JsonObject user : fleet.list("users")) {
                boolean sees = fleet.vehiclesOf(user).stream().anyMatch(vehicle ->
                        Operations.matches(vehicle, "company_id", request.get("company_id"))
                                && Operations.matches(vehicle, "branch_id", request.get("branch_id")));
                if (!sees) continue;
                JsonObject row = new JsonObject();
                row.addProperty("USERID", user.get("id").getAsInt());
                row.add("USERNAME", user.get("username"));
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getVehicleTypeNew", request -> StubServer.Envelope.ok(fleet.array("vehicle_types")));

        server.on("getDocumentType", request -> StubServer.Envelope.ok(fleet.array("document_types")));

        server.on("setAddDeviceData", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user", new JsonObject());
            String imei = request.get("ImeiNo", "");
            if (fleet.find("vehicles", "imei", imei) != null) {
                return StubServer.Envelope.fail("IMEI " + imei + " is already registered", new JsonObject());
            }
            int companyId = Integer.parseInt(request.get("companyId", "0"));
            if (companyId == 0) companyId = add(fleet, "companies", request.get("companyName", ""), null, 0);
            int branchId = Integer.parseInt(request.get("branchId", "0"));
            if (branchId == 0) branchId = add(fleet, "branches", request.get("branchName", ""), "company_id", companyId);
            JsonObject type = fleet.find("vehicle_types", "id", request.get("VehicleTypeId", "0"));
            String installedMillis = request.get("installation_date", "0");
            LocalDate installed = installedMillis.equals("0") ? LocalDate.now()
                    : Instant.ofEpochMilli(Long.parseLong(installedMillis)).atZone(ZoneId.systemDefault()).toLocalDate();
            String expiry = request.get("ExpiryDate", "");
            LocalDate expires = expiry.isEmpty() ? installed.plusYears(1) // the device's first year of service
                    : LocalDateTime.parse(expiry, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).toLocalDate();

            int id = nextId(fleet, "vehicles");
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("id", id);
            vehicle.addProperty("number", request.get("VehicleNumber", ""));
            vehicle.addProperty("name", request.get("vehicle_name", ""));
            vehicle.addProperty("sim", request.get("SimNumber", ""));
            vehicle.addProperty("installed", installed.format(DAY));
            vehicle.addProperty("time_zone", request.get("TimeZone", "0"));
            vehicle.addProperty("device_model_id", Integer.parseInt(request.get("DeviceModelId", "0")));
            vehicle.addProperty("type", type == null ? "Car" : type.get("name").getAsString());
            vehicle.addProperty("status", "NODATA"); // a device that has not reported yet
            vehicle.addProperty("imei", imei);
            vehicle.addProperty("company_id", companyId);
            vehicle.addProperty("branch_id", branchId);
            vehicle.addProperty("group_id", 0);
            vehicle.addProperty("lat", 0.0);
            vehicle.addProperty("lon", 0.0);
            vehicle.addProperty("speed", 0);
            vehicle.addProperty("location", "");
            vehicle.addProperty("last_data", installed.format(DAY) + " 00:00:00");
            vehicle.addProperty("expire_date", expires.format(DAY));
            vehicle.add("ports", new JsonArray()); // the ports the form picked alone
            savePorts(fleet, vehicle, request.get("portdata"));
            fleet.array("vehicles").add(vehicle);
            for (JsonObject owner : new JsonObject[] {user, fleet.userById(request.get("SelectedUserId", "0"))}) {
                if (owner != null && owner.has("vehicle_ids") && !owner.getAsJsonArray("vehicle_ids").contains(vehicle.get("id"))) {
                    owner.getAsJsonArray("vehicle_ids").add(id);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("vehicle_id", id);
            return StubServer.Envelope.ok(data, "Device added");
        });

        server.on("uploadMiniImage", request -> {
            JsonObject vehicle = fleet.find("vehicles", "id", request.get("vehicle_id", ""));
            if (vehicle == null) return StubServer.Envelope.fail("Unknown vehicle", new JsonObject());
            if (request.get("data") == null) return StubServer.Envelope.fail("No file", new JsonObject());
            if (!vehicle.has("documents")) vehicle.add("documents", new JsonArray());
            JsonArray documents = vehicle.getAsJsonArray("documents");
            int id = 1; // after the highest id of any vehicle's documents, so a deleted one's id is not reused
            for (JsonObject other : fleet.list("vehicles")) {
                if (!other.has("documents")) continue;
                for (JsonElement kept : other.getAsJsonArray("documents")) {
                    id = Math.max(id, kept.getAsJsonObject().get("attachment_id").getAsInt() + 1);
                }
            }
            JsonObject document = new JsonObject();
            document.addProperty("attachment_id", id);
            document.addProperty("document_type_id", Integer.parseInt(request.get("document_type_id", "0")));
            document.addProperty("document_name", request.get("document_name", ""));
            document.addProperty("path", fleet.serverUrl + "documents/" + request.get("path", ""));
            document.addProperty("issue_date", request.get("issue_date", ""));
            document.addProperty("expiry_date", request.get("expiry_date", ""));
            // Multipart hands this handler only the upload's file name and its length in bytes, so
            // the stub keeps a document's details and size but none of the file's content.
            document.addProperty("size", Integer.parseInt(request.get("data.size", "0")));
            documents.add(document);
            return StubServer.Envelope.ok(document, "Document uploaded");
        });
    }

    /**
     * A vehicle's ports as last saved, each with its name, the input it is wired to (its allocation) and its
     * device port specification id; until a form saves them, its model's ports, each on its own input.
     */
    static JsonArray ports(Fleet fleet, JsonObject vehicle) {
        if (!vehicle.has("ports")) {
            JsonArray ports = new JsonArray();
            for (JsonElement element : fleet.find("device_models", "id", vehicle.get("device_model_id").getAsString()).getAsJsonArray("ports")) {
                JsonObject port = element.getAsJsonObject().deepCopy();
                port.addProperty("id", vehicle.get("id").getAsString() + port.get("allocation").getAsString());
                ports.add(port);
            }
            vehicle.add("ports", ports);
        }
        return vehicle.getAsJsonArray("ports");
    }

    /** Saves a form's port changes ({"port_data": [...]}, each a port's new input (I, U) or its removal (D)). */
    static void savePorts(Fleet fleet, JsonObject vehicle, String form) {
        JsonArray ports = ports(fleet, vehicle);
        JsonObject changes = JsonParser.parseString(form == null || form.isEmpty() ? "{}" : form).getAsJsonObject();
        if (!changes.has("port_data")) return;
        for (JsonElement element : changes.getAsJsonArray("port_data")) {
            JsonObject change = element.getAsJsonObject();
            JsonObject port = null;
            for (JsonElement saved : ports) {
                if (saved.getAsJsonObject().get("name").equals(change.get("PROPERTYNAME"))) port = saved.getAsJsonObject();
            }
            if (change.get("MODE").getAsString().equals("D")) {
                if (port != null) ports.remove(port);
                continue;
            }
            if (port == null) {
                port = new JsonObject();
                port.add("name", change.get("PROPERTYNAME"));
                port.addProperty("id", vehicle.get("id").getAsString() + change.get("PORTALLOCATIONID").getAsString());
                ports.add(port);
            }
            port.addProperty("allocation", change.get("PORTALLOCATIONID").getAsString());
        }
    }

    /** The documents an edit deletes (their comma-joined ids) or renames and re-dates (the app's attachment list). */
    static void editDocuments(JsonObject vehicle, StubServer.Request request) {
        if (!vehicle.has("documents")) return;
        JsonArray documents = vehicle.getAsJsonArray("documents");
        Set<String> deleted = new HashSet<>(List.of(request.get("deleted_document_ids", "").split(",")));
        for (int i = documents.size() - 1; i >= 0; i--) {
            if (deleted.contains(documents.get(i).getAsJsonObject().get("attachment_id").getAsString())) documents.remove(i);
        }
        for (JsonElement element : JsonParser.parseString(request.get("update_document_data", "[]")).getAsJsonArray()) {
            JsonObject edit = element.getAsJsonObject();
            if (!edit.has("isEdit") || !edit.get("isEdit").getAsBoolean()) continue;
            for (JsonElement document : documents) {
                if (!document.getAsJsonObject().get("attachment_id").equals(edit.get("attachment_id"))) continue;
                for (String key : new String[] {"document_name", "issue_date", "expiry_date"}) {
                    document.getAsJsonObject().add(key, edit.get(key));
                }
            }
        }
    }

    /** Adds a named item (a new company or branch) to a list, with its parent's id; returns its id. */
    private static int add(Fleet fleet, String list, String name, String parentKey, int parentId) {
        if (name.isEmpty()) throw new IllegalArgumentException("A new " + list + " needs a name");
        int id = nextId(fleet, list);
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        if (parentKey != null) item.addProperty(parentKey, parentId);
        item.addProperty("name", name);
        fleet.array(list).add(item);
        return id;
    }

    /** The id after the highest of a list's items. */
    private static int nextId(Fleet fleet, String list) {
        return fleet.list(list).stream().mapToInt(item -> item.get("id").getAsInt()).max().orElse(0) + 1;
    }
}
