package com.swmansion.reanimated;

/** Stand-in for Reanimated's ReanimatedModule: the native module that owns the NodesManager. */
public class ReanimatedModule {
    private final NodesManager nodesManager = new NodesManager();

    public NodesManager getNodesManager() {
        return nodesManager;
    }
}
