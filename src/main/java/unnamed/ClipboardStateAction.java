package unnamed;

import android.content.ClipboardManager;
import android.util.Log;

import kotlin.Unit;

/**
 * Mode 0 turns event emitting off and 1 turns it on. Mode 2 creates and registers a new emitter,
 * and any other mode unregisters the current emitter's listener.
 */
public final class ClipboardStateAction implements FieldTypeProvider {
    public final int mode;
    public final ClipboardModule owner;

    public ClipboardStateAction(ClipboardModule module, int i) {
        this.mode = i;
        this.owner = module;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.mode) {
            case 0:
                ClipboardModule module = this.owner;
                ClipboardEventEmitter emitter = module.eventEmitter;
                emitter.enabled = false;
                return Unit.INSTANCE;
            case 1:
                ClipboardModule module2 = this.owner;
                ClipboardEventEmitter emitter2 = module2.eventEmitter;
                emitter2.enabled = true;
                return Unit.INSTANCE;
            case 2:
                // The new emitter replaces the module's emitter before it registers. Without a
                // clipboard service, only an error is logged and the result is still Unit.
                ClipboardModule module3 = this.owner;
                ClipboardEventEmitter emitter3 = new ClipboardEventEmitter(module3);
                module3.eventEmitter = emitter3;
                ClipboardManager clipboardManager = emitter3.clipboardManager;
                if (clipboardManager != null) {
                    clipboardManager.addPrimaryClipChangedListener(emitter3.listener);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Log.e(ClipboardConstants.TAG, "'CLIPBOARD_SERVICE' unavailable. Events won't be received");
                }
                return Unit.INSTANCE;
            default:
                // Removes the listener of whichever emitter the module holds now, so that emitter
                // must be the one mode 2 registered.
                ClipboardModule module4 = this.owner;
                ClipboardEventEmitter emitter4 = module4.eventEmitter;
                ClipboardManager clipboardManager2 = emitter4.clipboardManager;
                if (clipboardManager2 != null) {
                    clipboardManager2.removePrimaryClipChangedListener(emitter4.listener);
                }
                return Unit.INSTANCE;
        }
    }
}
