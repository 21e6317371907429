/*
 * Shadows ImageView so that setImageURI decodes the file at the URI's path and sets the result as
 * the view's bitmap.
 */
package com.oq.AnimatedText;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;

/**
 * An ImageView that shows a file URI the way a device does; Robolectric's own image decoder
 * cannot read files.
 */
@Implements(ImageView.class)
public class FileImageView extends ShadowView {
    @RealObject
    private ImageView real;

    @Implementation
    protected void setImageURI(Uri uri) {
        // Only the path is used; a file that cannot be decoded gives a null bitmap.
        real.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
    }
}
