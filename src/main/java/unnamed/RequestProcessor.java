package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Submits parameters to the camera's repeating request. */
public class RequestProcessor {
    public final Map<Object, Object> parameters = new LinkedHashMap<>();

    /** Sets the parameters on the repeating request. */
    public PendingSubmission submit(Map parameters, SubmitPriority priority, RequestOptions options) {
        synchronized (this.parameters) {
            this.parameters.putAll(parameters);
        }
        return new SubmissionJob(null);
    }
}
