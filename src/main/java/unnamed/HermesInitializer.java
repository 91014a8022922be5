package unnamed;

import com.facebook.jni.HybridData;

/** The Hermes executor's companion: makes the hybrid data a new executor is built on. */
public final class HermesInitializer {
    public static HybridData initHybrid() {
        return new HybridData();
    }
}
