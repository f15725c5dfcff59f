// STAND-IN server's calls of the screens that the app's other builds open (weapon tracking, reports
// hub, find nearby, trips, terms), answered from the same fleet data.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Map;

final class Brands {
    private Brands() {
    }

    static void register(StubServer server, Fleet fleet) {
        server.on("getRFIDData", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            LocalDateTime start = Reports.time(request, "fromDate");
            LocalDateTime end = Reports.time(request, "toDate");
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : fleet.vehiclesOf(user)) {
                for (Map.Entry<JsonObject, LocalDateTime> read : Replay.daily(fleet, "rfid_reads", vehicle, start, end)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("VEHICLE_ID", vehicle.get("id").getAsString());
                    row.addProperty("COMPANYNAME", Reports.companyName(fleet, vehicle));
                    row.addProperty("BRANCHNAME", Reports.branchName(fleet, vehicle));
                    row.add("RFID", read.getKey().get("rfid"));
                    row.add("WEAPONTYPE", read.getKey().get("weapon_type"));
                    row.addProperty("DATETIME", read.getValue().format(Reports.STAMP));
                    rows.add(row);
                }
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getVehicleService", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : fleet.vehiclesOf(user)) {
                JsonObject service = vehicle.has("service") ? vehicle.getAsJsonObject("service") : new JsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("VEHICLEID", vehicle.get("id").getAsString());
                row.add("VEHICLENO", vehicle.get("number"));
                row.add("VEHICLETYPE", vehicle.get("type"));
                row.addProperty("INSURANCE", service.has("insurance") ? service.get("insurance").getAsString() : "--");
                row.addProperty("CF", service.has("fitness") ? service.get("fitness").getAsString() : "--");
                row.addProperty("TAX", service.has("tax") ? service.get("tax").getAsString() : "--");
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getDriverInfoFleetGraud", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : fleet.vehiclesOf(user)) {
                if (!vehicle.has("driver")) continue;
                JsonObject row = new JsonObject();
                row.add("DRIVERNAME", vehicle.get("driver"));
                row.add("VEHICLENUMBER", vehicle.get("number"));
                row.addProperty("CONTACTNO1", vehicle.has("driver_phone") ? vehicle.get("driver_phone").getAsString() : "--");
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("addTermsAndCondition", request -> {
            JsonObject user = fleet.find("users", "username", request.get("UserName", ""));
            if (user == null) return StubServer.Envelope.fail("Unknown user");
            user.getAsJsonObject("login").addProperty("ACTIVATED", true); // the login's "terms accepted" flag
            user.addProperty("terms_accepted", Long.parseLong(request.get("DateTime", "0")));
            return StubServer.Envelope.ok(new JsonArray());
        });

        server.on("getTracknovateTrip", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            JsonObject vehicle = Operations.vehicleOf(fleet, request, "VehicleId");
            if (user == null || vehicle == null) return StubServer.Envelope.fail("Unknown vehicle");
            JsonArray notes = vehicle.has("trip_notes") ? vehicle.getAsJsonArray("trip_notes") : new JsonArray();
            JsonObject last = notes.isEmpty() ? null : notes.get(notes.size() - 1).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("DATETIME", last == null ? "--" : last.get("time").getAsString());
            row.addProperty("INFORMATION", last == null ? "" : last.get("information").getAsString());
            row.add("DATEFORMAT", user.getAsJsonObject("login").getAsJsonObject("USERRIGHTS").get("sUserDateFormate"));
            row.add("TIMEFORMAT", user.getAsJsonObject("login").get("TIMEFORMAT"));
            return StubServer.Envelope.ok(Operations.one(row));
        });

        server.on("addTrip", request -> {
            JsonObject vehicle = Operations.vehicleOf(fleet, request, "VehicleId");
            if (vehicle == null) return StubServer.Envelope.fail("Unknown vehicle");
            if (!vehicle.has("trip_notes")) vehicle.add("trip_notes", new JsonArray());
            JsonObject note = new JsonObject();
            note.addProperty("time", request.get("Datetime", "0"));
            note.addProperty("information", request.get("Information", ""));
            vehicle.getAsJsonArray("trip_notes").add(note);
            return StubServer.Envelope.ok(new JsonArray());
        });

        server.on("getFindNearByData", request -> {
            JsonObject user = Operations.userOf(fleet, request);
            JsonObject centre = Operations.vehicleOf(fleet, request, "vehicleId");
            if (user == null || centre == null) return StubServer.Envelope.fail("Unknown vehicle");
            double range = Double.parseDouble(request.get("range", "0")) * 1000;
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : fleet.vehiclesOf(user)) {
                if (Reports.metres(vehicle, centre) > range) continue;
                JsonObject row = Operations.position(vehicle);
                row.addProperty("ANGLE", vehicle.has("angle") ? vehicle.get("angle").getAsInt() : 0);
                row.add("inserted_time", vehicle.get("last_data"));
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });

        server.on("getPOIInRange", request -> {
            JsonObject centre = new JsonObject();
            centre.addProperty("lat", Double.parseDouble(request.get("Latitude", "0")));
            centre.addProperty("lon", Double.parseDouble(request.get("Longitude", "0")));
            double range = Double.parseDouble(request.get("Range", "0")) * 1000;
            JsonArray rows = new JsonArray();
            for (JsonObject poi : fleet.list("pois")) {
                if (Reports.metres(poi, centre) > range) continue;
                JsonObject row = new JsonObject();
                row.addProperty("POI_ID", poi.get("id").getAsString());
                row.add("POI_NAME", poi.get("name"));
                row.add("LAT", poi.get("lat"));
                row.add("LON", poi.get("lon"));
                rows.add(row);
            }
            return StubServer.Envelope.ok(rows);
        });
    }
}
