package unnamed;

import android.content.Context;
import android.widget.EditText;

/** A text input whose input type is staged, then applied when its props are committed. */
public class StagedInputTarget extends EditText {
    private int stagedInputType;

    public StagedInputTarget(Context context) {
        super(context);
        this.stagedInputType = getInputType();
    }

    public int getStagedInputType() {
        return stagedInputType;
    }

    public void setStagedInputType(int stagedInputType) {
        this.stagedInputType = stagedInputType;
    }
}
