/*
 * Holds every setting of one slide as public fields, each paired with a getter and setter. There
 * is no constructor, so a fresh object has 0 in every int and null in every String and array until
 * it is filled. Yes/no settings are Strings, and SlideAdapter compares them with "True". Images
 * travel as raw byte arrays. Many accessor names differ from their field names, so code using
 * fields and code using accessors reach the same value under two different names.
 */
package app.animatedtext;

/**
 * One row of Animated_Text_Slide: a field per column. The accessors carry the column names, which
 * the DAO and the slide editor both call.
 */
public class SlideSettings {
    /**
     * Primary key. SlideAdapter reloads slides by it, and a copied slide gets the largest stored
     * id plus one.
     */
    public int id;
    public String name;
    public String imageSrc;
    public String thumbImageSrc;
    public String htmlSrc;
    /**
     * Exposed as getIsTextStyle_CSSOrColorOrUserColor and its setter.
     */
    public String textType;
    /**
     * textColorId, textCssId and fontFaceId are exposed with upper-case suffixes, as
     * getTextColor_ID, getTextCSS_ID and getFontFace_ID.
     */
    public int textColorId;
    public String textColorUserColor;
    public int textCssId;
    public int fontFaceId;
    /**
     * Exposed as getIsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor and its setter.
     */
    public String backgroundType;
    public int backgroundImageId;
    public int backgroundCssId;
    /**
     * Exposed as getBackColor_ID and setBackColor_ID, not under its own name.
     */
    public int backgroundColorId;
    public String backColorUserColor;
    /**
     * Exposed as getTextSize and setTextSize.
     */
    public int fontSize;
    public String textAlign;
    public String textPosition;
    /**
     * fontWeight and fontStyle are exposed as getTextBold and getTextItalic.
     */
    public String fontWeight;
    public String fontStyle;
    public String textTransform;
    public String textUnderLined;
    /**
     * The four padding fields are exposed as getTextPadding_Left, _Right, _Top and _Bottom.
     */
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    /**
     * The in, emphasize and out phases each have the same six fields: a has-flag String, a type
     * id, an animate-by String, a delay, a duration and one more int.
     */
    public String hasInAnimationType;
    public int inAnimationTypeId;
    public String inAnimateByLetterOrWord;
    public int inDelay;
    public int inDuration;
    /**
     * inStyle is exposed as getIn_AnimationInterferenceBetweenAnimatedElements, and outStyle
     * likewise for the out phase.
     */
    public int inStyle;
    /**
     * The emphasize fields are exposed through accessors spelled Emphisize, for example
     * getHasEmphisize_AnimationType.
     */
    public String hasEmphasizeAnimationType;
    public int emphasizeAnimationTypeId;
    public String emphasizeAnimateBy;
    public int emphasizeDelayFromStart;
    public int emphasizeDurationLength;
    public int emphasizeInterference;
    public String hasOutAnimationType;
    public int outAnimationTypeId;
    public String outAnimateBy;
    public int outDelay;
    public int outDuration;
    public int outStyle;
    /**
     * Exposed as getTextString and setTextString.
     */
    public String text;
    public String hasBackgroundImage;
    /**
     * The raw image bytes; hasBackgroundImage is a separate String flag beside them.
     */
    public byte[] backgroundImage;
    public int projectId;
    /**
     * Exposed as getBackgroundImageSrcInChache, spelled as it stands.
     */
    public String backgroundImageSrcInCache;
    public int backgroundImageCssFilterId;
    /**
     * Encoded image bytes that SlideAdapter decodes with BitmapFactory; null makes the card show a
     * placeholder icon instead.
     */
    public byte[] slideThumbScreenshot;
    /**
     * The four margin fields are exposed as getTextMargin_Left, _Right, _Top and _Bottom.
     */
    public int textMarginLeft;
    public int textMarginRight;
    public int textMarginTop;
    public int textMarginBottom;
    /**
     * Exposed as getTextLineSpace; rotation is exposed as getTextRotation.
     */
    public int lineSpacing;
    public int rotation;
    public String isModified;
    /**
     * SlideAdapter counts only the exact string "True" as selected; null or any other value means
     * not selected.
     */
    public String isSelected;
    public String isFree;
    public String isFavorite;

    /**
     * The ID accessors use an upper-case suffix, unlike the field.
     */
    public int getID() {
        return id;
    }

    public void setID(int value) {
        id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String value) {
        imageSrc = value;
    }

    public String getThumbImageSrc() {
        return thumbImageSrc;
    }

    public void setThumbImageSrc(String value) {
        thumbImageSrc = value;
    }

    public String getHtmlSrc() {
        return htmlSrc;
    }

    public void setHtmlSrc(String value) {
        htmlSrc = value;
    }

    /**
     * Returns the value stored in textType.
     */
    public String getIsTextStyle_CSSOrColorOrUserColor() {
        return textType;
    }

    public void setIsTextStyle_CSSOrColorOrUserColor(String value) {
        textType = value;
    }

    public int getTextColor_ID() {
        return textColorId;
    }

    public void setTextColor_ID(int value) {
        textColorId = value;
    }

    public String getTextColorUserColor() {
        return textColorUserColor;
    }

    public void setTextColorUserColor(String value) {
        textColorUserColor = value;
    }

    public int getTextCSS_ID() {
        return textCssId;
    }

    public void setTextCSS_ID(int value) {
        textCssId = value;
    }

    public int getFontFace_ID() {
        return fontFaceId;
    }

    public void setFontFace_ID(int value) {
        fontFaceId = value;
    }

    public String getIsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor() {
        return backgroundType;
    }

    public void setIsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor(String value) {
        backgroundType = value;
    }

    public int getBackgroundImage_ID() {
        return backgroundImageId;
    }

    public void setBackgroundImage_ID(int value) {
        backgroundImageId = value;
    }

    public int getBackgroundCSS_ID() {
        return backgroundCssId;
    }

    public void setBackgroundCSS_ID(int value) {
        backgroundCssId = value;
    }

    public int getBackColor_ID() {
        return backgroundColorId;
    }

    public void setBackColor_ID(int value) {
        backgroundColorId = value;
    }

    public String getBackColorUserColor() {
        return backColorUserColor;
    }

    public void setBackColorUserColor(String value) {
        backColorUserColor = value;
    }

    /**
     * Returns the value stored in fontSize.
     */
    public int getTextSize() {
        return fontSize;
    }

    public void setTextSize(int value) {
        fontSize = value;
    }

    public String getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(String value) {
        textAlign = value;
    }

    public String getTextPosition() {
        return textPosition;
    }

    public void setTextPosition(String value) {
        textPosition = value;
    }

    /**
     * Returns the value stored in fontWeight, a String rather than a boolean.
     */
    public String getTextBold() {
        return fontWeight;
    }

    public void setTextBold(String value) {
        fontWeight = value;
    }

    public String getTextItalic() {
        return fontStyle;
    }

    public void setTextItalic(String value) {
        fontStyle = value;
    }

    public String getTextTransform() {
        return textTransform;
    }

    public void setTextTransform(String value) {
        textTransform = value;
    }

    public String getTextUnderLined() {
        return textUnderLined;
    }

    public void setTextUnderLined(String value) {
        textUnderLined = value;
    }

    public int getTextPadding_Left() {
        return paddingLeft;
    }

    public void setTextPadding_Left(int value) {
        paddingLeft = value;
    }

    public int getTextPadding_Right() {
        return paddingRight;
    }

    public void setTextPadding_Right(int value) {
        paddingRight = value;
    }

    public int getTextPadding_Top() {
        return paddingTop;
    }

    public void setTextPadding_Top(int value) {
        paddingTop = value;
    }

    public int getTextPadding_Bottom() {
        return paddingBottom;
    }

    public void setTextPadding_Bottom(int value) {
        paddingBottom = value;
    }

    public String getHasIn_AnimationType() {
        return hasInAnimationType;
    }

    public void setHasIn_AnimationType(String value) {
        hasInAnimationType = value;
    }

    public int getIn_AnimationType_ID() {
        return inAnimationTypeId;
    }

    public void setIn_AnimationType_ID(int value) {
        inAnimationTypeId = value;
    }

    public String getIn_AnimateByLetterOrWordOrAll() {
        return inAnimateByLetterOrWord;
    }

    public void setIn_AnimateByLetterOrWordOrAll(String value) {
        inAnimateByLetterOrWord = value;
    }

    public int getIn_AnimationDelayFromStart() {
        return inDelay;
    }

    public void setIn_AnimationDelayFromStart(int value) {
        inDelay = value;
    }

    public int getIn_AnimationDurationLength() {
        return inDuration;
    }

    public void setIn_AnimationDurationLength(int value) {
        inDuration = value;
    }

    /**
     * Returns the value stored in inStyle.
     */
    public int getIn_AnimationInterferenceBetweenAnimatedElements() {
        return inStyle;
    }

    public void setIn_AnimationInterferenceBetweenAnimatedElements(int value) {
        inStyle = value;
    }

    public String getHasEmphisize_AnimationType() {
        return hasEmphasizeAnimationType;
    }

    public void setHasEmphisize_AnimationType(String value) {
        hasEmphasizeAnimationType = value;
    }

    public int getEmphisize_AnimationType_ID() {
        return emphasizeAnimationTypeId;
    }

    public void setEmphisize_AnimationType_ID(int value) {
        emphasizeAnimationTypeId = value;
    }

    public String getEmphisize_AnimateByLetterOrWordOrAll() {
        return emphasizeAnimateBy;
    }

    public void setEmphisize_AnimateByLetterOrWordOrAll(String value) {
        emphasizeAnimateBy = value;
    }

    public int getEmphisize_AnimationDelayFromStart() {
        return emphasizeDelayFromStart;
    }

    public void setEmphisize_AnimationDelayFromStart(int value) {
        emphasizeDelayFromStart = value;
    }

    public int getEmphisize_AnimationDurationLength() {
        return emphasizeDurationLength;
    }

    public void setEmphisize_AnimationDurationLength(int value) {
        emphasizeDurationLength = value;
    }

    public int getEmphisize_AnimationInterferenceBetweenAnimatedElements() {
        return emphasizeInterference;
    }

    public void setEmphisize_AnimationInterferenceBetweenAnimatedElements(int value) {
        emphasizeInterference = value;
    }

    public String getHasOut_AnimationType() {
        return hasOutAnimationType;
    }

    public void setHasOut_AnimationType(String value) {
        hasOutAnimationType = value;
    }

    public int getOut_AnimationType_ID() {
        return outAnimationTypeId;
    }

    public void setOut_AnimationType_ID(int value) {
        outAnimationTypeId = value;
    }

    public String getOut_AnimateByLetterOrWordOrAll() {
        return outAnimateBy;
    }

    public void setOut_AnimateByLetterOrWordOrAll(String value) {
        outAnimateBy = value;
    }

    public int getOut_AnimationDelayFromStart() {
        return outDelay;
    }

    public void setOut_AnimationDelayFromStart(int value) {
        outDelay = value;
    }

    public int getOut_AnimationDurationLength() {
        return outDuration;
    }

    public void setOut_AnimationDurationLength(int value) {
        outDuration = value;
    }

    public int getOut_AnimationInterferenceBetweenAnimatedElements() {
        return outStyle;
    }

    public void setOut_AnimationInterferenceBetweenAnimatedElements(int value) {
        outStyle = value;
    }

    public String getTextString() {
        return text;
    }

    public void setTextString(String value) {
        text = value;
    }

    public String getHasBackgroundImage() {
        return hasBackgroundImage;
    }

    public void setHasBackgroundImage(String value) {
        hasBackgroundImage = value;
    }

    /**
     * Returns the stored array itself, so a caller's changes to it show in this object.
     */
    public byte[] getBackgroundImage() {
        return backgroundImage;
    }

    /**
     * Keeps the given array reference; it makes no copy.
     */
    public void setBackgroundImage(byte[] value) {
        backgroundImage = value;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int value) {
        projectId = value;
    }

    public String getBackgroundImageSrcInChache() {
        return backgroundImageSrcInCache;
    }

    public void setBackgroundImageSrcInChache(String value) {
        backgroundImageSrcInCache = value;
    }

    public int getBackgroundImageCssFilter_Id() {
        return backgroundImageCssFilterId;
    }

    public void setBackgroundImageCssFilter_Id(int value) {
        backgroundImageCssFilterId = value;
    }

    /**
     * Returns the stored array itself, and null when no screenshot was stored.
     */
    public byte[] getSlideThumbScreenshot() {
        return slideThumbScreenshot;
    }

    /**
     * Keeps the given array reference; SlideAdapter decodes whatever this array holds on each
     * bind.
     */
    public void setSlideThumbScreenshot(byte[] value) {
        slideThumbScreenshot = value;
    }

    public int getTextMargin_Left() {
        return textMarginLeft;
    }

    public void setTextMargin_Left(int value) {
        textMarginLeft = value;
    }

    public int getTextMargin_Right() {
        return textMarginRight;
    }

    public void setTextMargin_Right(int value) {
        textMarginRight = value;
    }

    public int getTextMargin_Top() {
        return textMarginTop;
    }

    public void setTextMargin_Top(int value) {
        textMarginTop = value;
    }

    public int getTextMargin_Bottom() {
        return textMarginBottom;
    }

    public void setTextMargin_Bottom(int value) {
        textMarginBottom = value;
    }

    public int getTextLineSpace() {
        return lineSpacing;
    }

    public void setTextLineSpace(int value) {
        lineSpacing = value;
    }

    /**
     * Returns the value stored in rotation.
     */
    public int getTextRotation() {
        return rotation;
    }

    public void setTextRotation(int value) {
        rotation = value;
    }

    public String getIsModified() {
        return isModified;
    }

    public void setIsModified(String value) {
        isModified = value;
    }

    /**
     * Returns the raw flag; "True" is the only value SlideAdapter treats as selected.
     */
    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String value) {
        isSelected = value;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String value) {
        isFree = value;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String value) {
        isFavorite = value;
    }

}
