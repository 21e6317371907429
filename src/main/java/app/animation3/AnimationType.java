/*
 * Holds one animation choice: an id, a display name, a class name, a thumbnail asset path, a move
 * direction string and a free flag stored as text. The adapters and click listeners read the
 * public fields directly, and the no-argument constructor leaves every field null or zero.
 */
package app.animation3;

public final class AnimationType {
    public String name;
    public int id;
    public String className;
    public String thumbImageSrc;
    public String animationTypeMove;
    public String isFree;

    public AnimationType(int id, String name, String className, String thumbImageSrc, String animationTypeMove, String isFree) {

        this.id = id;
        this.name = name;
        this.className = className;
        this.thumbImageSrc = thumbImageSrc;
        this.animationTypeMove = animationTypeMove;
        this.isFree = isFree;
    }

    public AnimationType() {
    }

    public final void setAnimationTypeMove(String animationTypeMove) {
        this.animationTypeMove = animationTypeMove;
    }

    public final void setClassName(String className) {
        this.className = className;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void markFree() {
        this.isFree = "True";
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setDefaultThumb() {
        this.thumbImageSrc = "Animated_Text_Images/test_image.gif";
    }
}
