package unnamed;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The session that a set of use cases makes: their combined configuration, and the state the session is in. */
public class SessionResolver {
    public final Lazy builder;
    public final Lazy config;
    public volatile SessionState state;

    public SessionResolver(Set<CameraUseCase> useCases, boolean repeating) {
        builder = LazyKt.lazy(() -> {
            SessionConfigBuilder combined = new SessionConfigBuilder();
            for (CameraUseCase useCase : useCases) {
                combined.add(useCase.sessionConfig);
            }
            return combined;
        });
        config = LazyKt.lazy(() -> ((SessionConfigBuilder) builder.getValue()).build());
    }

    /** Takes the state the session reached. */
    public void apply(SessionState state) {
        this.state = state;
    }
}
