package unnamed;

import expo.modules.kotlin.modules.Module;

import java.util.List;

/** The app's Expo modules, as the autolinking list hands them to the host. */
public interface ModulesProvider {
    List<Class<? extends Module>> getModulesList();
}
