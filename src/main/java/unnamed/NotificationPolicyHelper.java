/*
 * Static wrappers that each make a single Android platform call: building fonts and adding them to
 * families, creating an ImageReader, setting or clearing the notification delegate, building a
 * ZenPolicy, and creating an AutomaticZenRule. The ZenPolicy methods return the builder they were
 * given, so calls can be chained.
 */
package unnamed;

import android.app.AutomaticZenRule;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.graphics.ImageFormat;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.net.Uri;
import android.service.notification.ZenPolicy;

import java.nio.ByteBuffer;

public abstract class NotificationPolicyHelper {
    public static Font.Builder createFontBuilder(ByteBuffer buffer) {
        return new Font.Builder(buffer);
    }

    public static void addFontToFamily(FontFamily.Builder builder, Font font) {
        builder.addFont(font);
    }

    public static ImageReader createImageReader(int width, int height) {
        // A private-format reader holds at most two images at once, and its buffers are flagged
        // for GPU sampling.
        return ImageReader.newInstance(width, height, ImageFormat.PRIVATE, 2, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }

    public static void setGmsNotificationDelegate(NotificationManager manager) {
        // Names the package in the string as the one allowed to post notifications on this app's
        // behalf.
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearGmsNotificationDelegate(NotificationManager manager) {
        // Passing null removes any delegate set earlier.
        manager.setNotificationDelegate(null);
    }

    public static ZenPolicy.Builder allowAllCalls(ZenPolicy.Builder builder) {
        // Calls and messages both let anyone through.
        return builder.allowCalls(ZenPolicy.PEOPLE_TYPE_ANYONE);
    }

    public static ZenPolicy.Builder allowAllMessages(ZenPolicy.Builder builder) {
        return builder.allowMessages(ZenPolicy.PEOPLE_TYPE_ANYONE);
    }

    public static ZenPolicy.Builder allowAllAlarms(ZenPolicy.Builder builder) {
        return builder.allowAlarms(true);
    }

    public static ZenPolicy.Builder allowAllMedia(ZenPolicy.Builder builder) {
        return builder.allowMedia(true);
    }

    public static ZenPolicy.Builder allowSystem(ZenPolicy.Builder builder) {
        return builder.allowSystem(true);
    }

    public static ZenPolicy.Builder disallowAllSounds(ZenPolicy.Builder builder) {
        // Turns off every sound category on the builder in one call.
        return builder.disallowAllSounds();
    }

    public static ZenPolicy.Builder newPolicyBuilder() {
        return new ZenPolicy.Builder();
    }

    /** The app's zen rule "Mizpah": priority-only interruptions, enabled, configured by the given activity. */
    public static AutomaticZenRule createRule(ComponentName activity, Uri conditionId, ZenPolicy policy) {
        // The owner is null, so the rule refers only to the given configuration activity, and it
        // is created already enabled.
        return new AutomaticZenRule("Mizpah", null, activity, conditionId, policy, NotificationManager.INTERRUPTION_FILTER_PRIORITY, true);
    }

    public static void applyFontSlant(Font.Builder builder, int slant) {
        builder.setSlant(slant);
    }

    public static void setFontSlant(Font.Builder builder, int slant) {
        builder.setSlant(slant);
    }

    /**
     * Font.Builder accepts weights from 1 to 1000 and throws IllegalArgumentException outside that
     * range.
     */
    public static void setFontWeight(Font.Builder builder, int weight) {
        builder.setWeight(weight);
    }
}
