/*
 * Turns clipboard-change delivery on or off for the owner module according to mode. Mode 0 clears
 * and mode 1 sets the enabled flag on the module's current event emitter, mode 2 replaces that
 * emitter with a new one and registers its listener with the clipboard service, and any other mode
 * removes the current emitter's listener. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.ClipboardManager;
import android.util.Log;

import kotlin.Unit;

public final class ClipboardStateAction implements FieldTypeProvider {
    public final int mode;
    public final ClipboardModule owner;

    public ClipboardStateAction(ClipboardModule module, int mode) {
        this.mode = mode;
        this.owner = module;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.mode) {
            case 0:
                this.owner.eventEmitter.enabled = false;
                return Unit.INSTANCE;
            case 1:
                this.owner.eventEmitter.enabled = true;
                return Unit.INSTANCE;
            case 2:
                ClipboardModule module = this.owner;
                ClipboardEventEmitter emitter = new ClipboardEventEmitter(module);
                // The new emitter is stored on the module before registration, so later runs in
                // modes 0, 1 or default act on it. A missing clipboard manager is only logged, and
                // the action still returns Unit.
                module.eventEmitter = emitter;
                ClipboardManager clipboardManager = emitter.clipboardManager;
                if (clipboardManager != null) {
                    clipboardManager.addPrimaryClipChangedListener(emitter.listener);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Log.e(ClipboardConstants.TAG, "'CLIPBOARD_SERVICE' unavailable. Events won't be received");
                }
                return Unit.INSTANCE;
            default:
                ClipboardEventEmitter current = this.owner.eventEmitter;
                ClipboardManager currentManager = current.clipboardManager;
                if (currentManager != null) {
                    currentManager.removePrimaryClipChangedListener(current.listener);
                }
                return Unit.INSTANCE;
        }
    }
}
