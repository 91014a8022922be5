/*
 * Static one-call wrappers over platform APIs: fetching or creating a notification channel under
 * one fixed id, a waveform vibration that plays once, ISO date formatting, conversion to UTC, and
 * recursive directory creation.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.VibrationEffect;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class SystemApiHelpers {
    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        // Returns null when no channel with this id has been created yet.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // The channel is created with high importance under the same fixed id that the lookup
        // above uses.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static VibrationEffect createWaveform(long[] timings, int[] amplitudes) {
        // A repeat index of -1 plays the waveform once without looping; timings and amplitudes are
        // paired by index.
        return VibrationEffect.createWaveform(timings, amplitudes, -1);
    }

    public static String formatIsoDate(LocalDateTime dateTime) {
        // ISO_LOCAL_DATE prints only year-month-day, so the time part is dropped.
        return dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static OffsetDateTime toUtcDateTime(Instant instant) {
        // The instant is unchanged; only the zero offset is attached.
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void createDirectories(Path path, FileAttribute<?>[] attributes) throws IOException {
        // Missing parent directories are created as well, and a directory that already exists is
        // not an error.
        Files.createDirectories(path, attributes);
    }
}
