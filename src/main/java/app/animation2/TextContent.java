/*
 * Plain holder with public fields. The empty constructor leaves id 0 and the other fields null,
 * while the four-argument one sets every field.
 */
package app.animation2;

/**
 * One row of UserDataTable: the user's text and the optional background image the user picked.
 */
public class TextContent {
    public int id;
    public String text;
    public String imageFlag;
    /**
     * Keeps the array reference it is given, with no copy.
     */
    public byte[] imageBytes;

    public TextContent() {
    }

    public TextContent(int id, String text, String imageFlag, byte[] imageBytes) {
        this.id = id;
        this.text = text;
        this.imageFlag = imageFlag;
        this.imageBytes = imageBytes;
    }
}
