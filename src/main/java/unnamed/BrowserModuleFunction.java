/*
 * Runs one of five browser operations, chosen by kind, on an argument array and returns a Bundle.
 * Kind 0 reports installed browsers, custom tabs service packages, the preferred package and the
 * system default. Kind 1 opens a URL in a custom tab. Kinds 2, 3 and any other value drive the
 * module's shared TabsConnection: 2 queues a warm-up and binds, 3 unbinds, and the default case
 * queues a URL and binds. Any throwable raised along the way is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import expo.modules.webbrowser.BrowserProxyActivity;
import expo.modules.webbrowser.OpenBrowserOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BrowserModuleFunction implements Function1 {
 /**
  * Values 0 to 3 pick their own case in invoke; every other value runs the default case.
  */
 public final int kind;
 public final BrowserModule module;

 public BrowserModuleFunction(BrowserModule module, int kind) {
  this.kind = kind;
  this.module = module;
 }

 @Override
 public final Object invoke(Object argsObj) {
  try {
   BrowserModule module = this.module;
   switch (this.kind) {
    case 0: {
     ((Object[]) argsObj).getClass();
     ArrayList browserPackages = module.browserHelper().getBrowserPackages();
     PackageManager pm = ((AppContextHolder) module.browserHelper().appContext).getContext().getPackageManager();
     if (pm == null) {
      throw new PackageManagerNotFoundException();
     }
     Intent serviceIntent = new Intent();
     serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
     // Flags 0 asks for every installed service that answers the custom tabs service action, with
     // no extra filtering.
     Collection<ResolveInfo> services = pm.queryIntentServices(serviceIntent, 0);
     services.getClass();
     // The set drops a package name that appears more than once and keeps first-seen order, which
     // then carries into the list.
     LinkedHashSet<String> servicePackageSet = new LinkedHashSet<>();
     for (ResolveInfo info : services) {
      String packageName = info.serviceInfo.packageName;
      packageName.getClass();
      servicePackageSet.add(packageName);
     }
     ArrayList<String> servicePackages = new ArrayList<>(servicePackageSet);
     String preferredPackage = module.browserHelper().getPreferredBrowserPackage(browserPackages);
     // The package manager is fetched and null-checked again, so each lookup throws
     // PackageManagerNotFoundException on its own.
     PackageManager pm1 = ((AppContextHolder) module.browserHelper().appContext).getContext().getPackageManager();
     if (pm1 == null) {
      throw new PackageManagerNotFoundException();
     }
     Intent probeIntent = new TabsIntentBuilder().build().intent;
     probeIntent.setData(Uri.parse("https://expo.dev"));
     // Resolving a plain custom tabs view intent for a fixed https address gives the package of
     // the activity that would handle it, or null when nothing resolves.
     ResolveInfo defaultInfo = pm1.resolveActivity(probeIntent, 0);
     ActivityInfo activityInfo;
     String defaultPackage;
     if (defaultInfo != null && (activityInfo = defaultInfo.activityInfo) != null) {
      defaultPackage = activityInfo.packageName;
     } else {
      defaultPackage = null;
     }
     // The system default browser is only reported when it is one of the known browsers.
     String defaultBrowserPackage = CollectionsKt.contains(browserPackages, defaultPackage) ? defaultPackage : null;
     // Both package strings may be null in the result; the two lists are always present.
     Bundle bundle = new Bundle();
     bundle.putStringArrayList("browserPackages", browserPackages);
     bundle.putStringArrayList("servicePackages", servicePackages);
     bundle.putString("preferredBrowserPackage", preferredPackage);
     bundle.putString("defaultBrowserPackage", defaultBrowserPackage);
     return bundle;
    }
    case 1: {
     Object[] args = (Object[]) argsObj;
     args.getClass();
     Object urlArg = args[0];
     // args[0] must be the URL string and args[1] the OpenBrowserOptions; any other type throws
     // ClassCastException.
     OpenBrowserOptions options = (OpenBrowserOptions) args[1];
     String url = (String) urlArg;
     TabsIntentBuilder builder = new TabsIntentBuilder();
     Number toolbarColor = options.getToolbarColor();
     Number secondaryToolbarColor = options.getSecondaryToolbarColor();
     // The color bundle is built only when at least one color is given; with neither,
     // builder.colorBundle is left untouched.
     if (toolbarColor != null || secondaryToolbarColor != null) {
      Integer toolbarArgb;
      // Example: a toolbar color of 0x00336699 becomes 0xff336699, while the secondary color keeps
      // whatever alpha it was given.
      if (toolbarColor != null) {
       // The toolbar color is forced to be fully opaque.
       toolbarArgb = toolbarColor.intValue() | 0xff000000;
      } else {
       toolbarArgb = null;
      }
      Integer secondaryArgb;
      if (secondaryToolbarColor != null) {
       secondaryArgb = secondaryToolbarColor.intValue();
      } else {
       secondaryArgb = null;
      }
      Bundle colors = new Bundle();
      if (toolbarArgb != null) {
       colors.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarArgb);
      }
      if (secondaryArgb != null) {
       colors.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryArgb);
      }
      builder.colorBundle = colors;
     }
     // The title visibility extra takes 1 to show the title and 0 to hide it.
     int showTitle = options.getShowTitle() ? 1 : 0;
     Intent builderIntent = builder.intent;
     builderIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", showTitle);
     if (options.getEnableDefaultShareMenuItem()) {
      builder.shareState = 1;
      builderIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
     }
     builderIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", options.getEnableBarCollapsing());
     Intent tabsIntent = builder.build().intent;
     String browserPackage = options.getBrowserPackage();
     // A null or empty package leaves the intent unrestricted, so any matching activity may handle
     // it.
     if (!TextUtils.isEmpty(browserPackage)) {
      tabsIntent.setPackage(browserPackage);
     }
     tabsIntent.setData(Uri.parse(url));
     PackageManager pm = ((AppContextHolder) module.browserHelper().appContext).getContext().getPackageManager();
     if (pm == null) {
      throw new PackageManagerNotFoundException();
     }
     Collection activities = pm.queryIntentActivities(tabsIntent, 0);
     activities.getClass();
     // If no activity can handle the finished intent, ModuleException(13) is thrown before
     // anything is launched.
     if (activities.isEmpty()) {
      throw new ModuleException(13);
     }
     AppContextHolder appContext = (AppContextHolder) module.browserHelper().appContext;
     Uri data = tabsIntent.getData();
     // A null data URI stops the launch with ModuleException(16).
     if (data == null) {
      throw new ModuleException(16);
     }
     // There are three launch paths. Without a new task the tabs intent starts from the app
     // context as is. With the proxy, a separate intent carries the URL string and the whole tabs
     // intent to BrowserProxyActivity. Otherwise the tabs intent itself gets NEW_TASK, plus
     // EXCLUDE_FROM_RECENTS and NO_HISTORY when it should stay out of recents.
     if (!options.getShouldCreateTask()) {
      Context context = appContext.getContext();
      tabsIntent.setData(data);
      context.startActivity(tabsIntent, null);
     } else if (options.getUseProxyActivity()) {
      Intent proxyIntent = new Intent(appContext.getContext(), BrowserProxyActivity.class);
      proxyIntent.putExtra("expo.modules.webbrowser.EXTRA_URL", data.toString());
      proxyIntent.putExtra("expo.modules.webbrowser.EXTRA_CUSTOM_TABS_INTENT_DATA", tabsIntent);
      proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      appContext.getContext().startActivity(proxyIntent);
     } else {
      tabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if (!options.getShowInRecents()) {
       tabsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
       tabsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
      }
      Context context = appContext.getContext();
      tabsIntent.setData(data);
      context.startActivity(tabsIntent, null);
     }
     // Every launch path returns the same bundle with type set to opened.
     return BundleUtils.bundleOf(new Pair<>("type", "opened"));
    }
    case 2: {
     Pair[] pairs = new Pair[1];
     Object[] args = (Object[]) argsObj;
     args.getClass();
     // The optional package argument is resolved by the module into the service package that is
     // used and returned.
     String servicePackage = BrowserModule.resolveServicePackage(module, (String) args[0]);
     TabsConnection connection = module.connection();
     // The warm-up action is queued on the client queue before bindService is called.
     connection.clientActions.offer(new WarmupAction());
     connection.bindService(servicePackage);
     pairs[0] = new Pair<>("servicePackage", servicePackage);
     return BundleUtils.bundleOf(pairs);
    }
    case 3: {
     Object[] args = (Object[]) argsObj;
     args.getClass();
     String servicePackage = BrowserModule.resolveServicePackage(module, (String) args[0]);
     TabsConnection connection = module.connection();
     Bundle bundle;
     // Only when the requested package matches the currently bound one is the connection unbound
     // and the package echoed back; otherwise an empty bundle is returned and the connection is
     // left as it is.
     if (servicePackage.equals(connection.servicePackage)) {
      connection.unbind();
      bundle = BundleUtils.bundleOf(new Pair<>("servicePackage", servicePackage));
     } else {
      bundle = new Bundle();
     }
     return bundle;
    }
    // Here args[0] is the URL and args[1] the optional service package.
    default: {
     Object[] args = (Object[]) argsObj;
     args.getClass();
     Object urlArg = args[0];
     String packageArg = (String) args[1];
     String url = (String) urlArg;
     String servicePackage = BrowserModule.resolveServicePackage(module, packageArg);
     TabsConnection connection = module.connection();
     Uri uri = Uri.parse(url);
     uri.getClass();
     ActionQueue sessionActions = connection.sessionActions;
     // The session action holding the URI is queued before binding.
     sessionActions.offer(new ConnectionAction(0, uri));
     connection.bindService(servicePackage);
     // While the session queue has no target, a second action carrying the connection itself is
     // queued on the client queue.
     if (sessionActions.target == null) {
      connection.clientActions.offer(new ConnectionAction(1, connection));
     }
     return BundleUtils.bundleOf(new Pair<>("servicePackage", servicePackage));
    }
   }
  } catch (Throwable thrown) {
   // Checked and unchecked throwables alike leave invoke as the same object, without wrapping.
   throw sneakyThrow(thrown);
  }
 }

 // Rethrows any throwable, checked or not, without wrapping it.
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  // The cast to T is unchecked, so the compiler lets a checked exception escape without a throws
  // clause; the RuntimeException return type only lets callers write throw.
  throw (T) thrown;
 }
}
