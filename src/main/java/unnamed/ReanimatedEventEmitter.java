/*
 * Passes native events on in two ways. emitEvent sends a named map to JavaScript through React
 * Native's device event emitter, and dispatchEvent hands a ReanimatedEvent to the Reanimated
 * NodesManager. The Reanimated module is looked up on the first dispatch and kept in moduleHolder
 * for later calls.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.swmansion.reanimated.NodesManager;
import com.swmansion.reanimated.ReanimatedModule;

import java.util.Objects;

public final class ReanimatedEventEmitter implements EventEmitter {

    public final ReactApplicationContext context;
    public final ModuleHolder moduleHolder;

    public ReanimatedEventEmitter(ReactApplicationContext reactApplicationContext) {
        this.context = reactApplicationContext;
        this.moduleHolder = new ModuleHolder(15, false);
    }

    public final void emitEvent(String eventName, WritableMap map) {
        DeviceEventManagerModule.RCTDeviceEventEmitter jsModule = this.context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        // Throws NullPointerException if the context returns no emitter module, instead of
        // dropping the event without notice.
        Objects.requireNonNull(jsModule).emit(eventName, map);
    }

    public final void dispatchEvent(ReanimatedEvent event) {
        ModuleHolder moduleHolder = this.moduleHolder;
        // Look the Reanimated module up lazily and keep it
        if (moduleHolder.value == null) {
            // A null lookup leaves the holder empty, so the next dispatch tries again; until then,
            // events are dropped.
            moduleHolder.value = this.context.getNativeModule(ReanimatedModule.class);
        }
        ReanimatedModule reanimatedModule = (ReanimatedModule) moduleHolder.value;
        if (reanimatedModule == null) {
            return;
        }
        NodesManager nodesManager = reanimatedModule.getNodesManager();
        // The event is also dropped when the module has no NodesManager.
        if (nodesManager != null) {
            nodesManager.onEventDispatch(event);
        }
    }
}
