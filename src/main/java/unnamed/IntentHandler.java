package unnamed;

import android.content.Intent;

/** Handles an intent delivered to a service. */
public interface IntentHandler {
    void handle(Intent intent);
}
