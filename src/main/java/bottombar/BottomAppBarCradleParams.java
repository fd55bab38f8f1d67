package bottombar;

import com.google.android.material.shape.EdgeTreatment;

/** Edge treatment values for the bottom app bar's cradle. */
public class BottomAppBarCradleParams extends EdgeTreatment implements Cloneable {
  /**
   * All fields are public floats that stay 0 until set.
   */
  public float fabCornerRadius;
  public float fabDiameter;
  public float cornerRadius;
  public float horizontalOffset;
  public float verticalOffset;
}
