/*
 * Plain holder of one background image row with public fields. The empty constructor leaves id 0
 * and the Strings null, and the other constructor sets all five fields.
 */
package app.background;

/**
 * One row of Backgorund_Image.
 */
public class BackgroundImage {
    public int id;
    public String name;
    public String imageSrc;
    public String thumbImageSrc;
    public String isFree;

    public BackgroundImage() {
    }

    public BackgroundImage(int id, String name, String imageSrc, String thumbImageSrc, String isFree) {
        this.id = id;
        this.name = name;
        this.imageSrc = imageSrc;
        this.thumbImageSrc = thumbImageSrc;
        this.isFree = isFree;
    }
}
