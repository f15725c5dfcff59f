// STAND-IN server's data: the fleet read from fleet.json, and the sessions of logged-in users.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Fleet {
    final JsonObject data;
    String serverUrl;
    /** header-data token of each logged-in session, to the user's id. */
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> endedSessions = new HashMap<>();
    /** The device (MobileIMEI) each session logged in from. */
    private final Map<String, String> sessionDevices = new HashMap<>();

    Fleet(JsonObject data) {
        this.data = data;
    }

    JsonArray array(String name) {
        return data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : array(name)) out.add(element.getAsJsonObject());
        return out;
    }

    public JsonObject find(String name, String key, String value) {
        for (JsonObject item : list(name)) {
            if (item.has(key) && item.get(key).getAsString().equalsIgnoreCase(value)) return item;
        }
        return null;
    }

    public JsonObject userById(String userId) {
        return find("users", "id", userId);
    }

    /** The vehicles a user may see. */
    List<JsonObject> vehiclesOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray allowed = user.getAsJsonArray("vehicle_ids");
        for (JsonObject vehicle : list("vehicles")) {
            if (allowed == null || allowed.contains(vehicle.get("id"))) out.add(vehicle);
        }
        return out;
    }

    String openSession(String userId, String device) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        if (device != null) sessionDevices.put(token, device);
        return token;
    }

    void endSession(String token) {
        String userId = sessions.remove(token);
        if (userId != null) endedSessions.put(token, userId);
    }

    /** Ends the sessions logged in from a device, as a logout that names only the device does. */
    void endSessionsOnDevice(String device) {
        List<String> tokens = new ArrayList<>();
        sessionDevices.forEach((token, from) -> {
            if (from.equals(device) && sessions.containsKey(token)) tokens.add(token);
        });
        tokens.forEach(this::endSession);
    }

    /** Ends every session of a user, as a password change elsewhere does. */
    void endSessionsOf(String userId) {
        sessions.entrySet().removeIf(entry -> {
            if (entry.getValue().equals(userId)) {
                endedSessions.put(entry.getKey(), userId);
                return true;
            }
            return false;
        });
    }

    boolean isLoggedOutHeader(String token) {
        return token != null && endedSessions.containsKey(token);
    }

    String userOfSession(String token) {
        return token == null ? null : sessions.get(token);
    }
}
