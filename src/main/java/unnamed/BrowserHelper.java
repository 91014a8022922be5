package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import expo.modules.kotlin.AppContext;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The device's browsers that open Custom Tabs, found through the current activity's package manager. */
public final class BrowserHelper {
    public final AppContext appContext;

    public BrowserHelper(AppContext appContext) {
        this.appContext = appContext;
    }

    /** The packages whose activities open a Custom Tab for an https URL, each once. */
    public ArrayList<String> getBrowserPackages() throws PackageManagerNotFoundException {
        Set<String> packages = new LinkedHashSet<>();
        for (ResolveInfo info : packageManager().queryIntentActivities(probe(), PackageManager.MATCH_ALL)) {
            packages.add(info.activityInfo.packageName);
        }
        return new ArrayList<>(packages);
    }

    /**
     * Among {@code browserPackages}, the default browser when it has a Custom Tabs service, else the
     * first one that has one; null when none has.
     */
    public String getPreferredBrowserPackage(List<String> browserPackages) throws PackageManagerNotFoundException {
        PackageManager packageManager = packageManager();
        Set<String> services = new LinkedHashSet<>();
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        for (ResolveInfo info : packageManager.queryIntentServices(serviceIntent, 0)) {
            services.add(info.serviceInfo.packageName);
        }
        ResolveInfo defaultBrowser = packageManager.resolveActivity(probe(), 0);
        if (defaultBrowser != null && defaultBrowser.activityInfo != null) {
            String packageName = defaultBrowser.activityInfo.packageName;
            if (browserPackages.contains(packageName) && services.contains(packageName)) {
                return packageName;
            }
        }
        for (String packageName : browserPackages) {
            if (services.contains(packageName)) {
                return packageName;
            }
        }
        return null;
    }

    private PackageManager packageManager() throws PackageManagerNotFoundException {
        PackageManager packageManager = ((AppContextHolder) appContext).getContext().getPackageManager();
        if (packageManager == null) {
            throw new PackageManagerNotFoundException();
        }
        return packageManager;
    }

    private static Intent probe() {
        Intent intent = new TabsIntentBuilder().build().intent;
        intent.setData(Uri.parse("https://expo.dev"));
        return intent;
    }
}
