// Bridge: androidx.core.content.res.ColorStateListInflaterCompat under the name the first commit's
// copy of the resource loader calls.
package rescompat;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.res.ColorStateListInflaterCompat;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater {
    private ColorStateListInflater() {
    }

    public static ColorStateList createFromXml(Resources resources, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }
}
