// STAND-IN server's reader of multipart/form-data bodies: text parts become fields, a file part
// becomes a field holding its file name and one "<name>.size" holding its length.
package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private Multipart() {
    }

    static void parse(byte[] body, String contentType, Map<String, String> into) {
        String boundary = "--" + contentType.replaceAll(".*boundary=", "").replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = NAME.matcher(headers);
            if (!name.find()) continue;
            Matcher file = FILE.matcher(headers);
            // A file part's content is dropped, keeping just its file name and byte count, though
            // the multipart body carries the whole file.
            if (file.find()) {
                into.put(name.group(1), file.group(1));
                into.put(name.group(1) + ".size", String.valueOf(content.length()));
            } else {
                into.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
