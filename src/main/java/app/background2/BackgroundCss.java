/*
 * Plain holder of one background style row. StartupSeeder writes the same five columns, with
 * ClassName AnimatedBackground1 to AnimatedBackground8 and IsFree "True".
 */
package app.background2;

/**
 * One row of Backgorund_CSS; className is a class of the preview page's stylesheet.
 */
public class BackgroundCss {
    public int id;
    public String name;
    public String className;
    public String thumbImageSrc;
    public String isFree;

    public BackgroundCss() {
    }

    public BackgroundCss(int id, String name, String className, String thumbImageSrc, String isFree) {
        this.id = id;
        this.name = name;
        this.className = className;
        this.thumbImageSrc = thumbImageSrc;
        this.isFree = isFree;
    }
}
