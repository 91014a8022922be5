package unnamed;

import expo.modules.application.ApplicationModule;
import expo.modules.filesystem.FileSystemModule;
import expo.modules.haptics.HapticsModule;
import expo.modules.kotlin.modules.Module;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The generated Expo module list: the modules the app registers at start. */
public final class ExpoModulesList implements ModulesProvider {
    /** The app's Expo packages; none of its modules brings one. */
    public static List<Object> getPackageList() {
        return Collections.emptyList();
    }

    @Override
    public List<Class<? extends Module>> getModulesList() {
        return Arrays.asList(
                DoNotDisturbModule.class,
                ContactsServiceModule.class,
                MizpahMlsModule.class,
                BrowserModule.class,
                ClipboardModule.class,
                NetworkMonitor.class,
                ApplicationModule.class,
                ContactsAccess.class,
                AppIconModule.class,
                LegacyDownloader.class,
                FileSystemModule.class,
                HapticsModule.class);
    }
}
