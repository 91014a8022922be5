/*
 * One Function1 class serving two ExpoCameraView callbacks, chosen by kind at construction.
 */
package unnamed;

import expo.modules.camera.ExpoCameraView;

import kotlin.jvm.functions.Function1;

public final class ExpoCameraViewLambda implements Function1 {

    public final int kind;
    public final ExpoCameraView view;

    public ExpoCameraViewLambda(ExpoCameraView expoCameraView, int kind) {
        this.kind = kind;
        this.view = expoCameraView;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 passes a CameraEvent to g. Every other kind passes a CameraResult to f, and an
        // argument of the other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ExpoCameraView.g(this.view, (CameraEvent) argument);
            default:
                return ExpoCameraView.f(this.view, (CameraResult) argument);
        }
    }
}
