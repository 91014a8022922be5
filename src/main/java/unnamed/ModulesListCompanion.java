package unnamed;

/** Type of ExpoModulesList.Companion. */
public final class ModulesListCompanion {
}
