package unnamed;

import android.util.Size;

import java.util.List;

/** The video sizes and qualities a camera records in, by dynamic range. */
public interface Capabilities {
    Size getSize(Format format, DynamicRange dynamicRange);

    List getFormats(DynamicRange dynamicRange);
}
