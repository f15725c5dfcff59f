// STAND-IN server's device commands: immobilize ("I") and security lock ("S") of a vehicle. The
// devices are stood in for too: a sent command is applied by the time the app next polls its status.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class Commands {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

    private Commands() {
    }

    /** A vehicle's state of one command type, made on first use: off, nothing sent yet. */
    private static JsonObject state(JsonObject vehicle, String type) {
        String key = "command_" + type;
        if (!vehicle.has(key)) {
            JsonObject state = new JsonObject();
            state.addProperty("current_status", "OFF");
            state.addProperty("status", "--");
            state.addProperty("message", "No command sent yet");
            state.addProperty("last_action", "--");
            state.add("history", new JsonArray());
            vehicle.add(key, state);
        }
        return vehicle.getAsJsonObject(key);
    }

    /** Records a command as sent to the device, and in the history. */
    static void send(JsonObject vehicle, String type, String status, String userName) {
        JsonObject state = state(vehicle, type);
        state.addProperty("status", "send");
        state.addProperty("message", "Command sent to the device");
        state.addProperty("last_action", status.toUpperCase());
        JsonObject entry = new JsonObject();
        entry.addProperty("COMMAND", status.toUpperCase());
        entry.addProperty("STATUS", "SEND");
        entry.addProperty("TIME", LocalDateTime.now().format(STAMP));
        entry.addProperty("USERNAME", userName);
        entry.addProperty("REMARK", "M");
        entry.addProperty("FAILREASON", "");
        state.getAsJsonArray("history").add(entry);
    }

    /** The state the app polls; a command still marked sent is applied by the device first. */
    static JsonObject status(JsonObject vehicle, String type) {
        JsonObject state = state(vehicle, type);
        if (state.get("status").getAsString().equals("send")) {
            state.add("current_status", state.get("last_action"));
            state.addProperty("status", "success");
            state.addProperty("message", "Command applied by the device");
            JsonArray history = state.getAsJsonArray("history");
            history.get(history.size() - 1).getAsJsonObject().addProperty("STATUS", "SUCCESS");
        }
        JsonObject answer = state.deepCopy();
        answer.remove("history");
        return answer;
    }

    /** The commands of one type sent to a vehicle, newest first. */
    static JsonArray history(JsonObject vehicle, String type) {
        JsonArray history = state(vehicle, type).getAsJsonArray("history");
        JsonArray newestFirst = new JsonArray();
        for (int i = history.size() - 1; i >= 0; i--) newestFirst.add(history.get(i));
        return newestFirst;
    }
}
