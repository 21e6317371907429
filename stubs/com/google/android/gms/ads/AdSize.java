/* Stand-in for the Google Mobile Ads SDK, which no registry serves: loads and shows nothing. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);
    public final int width;
    public final int height;
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
