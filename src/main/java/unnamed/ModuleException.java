package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** The web browser module's errors: 13, no activity opens the URL; 16, no URL was given. */
public final class ModuleException extends CodedException {
    public final int kind;

    public ModuleException(int kind) {
        super(kind == 13 ? "ERR_NO_MATCHING_ACTIVITY" : "ERR_NO_URL_PROVIDED",
                kind == 13 ? "No browser activity opens this URL" : "No URL was provided", null);
        this.kind = kind;
    }
}
