/*
 * Plain holder of one font row whose setters fill its columns one at a time. save() only sets
 * isFree in memory and writes nothing anywhere.
 */
package app.fonts;

/**
 * One row of FontFace. FontCatalog fills it through the setters.
 */
public class FontFaceRow {
    public int id;
    public String name;
    public String fontFamily;
    public String thumbImageSrc;
    public String whatLanguage;
    public String isFree;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * setLabel fills fontFamily and setImagePath fills thumbImageSrc, so these setter names do not
     * match the fields they set.
     */
    public void setLabel(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setImagePath(String thumbImageSrc) {
        this.thumbImageSrc = thumbImageSrc;
    }

    public void setLanguage(String whatLanguage) {
        this.whatLanguage = whatLanguage;
    }

    /**
     * Marks the row free, as every built-in font is.
     */
    public void save() {
        this.isFree = "True";
    }
}
