/*
 * Stand-in for expo-camera's expo.modules.camera.PictureOptions (shipped as npm sources), the
 * options of JavaScript's takePictureAsync; pictureRef keeps the picture by reference, without
 * the picture-saved event.
 */
package expo.modules.camera;

public class PictureOptions {
    private final boolean pictureRef;

    public PictureOptions(boolean pictureRef) {
        this.pictureRef = pictureRef;
    }

    public boolean getPictureRef() {
        return pictureRef;
    }
}
