package unnamed;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

/** Processes the components a registrar gives before they are registered. */
public interface ComponentProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
