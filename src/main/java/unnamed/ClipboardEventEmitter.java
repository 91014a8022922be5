/*
 * Tells a ClipboardModule about clipboard changes by emitting onClipboardChanged with a list of
 * content type names. The constructor only builds the listener, and events begin once that
 * listener is added to clipboardManager. enabled is checked on each change, so setting it to false
 * mutes events while the listener stays in place.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sends onClipboardChanged, with the content types of the new primary clip, while enabled; a
 * change that leaves no clip sends nothing.
 */
public final class ClipboardEventEmitter {
    public final ClipboardModule module;
    public final ClipboardManager clipboardManager;
    public final ClipboardManager.OnPrimaryClipChangedListener listener;
    public boolean enabled = true;

    public ClipboardEventEmitter(ClipboardModule module) {
        this.module = module;
        Context context = module.getAppContext().getReactContext();
        // Stays null when the module has no React context.
        this.clipboardManager = context == null ? null : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        this.listener = () -> {
            // Android gives a null description when there is no primary clip, so that case emits
            // nothing. The description is read before enabled is checked.
            ClipDescription description = clipboardManager.getPrimaryClipDescription();
            if (enabled && description != null) {
                module.sendEvent("onClipboardChanged", Collections.singletonMap("contentTypes", contentTypes(description)));
            }
        };
    }

    /**
     * Each type is tested separately, so one clip can yield several names. A clip with none of
     * these types yields an empty list, which is still sent.
     */
    private static List<String> contentTypes(ClipDescription description) {
        List<String> types = new ArrayList<>();
        if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            types.add("plain-text");
        }
        if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) {
            types.add("html");
        }
        if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_URILIST)) {
            types.add("url");
        }
        // hasMimeType matches wildcards, so image/png and image/jpeg both count as image.
        if (description.hasMimeType("image/*")) {
            types.add("image");
        }
        return types;
    }
}
