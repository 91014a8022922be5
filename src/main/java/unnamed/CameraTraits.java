package unnamed;

import java.util.List;

/** What a camera supports: its auto-exposure, auto-focus and auto-white-balance modes. */
public class CameraTraits {
    public final List<Integer> aeModes;
    public final List<Integer> afModes;
    public final List<Integer> awbModes;

    public CameraTraits(List<Integer> aeModes, List<Integer> afModes, List<Integer> awbModes) {
        this.aeModes = aeModes;
        this.afModes = afModes;
        this.awbModes = awbModes;
    }
}
