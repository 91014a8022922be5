/* Stand-in for Reanimated's ReanimatedModule: the native module that owns the NodesManager. */
package com.swmansion.reanimated;

public class ReanimatedModule {
    private final NodesManager nodesManager = new NodesManager();

    public NodesManager getNodesManager() {
        return nodesManager;
    }
}
