/*
 * Plain holder of every setting of a single-text template. It has public fields and no accessors
 * or constructor, so ids and sizes start at 0 and Strings start at null until they are filled.
 */
package app.generation;

/**
 * One row of Animated_Text, the single-text template: a field per column. quality has no column;
 * the export screen keeps it in memory.
 */
public class ActivitySlideSettings {
    public int id;
    public String name;
    public String imageSrc;
    public String thumbImageSrc;
    public String htmlSrc;
    public String isTextStyle;
    public int textColorId;
    public String textColorUserColor;
    public int textCssId;
    public int fontFaceId;
    public String backgroundType;
    public int backgroundImageId;
    public int backgroundCssId;
    public int backColorId;
    public String backColorUserColor;
    public int animationTypeId;
    public String animateByLetterOrWord;
    public int animationDelayFromStart;
    /**
     * Unlike SlideSettings, there is one animation here rather than in, emphasize and out phases,
     * with three timing ints: animationDelayFromStart, animationDelay and animationDelayRepeat.
     */
    public int animationDelay;
    public int animationDelayRepeat;
    public int textSize;
    public String textAlign;
    public String textPosition;
    public String textBold;
    public String textItalic;
    public String textTransform;
    public String textUnderLined;
    public int textPaddingLeft;
    public int textPaddingRight;
    public int textPaddingTop;
    public int textPaddingBottom;
    /**
     * Flags such as isModified and isSelected are Strings, not booleans.
     */
    public String isModified;
    public String isSelected;
    public String isFree;
    public String isFavorite;
    public int quality;
}
