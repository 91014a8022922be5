package unnamed;

import android.os.Bundle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServicePackageAction implements Function2 {

    public final int action;
    public final BrowserModule module;

    public ServicePackageAction(BrowserModule module, int action) {
        this.action = action;
        this.module = module;
    }

    /**
     * args holds the arguments, the package name first; promiseArg is the promise the bundle resolves.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object args, Object promiseArg) {
        // 0: connect to the resolved package, otherwise: disconnect if it is the connected one
        switch (this.action) {
            case 0: {
                Pair[] pairs = new Pair[1];
                PromiseCallback promise = (PromiseCallback) promiseArg;
                String servicePackage = BrowserModule.resolveServicePackage(this.module, (String) ((Object[]) args)[0]);
                TabsConnection connection = this.module.connection();
                // Queues the warmup before binding, so it runs once the service is connected.
                connection.clientActions.offer(new WarmupAction());
                connection.bindService(servicePackage);
                pairs[0] = new Pair<>("servicePackage", servicePackage);
                promise.resolve(BundleUtils.bundleOf(pairs));
                return Unit.INSTANCE;
            }
            default: {
                PromiseCallback promise = (PromiseCallback) promiseArg;
                String servicePackage = BrowserModule.resolveServicePackage(this.module, (String) ((Object[]) args)[0]);
                TabsConnection connection = this.module.connection();
                // Disconnects only when the resolved package is the one currently connected; any
                // other package leaves the connection untouched.
                if (servicePackage.equals(connection.servicePackage)) {
                    connection.unbind();
                    promise.resolve(BundleUtils.bundleOf(new Pair<>("servicePackage", servicePackage)));
                } else {
                    promise.resolve(new Bundle());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
