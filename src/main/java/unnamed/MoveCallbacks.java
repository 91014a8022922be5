package unnamed;

/** Listener of the map's move gesture (kind 1): the camera reports idle when a move ends. */
public final class MoveCallbacks {
    public final int kind;
    public final GestureController controller;

    public MoveCallbacks(int kind, GestureController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    public void onMoveEnd() {
        controller.finishGesture();
    }
}
