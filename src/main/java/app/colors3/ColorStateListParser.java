/*
 * Each direct item child of the selector yields one color, taken either as a plain color or as
 * another color state list's default, then scaled by the item's alpha and paired with a state spec
 * built from its other attributes. Colors and specs grow in parallel arrays and are trimmed to the
 * item count at the end. A per-thread TypedValue is reused when resolving referenced resources.
 */
package app.colors3;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.oq.AnimatedText.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Inflates a {@link ColorStateList} from a {@code <selector>} XML resource.
 */
public final class ColorStateListParser {

    /**
     * Skips to the first start tag and parses the selector found there.
     */
    public static ColorStateList createFromXml(Resources r, XmlPullParser parser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        final AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        } // Empty loop
        // Reached when the document ends without any element, so empty XML is an error rather than
        // an empty list.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromParser(r, parser, attrs, theme);
    }

    public static ColorStateList createFromParser(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        final String name = parser.getName();
        // Only a selector root is accepted; any other tag throws, with the parser's position in
        // the message.
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items count only at exactly this depth, one below the selector; deeper tags are skipped,
        // and the selector's own end tag stops the loop.
        final int innerDepth = parser.getDepth() + 1;

        float alpha = 1.0f;
        int depth;

        int type;
        int listSize = 0;
        // Starts with room for 20 items; the arrays grow only when a selector has more.
        int[] colorList = new int[20];
        int[][] stateSpecList = new int[20][];

        // Loop until we reach the end of this XML node.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }

            final TypedArray a = (theme == null) ? r.obtainAttributes(attrs, R.styleable.ColorStateListItem) : theme.obtainStyledAttributes(attrs, R.styleable.ColorStateListItem, 0, 0);

            // -1 means index 0 holds no resource reference, so the value read by getColor below is
            // used.
            final int baseColor = a.getResourceId(0, -1);
            int deviceColor = 0;
            boolean fromColorList = false;
            if (baseColor != -1) {
                TypedValue value = typedValueCache.get();
                if (value == null) {
                    value = new TypedValue();
                    typedValueCache.set(value);
                }
                // value.type is read right after this call and before the recursive parse, which
                // may reuse and overwrite this same cached TypedValue.
                r.getValue(baseColor, value, true);
                final boolean isColorInt = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
                if (!isColorInt) {
                    // A referenced color state list contributes its default color
                    try {
                        // Any failure here is swallowed and fromColorList stays false, leaving the
                        // color to the getColor fallback.
                        deviceColor = createFromXml(r, r.getXml(baseColor), theme).getDefaultColor();
                        fromColorList = true;
                    } catch (Exception e) {
                    }
                }
            }
            if (!fromColorList) {
                deviceColor = a.getColor(0, Color.MAGENTA);
            }

            alpha = 1.0f;
            // Index 1 wins over index 2 when both are present; with neither, the item keeps full
            // opacity.
            if (a.hasValue(1)) {
                alpha = a.getFloat(1, 1.0f);
            } else if (a.hasValue(2)) {
                alpha = a.getFloat(2, 1.0f);
            }

            a.recycle();

            // Every attribute other than color and alpha is a state; false states are stored negated.
            int stateSpecSize = 0;
            final int numAttrs = attrs.getAttributeCount();
            final int[] stateSpec = new int[numAttrs];
            for (int i = 0; i < numAttrs; i++) {
                final int stateResId = attrs.getAttributeNameResource(i);
                if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha && stateResId != R.attr.alpha) {
                    if (!attrs.getAttributeBooleanValue(i, false)) {
                        stateSpec[stateSpecSize++] = -stateResId;
                    } else {
                        stateSpec[stateSpecSize++] = stateResId;
                    }
                }
            }

            final int allStateSpec[] = StateSet.trimStateSet(stateSpec, stateSpecSize);

            // Apply the item's alpha to the color.
            final int idx;
            // For 0x80FF0000 with alpha 0.5, 128 × 0.5 = 64, giving 0x40FF0000; the RGB bits are
            // kept unchanged.
            final int alphaMod = Math.round(Color.alpha(deviceColor) * alpha);
            deviceColor = (deviceColor & 0xFFFFFF) | (alphaMod << 24);

            idx = listSize++;
            if (listSize > colorList.length) {
                // With the starting size of 20, the 21st item has idx 20 and grows the array to
                // 40.
                final int[] ncolor = new int[idx <= 4 ? 8 : idx * 2];
                System.arraycopy(colorList, 0, ncolor, 0, idx);
                colorList = ncolor;
            }
            colorList[idx] = deviceColor;

            if (listSize > stateSpecList.length) {
                final int[][] nstate = new int[idx <= 4 ? 8 : idx * 2][];
                System.arraycopy(stateSpecList, 0, nstate, 0, idx);
                stateSpecList = nstate;
            }
            stateSpecList[idx] = allStateSpec;
        }

        // Trims both arrays to the item count, so a selector with no items produces an empty
        // ColorStateList.
        final int[] colors = new int[listSize];
        final int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }

    /**
     * One TypedValue per thread, created on first use and reused for every later lookup on that
     * thread.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
}
