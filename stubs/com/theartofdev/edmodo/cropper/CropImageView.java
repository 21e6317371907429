/* Stand-in for Android Image Cropper, which no registry serves: its activity crops the picked image to the aspect ratio, centred, and returns it. */
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    public static class CropResult {
        public final Uri uri;

        public CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
