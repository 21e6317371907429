/*
 * Shadows Bitmap for tests. A whole-bitmap copy of a mutable source with no matrix or an identity
 * matrix becomes a mutable copy in the same config; every other call goes to ShadowLegacyBitmap.
 */
package com.oq.AnimatedText;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * Robolectric's bitmap, except that a whole copy of a mutable bitmap is a new bitmap, as on a
 * device (Robolectric hands back the same one, which the frame recorder then recycles).
 */
@Implements(Bitmap.class)
public class DeviceBitmap extends ShadowLegacyBitmap {

    @Implementation
    protected static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix matrix, boolean filter) {
        // A whole copy starts at 0,0, spans the full size and applies no transform.
        if (src.isMutable() && x == 0 && y == 0 && width == src.getWidth() && height == src.getHeight()
                && (matrix == null || matrix.isIdentity())) {
            return src.copy(src.getConfig(), true);
        }
        return ShadowLegacyBitmap.createBitmap(src, x, y, width, height, matrix, filter);
    }
}
