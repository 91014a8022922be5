package unnamed;

import android.os.Bundle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServicePackageAction implements Function2 {

    public final int action;
    public final MediaSessionModule module;

    public ServicePackageAction(MediaSessionModule module, int action) {
        this.action = action;
        this.module = module;
    }

    /**
     * obj is unused; obj2 must be a CallPromise, or a ClassCastException is thrown.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // 0: connect to the resolved package, otherwise: disconnect if it is the connected one
        switch (this.action) {
            case 0: {
                Pair[] pairs = new Pair[1];
                CallPromise promise = (CallPromise) obj2;
                String servicePackage = MediaSessionModule.resolvePackage(this.module, (String) (Object) promise);
                PackageConnection connection = this.module.getConnection();
                // Posts the ConnectRequest event before connecting, so listeners see the request
                // before any connection result.
                connection.events.post(new ConnectRequest());
                connection.connect(servicePackage);
                pairs[0] = new Pair<>("servicePackage", servicePackage);
                BundleFactory.of(pairs);
                return Unit.INSTANCE;
            }
            default: {
                CallPromise promise = (CallPromise) obj2;
                String servicePackage = MediaSessionModule.resolvePackage(this.module, (String) (Object) promise);
                PackageConnection connection = this.module.getConnection();
                // Disconnects only when the resolved package is the one currently connected; any
                // other package leaves the connection untouched.
                if (servicePackage.equals(connection.servicePackage)) {
                    connection.disconnect();
                    BundleFactory.of(new Pair<>("servicePackage", servicePackage));
                } else {
                    new Bundle();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
