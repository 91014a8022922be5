package unnamed;

/** Makes camera keys. */
public final class CameraKeys {
    private CameraKeys() {
    }

    /** The key of a camera system id; a blank id is no camera's. */
    public static CameraKey create(String id, Object physicalId, Object lensFacing) {
        if (id.trim().isEmpty()) {
            throw new IllegalArgumentException("Camera id is blank");
        }
        return new CameraKey(id);
    }
}
