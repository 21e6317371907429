package app.colors;

/**
 * Model class for color entries in the color grid.
 * Contains ID, name, and hex color code (without #).
 */
public final class ColorCode {


    public ColorCode() {
    }

    public int colorId;

    public String colorCode;
    public String colorName;

    /**
     * Argument order is ID, name, code, which matches the table's column order.
     */
    public ColorCode(int colorId, String colorName, String colorCode) {
        super();
        this.colorId = colorId;
        this.colorName = colorName;
        this.colorCode = colorCode;

    }
    public final void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public final void setColorId(int colorId) {
        this.colorId = colorId;
    }

    /**
     * Replaces only the name with a fixed placeholder. The ID and code stay as they are.
     */
    public final void resetToBackgroundName() {
        this.colorName = "Background Name";
    }




}
