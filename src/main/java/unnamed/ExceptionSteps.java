/*
 * Keeps a bounded, thread-safe list of steps, each a map holding a message, a timestamp, optional
 * properties and a computed byte size. add measures a step and drops it when it alone exceeds
 * maxBytes. Otherwise it appends the step under the lock and evicts from the front until the total
 * fits.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The steps that led up to an exception, newest last, kept within maxBytes: the oldest steps go
 * first, and a single step larger than maxBytes is not kept.
 */
public final class ExceptionSteps {
    public final int maxBytes;
    public final DateProvider clock;
    public final AnalyticsLogger logger;
    public final Object lock = new Object();
    public final List<Map<String, Object>> entries = new ArrayList<>();
    public int totalBytes;

    public ExceptionSteps(int maxBytes, DateProvider clock, AnalyticsLogger logger) {
        this.maxBytes = maxBytes;
        this.clock = clock;
        this.logger = logger;
    }

    public void add(String message, Map<?, ?> properties, Date timestamp) {
        Map<String, Object> step = new HashMap<>();
        step.put("message", message);
        step.put("timestamp", timestamp);
        if (properties != null) {
            step.put("properties", properties);
        }
        // The size is the UTF-8 byte count of the message joined to the properties' string form;
        // message "tap" with properties {a=1} measures "tap{a=1}", 8 bytes.
        int size = (properties != null ? message + properties : message).getBytes(StandardCharsets.UTF_8).length;
        step.put("size", size);
        if (size > maxBytes) {
            logger.log("Exception step dropped: " + size + " bytes exceed maxBytes (" + maxBytes + ").");
            return;
        }
        synchronized (lock) {
            entries.add(step);
            totalBytes += size;
            // Subtracts each evicted step's stored size, so totalBytes stays the sum of the kept
            // sizes.
            while (totalBytes > maxBytes) {
                totalBytes -= (Integer) entries.remove(0).get("size");
            }
        }
    }
}
