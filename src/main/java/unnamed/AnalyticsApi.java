/*
 * Sends JSON to the configured analytics host over HttpURLConnection. send turns a list of events
 * into one batch body with the project key and a send time. flags posts the user's ids and groups
 * to the flags path and flattens the reply's "featureFlags" object into a map. Both go through
 * post, which writes the body, rejects non-2xx statuses and parses the reply, and both rewrap
 * JSONException as IOException so callers handle a single failure type.
 */
package unnamed;

import com.posthog.PostHogEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Talks to the configured analytics host: delivers event batches and asks for feature flags. */
public final class AnalyticsApi {
    public final AndroidConfig config;

    public AnalyticsApi(AndroidConfig config) {
        this.config = config;
    }

    public void send(QueueEndpoint endpoint, List<PostHogEvent> events) throws IOException {
        try {
            JSONArray batch = new JSONArray();
            for (PostHogEvent event : events) {
                JSONObject item = new JSONObject();
                item.put("event", event.getEvent());
                item.put("distinct_id", event.getDistinctId());
                item.put("properties", new JSONObject(event.getProperties()));
                item.put("timestamp", isoDate(event.getTimestamp()));
                // String.valueOf turns a null uuid into the text "null" rather than throwing.
                item.put("uuid", String.valueOf(event.getUuid()));
                batch.put(item);
            }
            JSONObject body = new JSONObject();
            body.put("api_key", config.apiKey);
            body.put("batch", batch);
            // sent_at is read from the config's clock when the batch is built, so it can be later
            // than each item's own timestamp.
            body.put("sent_at", isoDate(config.clock().currentDate()));
            post(endpoint.path, body);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public Map<String, Object> flags(String distinctId, String anonymousId, Map<?, ?> groups) throws IOException {
        try {
            JSONObject body = new JSONObject();
            body.put("api_key", config.apiKey);
            body.put("distinct_id", distinctId);
            body.put("$anon_distinct_id", anonymousId);
            // Without groups the key is left out of the body entirely rather than sent as null.
            if (groups != null) {
                body.put("groups", new JSONObject(groups));
            }
            // A reply with no "featureFlags" object yields an empty map, not an error.
            JSONObject flags = post("/flags/?v=2", body).optJSONObject("featureFlags");
            Map<String, Object> result = new HashMap<>();
            if (flags != null) {
                for (Iterator<String> keys = flags.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    result.put(key, flags.get(key));
                }
            }
            return result;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private JSONObject post(String path, JSONObject body) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(config.host + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any status outside 200–299, such as 404 or 500, becomes an IOException naming the
            // code and path, and the response body is not read.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + path);
            }
            try (InputStream in = connection.getInputStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // An empty 2xx body is treated as an empty JSON object, so flags still returns an
                // empty map.
                return text.isEmpty() ? new JSONObject() : new JSONObject(text);
            }
        } finally {
            // disconnect runs in finally, so it also runs after the status error above is thrown.
            connection.disconnect();
        }
    }

    private static String isoDate(Date date) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe; UTC makes
        // the literal 'Z' suffix match the printed time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
