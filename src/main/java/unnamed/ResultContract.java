package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/** Starts an activity for a result: the intent for an input, and the output from the result it gives back. */
public interface ResultContract {
    Intent createInsertIntent(Context context, Serializable input);

    Object isResultOk(Serializable input, int resultCode, Intent intent);
}
