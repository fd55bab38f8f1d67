package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.seltadex.appinventor.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Helper class that wraps a context with the theme overlay given by the materialThemeOverlay
 * attribute, if one is specified.
 */
public class ThemeOverlayUtils {

  /**
   * Order matters: index 0 is android:theme and index 1 is app:theme, as read below.
   */
  public static final int[] themeAttrs = {
          android.R.attr.theme, R.attr.theme
  };
  public static final int[] themeOverlayAttrs = { R.attr.materialThemeOverlay };

  public static Context createThemedContext(
    Context context,
    AttributeSet attrs,
    int defStyleAttr,
    int defStyleRes) {
    int themeOverlayId = 0;

    // If the view contains the material theme's attribute theme overlay, then wrap its context
    // with a themed context wrapper using the given theme overlay
    TypedArray tintTypedArray = context.obtainStyledAttributes(attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
    // 0 means no overlay attribute was found.
    themeOverlayId = tintTypedArray.getResourceId(0, 0);

    // Recycled right away, since only the id is needed.
    tintTypedArray.recycle();

    // Skips wrapping when the context is already a ContextThemeWrapper with the same overlay id, so the same
    // overlay is not nested twice.
    if (shouldWrapContext(context, themeOverlayId)) {
      Context themedContext = new ContextThemeWrapper(context, themeOverlayId);

      // Check if the context we are going to wrap has the android:theme and app:theme attribute.
      // If this is the case we want to apply their themeOverlays to the wrapped context.
      TypedArray themeAttrsTypedArray = context.obtainStyledAttributes(attrs, themeAttrs);
      int androidTheme = themeAttrsTypedArray.getResourceId(0, 0);
      int appTheme = themeAttrsTypedArray.getResourceId(1, 0);
      themeAttrsTypedArray.recycle();
      // If android:theme is specified, it overrides the app:theme
      int styleId = androidTheme != 0 ? androidTheme : appTheme;
      if (styleId != 0) {
        // With force true, the view's own theme overrides values already set by the overlay.
        themedContext.getTheme().applyStyle(styleId, true);
      }
      return themedContext;
    }

    // Returned unchanged when there is no overlay or it is already applied.
    return context;
  }

  private static boolean shouldWrapContext(Context context, int themeOverlayId) {
    return themeOverlayId != 0
        && !(context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId);
  }
}
