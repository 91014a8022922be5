/*
 * Rewrites the input type staged on an editor target and decides which devices need it.
 * fixPasswordVariation swaps password variation flags only when the staged type has both a bit
 * from the 0x3002 mask and the text password variation bit. isAffectedDevice limits the fix to
 * Android 10 (API level Q) and a manufacturer check. replaceInputTypeFlags does the bit edit.
 */
package unnamed;

import android.os.Build;
import android.text.InputType;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class InputTypeFixes {
    // swaps the text password variation (0x80) for the number password variation (0x10)
    public static final void fixPasswordVariation(InputTypeFixes fixes, StagedInputTarget editorInfo) {
        // Both tests read the current staged type. If either mask finds no bit set, the type stays
        // as it is.
        if ((editorInfo.getStagedInputType() & 0x3002) != 0 && (editorInfo.getStagedInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0) {
            replaceInputTypeFlags(editorInfo, InputType.TYPE_TEXT_VARIATION_PASSWORD, InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }

    public static final boolean isAffectedDevice(InputTypeFixes fixes) {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        // The root locale keeps the lowercasing the same whatever the device language is.
        manufacturer = manufacturer.toLowerCase(Locale.ROOT);
        manufacturer.getClass();
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && StringsKt.contains(manufacturer, "", false);
    }

    public static void replaceInputTypeFlags(StagedInputTarget target, int clearFlags, int setFlags) {
        // Clears the given bits and then sets the new ones. Clearing 0x80 and setting 0x10 turns
        // 0x81 into 0x01, and then into 0x11.
        target.setStagedInputType(~clearFlags & target.getStagedInputType() | setFlags);
    }
}
