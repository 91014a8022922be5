package unnamed;

import android.os.Bundle;

/** Told when a picture is taken, with the picture's data. */
public interface BundleCallback {
    void onPictureTaken(Bundle bundle);
}
