/*
 * Layout parameters that carry an anchor view id and an anchor type. Only the width-and-height
 * constructor sets anchorId to -1. The other constructors leave both fields at the Java default of
 * 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AnchorLayoutParams extends LayoutParamsBase {
  public int anchorId;

  public int anchorType;

  public AnchorLayoutParams(int width, int height) {
    super(width, height);
    anchorId = -1;
    anchorType = 0;
  }

  public AnchorLayoutParams(Context c, AttributeSet attrs) {
    super(c, attrs);
  }

  public AnchorLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }

  public AnchorLayoutParams(ViewGroup.MarginLayoutParams source) {
    super(source);
  }
}
