/* Stand-in for Android Image Cropper, which no registry serves: its activity crops the picked image to the aspect ratio, centred, and returns it. */
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/**
 * A plain class here, not the library's cropping view.
 */
public class CropImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    public static class CropResult {
        public final Uri uri;
        public final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
