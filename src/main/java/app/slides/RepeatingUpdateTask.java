/*
 * Repeats the controller's margin shift in its stored direction every 100 ms by reposting itself
 * on the stored view, until its callbacks are removed from that view.
 */
package app.slides;

public final class RepeatingUpdateTask implements Runnable {
    public final TextLayoutController owner;

    public RepeatingUpdateTask(TextLayoutController textLayoutController) {
        this.owner = textLayoutController;
    }

    @Override
    public final void run() {
        this.owner.shiftMargin(this.owner.text);
        this.owner.activity.slidePlayer.setTextMargin(this.owner.activity.slide);
        this.owner.view.postDelayed(this, 100L);
    }
}
