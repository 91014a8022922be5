package unnamed;

/** Where on the analytics host a queue delivers its events. */
public enum QueueEndpoint {
    BATCH("/batch/"),
    SNAPSHOT("/s/");

    public final String path;

    QueueEndpoint(String path) {
        this.path = path;
    }
}
