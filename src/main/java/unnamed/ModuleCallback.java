package unnamed;

import java.util.Collections;

/** A module's callback, by kind; kind 11 tells JavaScript that the device's contacts changed. */
public final class ModuleCallback implements Runnable {
    public final int kind;
    public final ContactsServiceModule module;

    public ModuleCallback(int kind, ContactsServiceModule module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public void run() {
        module.sendEvent("onContactsChange", Collections.emptyMap());
    }
}
