/*
 * Collects a backend name, extras and priority in public fields; build hands them straight to the
 * TransportContext constructor.
 */
package unnamed;

/**
 * Builds a TransportContext; TransportContext.builder() presets the priority to DEFAULT.
 */
public final class TransportContextBuilder {
    public String backendName;
    public byte[] extras;
    public EventPriority priority;

    public TransportContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    /**
     * Passes the fields as they stand, so any field never set is passed as null.
     */
    public TransportContext build() {
        return new TransportContext(backendName, extras, priority);
    }
}
