package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringJoiner;

/**
 * The stored events, in the tables transport_contexts (backend_name, priority), events
 * (context_id, transport_name, payload), event_metadata (event_id, name, value) and
 * log_event_dropped (log_source, reason, events_dropped_count).
 */
public final class EventStore {
    public final SQLiteDatabase db;
    public final EventStoreConfig config;

    public EventStore(SQLiteDatabase db, EventStoreConfig config) {
        this.db = db;
        this.config = config;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /** Up to limit events of the context's backend and priority, oldest first. */
    public ArrayList loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList events = new ArrayList();
        Cursor cursor = db.rawQuery("SELECT e._id, e.transport_name, e.payload FROM events e JOIN transport_contexts c ON e.context_id = c._id"
                + " WHERE c.backend_name = ? AND c.priority = ? ORDER BY e._id LIMIT ?",
                new String[]{context.backendName, String.valueOf(context.priority.ordinal()), String.valueOf(limit)});
        try {
            while (cursor.moveToNext()) {
                events.add(new StoredEvent(cursor.getLong(0), context, new TransportEvent(cursor.getString(1), cursor.getBlob(2), new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds count to the events dropped from the log source for the reason. */
    public void recordDrop(long count, LossReason reason, String logSource) {
        Object[] key = {logSource, reason.ordinal()};
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)", key);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, logSource, reason.ordinal()});
    }

    /** The ids of the stored events as an SQL list, such as "(3,7)". */
    public static String inClause(Iterable events) {
        StringJoiner ids = new StringJoiner(",", "(", ")");
        for (Object event : events) {
            ids.add(String.valueOf(((StoredEvent) event).id));
        }
        return ids.toString();
    }
}
