/*
 * Holds one Text_CSS row, field by field, as TextCssDao reads it.
 */
package textcss;

/**
 * One row of Text_CSS; className is a text style class of the preview page.
 */
public class AnimationSetting {
    public int id;
    public String name;
    public String className;
    public String thumbImageSrc;
    public String isFree;
}
