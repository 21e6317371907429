/*
 * Builds catalogs of animation presets as lists of AnimationType entries, and also acts as an
 * EngineLoadListener that handles a failed engine load. The three Object fields change meaning
 * with the constructor. The Context constructor makes sequences an empty ArrayList and helper an
 * AnimationTypeStore, which is what the three load methods work with. The engine constructor
 * stores an EngineHolder, an EngineCallback and an EngineRequest in sequences, current and helper,
 * and onEngineLoadFailed casts them back to those types. Each load method configures one entry at
 * a time in current, hands it to SequenceChain.addAndCreateNext, and configures the object that
 * call returns.
 */
package app.animation2;

import android.content.Context;

import app.animation3.AnimationType;
import app.logging.ClientLog;
import java.util.ArrayList;
import java.util.List;

/**
 * The three untyped fields get their runtime types from the chosen constructor, so each method
 * works only on an instance built the matching way. The load methods need the Context form and
 * onEngineLoadFailed needs the engine form. A wrong pairing shows up as a ClassCastException at
 * the first cast that does not fit.
 */
public final class AnimationPresets implements EngineLoadListener {
    /**
     * Holds either the AnimationTypeStore made from a Context or the EngineRequest passed to the
     * engine constructor. Only onEngineLoadFailed reads it, and only when it sends a failure
     * report, where it casts the value to EngineRequest.
     */
    public Object helper;
    /**
     * Holds the preset list under the Context constructor and the EngineHolder under the engine
     * constructor. loadInAnimations and loadOutAnimations replace it with a fresh ArrayList, while
     * loadLeAnimations adds to whatever list is already here.
     */
    public Object sequences;
    /**
     * Holds the AnimationType being configured during a load, and still points at the last entry
     * built when the load method returns. Under the engine constructor it holds the EngineCallback
     * that onEngineLoadFailed notifies; running a load method on such an instance overwrites that
     * callback with an AnimationType.
     */
    public Object current;

    /**
     * Handles a failed engine load while holding the holder's lock: it sets the holder state to 1,
     * logs, and tells the callback. If the reporting flag is on and the holder has a reporter, it
     * also reports a request built after being marked unsuccessful. It requires the engine
     * constructor, because sequences, current and helper are cast to EngineHolder, EngineCallback
     * and EngineRequest. On an instance built from a Context, the first cast meets an ArrayList,
     * which cannot be an EngineHolder because EngineHolder has instance fields.
     */
    @Override
    public final void onEngineLoadFailed() {
        // The holder is read once to get the monitor; every step below runs while holder.lock is
        // held.
        EngineHolder holder = (EngineHolder) sequences;
        // Other code that synchronizes on the same lock object cannot run between these steps, so
        // it sees either none of them or all of them finished. Java monitors are reentrant, so
        // notifyFailed can lock holder.lock again on this thread without deadlocking.
        synchronized (holder.lock) {
            ((EngineHolder) this.sequences).state = 1;
            // Logged after the state write and before the callback, so the message is written even
            // if notifyFailed then throws. An exception from notifyFailed would leave the block,
            // release the lock and skip the report.
            ClientLog.log("Failed loading new engine. Marking new engine destroyable.");
            ((EngineCallback) current).notifyFailed();
            // The flag's value() must be a non-null Boolean. Any other value makes the cast or
            // booleanValue() throw, after the state and callback steps have already run.
            if (((Boolean) Flags.reportEngineFailures.value()).booleanValue()) {
                // A null reporter skips reporting without any message. The state change and
                // callback above have run either way, so reporting is the only step that needs
                // both the flag and a reporter.
                EngineReporter reporter = ((EngineHolder) sequences).reporter;
                if (reporter != null) {
                    // This cast needs helper to hold the EngineRequest that the engine constructor
                    // stored; it is only reached when a report is actually sent.
                    EngineRequest request = (EngineRequest) helper;
                    // Marked unsuccessful before build() runs, so the object passed to report is
                    // built after this change.
                    request.setSuccessful(false);
                    // Nothing here checks what report does with the built request. An exception
                    // from build or report leaves the synchronized block after the earlier steps
                    // have already run.
                    reporter.report(request.build());
                }
            }
        }
    }

    /**
     * Builds 87 entries with ids 1 to 87 in id order. Each entry gets a name, a class string made
     * of cssanimation, a name token and sequence, the default thumb, a move string and the free
     * mark. Unlike the other two load methods it does not replace sequences first, so sequences
     * must already be a List, such as the Context constructor's empty ArrayList. Repeated calls
     * keep adding to that same list. Of the 87 entries, 49 use the move In and 38 use other move
     * strings; no entry here uses Out.
     */
    public final void loadLeAnimations() {
        // Starts the chain with a fresh entry. Only this first entry is created here; every later
        // one is the return value of addAndCreateNext.
        current = new AnimationType();
        ((AnimationType) current).setId(1);
        ((AnimationType) current).setName("leSnake ");
        ((AnimationType) current).setClassName("cssanimation  leSnake sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Hands the finished entry 1 (leSnake) and the list to SequenceChain.addAndCreateNext and
        // makes the return value current. The setters that follow therefore shape id 2 and no
        // longer touch entry 1; every later block in this method repeats this handoff.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(2);
        ((AnimationType) current).setName("lePeek");
        ((AnimationType) current).setClassName("cssanimation  lePeek sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Entry 2 (lePeek) leaves the chain here. Id 3, leRainDrop, keeps the move string of ids 1
        // and 2; the first seven ids all share that value.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3);
        ((AnimationType) current).setName("leRainDrop");
        ((AnimationType) current).setClassName("cssanimation  leRainDrop sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Id 4, leWaterWave: in this method an id equals the entry's build position, because the
        // ids run from 1 to 87 without gaps.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(4);
        ((AnimationType) current).setName("leWaterWave");
        ((AnimationType) current).setClassName("cssanimation  leWaterWave sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Hands off leWaterWave (4). leJoltZoom gets id 5, and its class string puts the name
        // between cssanimation and sequence, as its neighbours do.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(5);
        ((AnimationType) current).setName("leJoltZoom");
        ((AnimationType) current).setClassName("cssanimation  leJoltZoom sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Id 6, leMagnify, is the sixth of the seven leading entries that share the first move
        // string; the In entries begin at id 8.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(6);
        ((AnimationType) current).setName("leMagnify");
        ((AnimationType) current).setClassName("cssanimation  leMagnify sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Entry 7, leBeat, closes the leading run of seven with the same move string; the next
        // block switches to In.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(7);
        ((AnimationType) current).setName("leBeat");
        ((AnimationType) current).setClassName("cssanimation  leBeat sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // After leBeat (7) is handed off, id 8 leFadeIn starts a run of five In entries, ids 8 to
        // 12, named leFadeIn with or without a side suffix.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(8);
        ((AnimationType) current).setName("leFadeIn");
        ((AnimationType) current).setClassName("cssanimation  leFadeIn sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 9 adds the Left suffix. Its class string has two spaces on each side of the name, so
        // a reader that splits it on single spaces would get empty tokens.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(9);
        ((AnimationType) current).setName("leFadeInLeft");
        ((AnimationType) current).setClassName("cssanimation  leFadeInLeft  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // leFadeInRight, id 10, is the third of the five In entries that run from id 8 to id 12.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(10);
        ((AnimationType) current).setName("leFadeInRight");
        ((AnimationType) current).setClassName("cssanimation  leFadeInRight  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Third side variant, id 11 with Top, configured after leFadeInRight (10) goes to
        // addAndCreateNext.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(11);
        ((AnimationType) current).setName("leFadeInTop");
        ((AnimationType) current).setClassName("cssanimation  leFadeInTop  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 12, leFadeInBottom, ends the In run 8 to 12; the entry after it goes back to the move
        // string of ids 1 to 7.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(12);
        ((AnimationType) current).setName("leFadeInBottom");
        ((AnimationType) current).setClassName("cssanimation  leFadeInBottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 13 starts seven entries, ids 13 to 19, that share the move string of ids 1 to 7
        // rather than In.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(13);
        ((AnimationType) current).setName("leMovingBackFromRight");
        ((AnimationType) current).setClassName("cssanimation  leMovingBackFromRight sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // leMovingBackFromLeft, id 14, pairs with id 13. Both carry the same move string, so the
        // direction appears only in the name.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(14);
        ((AnimationType) current).setName("leMovingBackFromLeft");
        ((AnimationType) current).setClassName("cssanimation  leMovingBackFromLeft sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Id 15, leKickOutFront: its name contains Out, but each block sets the move by literal
        // and this one is not Out.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(15);
        ((AnimationType) current).setName("leKickOutFront");
        ((AnimationType) current).setClassName("cssanimation  leKickOutFront sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Id 16, leKickOutBehind, follows the same rule as id 15: a name never changes the move
        // value here.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(16);
        ((AnimationType) current).setName("leKickOutBehind");
        ((AnimationType) current).setClassName("cssanimation  leKickOutBehind sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // leSkateX, id 17, starts three skate variants, X, Y and XY, at ids 17 to 19.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(17);
        ((AnimationType) current).setName("leSkateX");
        ((AnimationType) current).setClassName("cssanimation  leSkateX sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Id 18, leSkateY, is the second skate entry, one step after leSkateX (18 - 17 = 1).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(18);
        ((AnimationType) current).setName("leSkateY");
        ((AnimationType) current).setClassName("cssanimation  leSkateY sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Id 19, leSkateXY, is the last of the run 13 to 19 that does not use In.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(19);
        ((AnimationType) current).setName("leSkateXY");
        ((AnimationType) current).setClassName("cssanimation  leSkateXY sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Id 20, leScaleXIn, switches the move back to In for a two-entry run at ids 20 and 21.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(20);
        ((AnimationType) current).setName("leScaleXIn");
        ((AnimationType) current).setClassName("cssanimation  leScaleXIn  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 21, leScaleYIn: its class string has three spaces before sequence where id 20 has
        // two, so the spacing differs even within a pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(21);
        ((AnimationType) current).setName("leScaleYIn");
        ((AnimationType) current).setClassName("cssanimation  leScaleYIn   sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // leJump, id 22, opens five entries at ids 22 to 26 whose move is not In.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(22);
        ((AnimationType) current).setName("leJump");
        ((AnimationType) current).setClassName("cssanimation  leJump sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Id 23 begins four leAbound entries that differ only by side: Top, Bottom, Left and Right
        // at ids 23 to 26.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(23);
        ((AnimationType) current).setName("leAboundTop");
        ((AnimationType) current).setClassName("cssanimation  leAboundTop sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Second leAbound variant, id 24 with Bottom, configured after leAboundTop (23) is handed
        // off.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(24);
        ((AnimationType) current).setName("leAboundBottom");
        ((AnimationType) current).setClassName("cssanimation  leAboundBottom sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Id 25, leAboundLeft: 25 - 22 = 3, so it is the fourth entry of the run that began with
        // leJump.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(25);
        ((AnimationType) current).setName("leAboundLeft");
        ((AnimationType) current).setClassName("cssanimation  leAboundLeft sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Id 26, leAboundRight, closes the run 22 to 26.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(26);
        ((AnimationType) current).setName("leAboundRight");
        ((AnimationType) current).setClassName("cssanimation  leAboundRight sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphisize");
        ((AnimationType) current).markFree();
        // Id 27, leFlyInTop, starts six In entries at ids 27 to 32: four leFlyIn sides followed by
        // two leDoorClose sides.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(27);
        ((AnimationType) current).setName("leFlyInTop");
        ((AnimationType) current).setClassName("cssanimation  leFlyInTop  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // leFlyInLeft, id 28: its class string has three spaces before sequence.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(28);
        ((AnimationType) current).setName("leFlyInLeft");
        ((AnimationType) current).setClassName("cssanimation  leFlyInLeft   sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 29, leFlyInRight, is the third fly-in side, and the move stays In.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(29);
        ((AnimationType) current).setName("leFlyInRight");
        ((AnimationType) current).setClassName("cssanimation  leFlyInRight   sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 30 ends the four leFlyIn sides, whose ids run 27 to 30 in the order Top, Left, Right,
        // Bottom.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(30);
        ((AnimationType) current).setName("leFlyInBottom");
        ((AnimationType) current).setClassName("cssanimation  leFlyInBottom   sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 31, leDoorCloseLeft: its class string has a wider run of spaces before sequence than
        // the entries before it.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(31);
        ((AnimationType) current).setName("leDoorCloseLeft");
        ((AnimationType) current).setClassName("cssanimation  leDoorCloseLeft      sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 32, leDoorCloseRight, is the last In entry before a run of eight that use a different
        // move string.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(32);
        ((AnimationType) current).setName("leDoorCloseRight");
        ((AnimationType) current).setClassName("cssanimation  leDoorCloseRight   sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 33, leRencontre, starts ids 33 to 40, which share the move string set in this block.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(33);
        ((AnimationType) current).setName("leRencontre");
        ((AnimationType) current).setClassName("cssanimation  leRencontre       sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // lePulseShake, id 34, is the second of the eight entries 33 to 40 that use the move
        // string introduced at id 33.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(34);
        ((AnimationType) current).setName("lePulseShake");
        ((AnimationType) current).setClassName("cssanimation  lePulseShake       sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 35, leHorizontalShake, pairs with leVerticalShake at id 36; the axis appears only in
        // the name.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(35);
        ((AnimationType) current).setName("leHorizontalShake");
        ((AnimationType) current).setClassName("cssanimation  leHorizontalShake       sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 36, leVerticalShake, is configured after leHorizontalShake (35) is handed off.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(36);
        ((AnimationType) current).setName("leVerticalShake");
        ((AnimationType) current).setClassName("cssanimation  leVerticalShake       sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 37, leMadMax, is the fifth entry of the eight-entry run 33 to 40.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(37);
        ((AnimationType) current).setName("leMadMax");
        ((AnimationType) current).setClassName("cssanimation  leMadMax       sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Ids 38 and 39 form another horizontal and vertical pair: leHorizontalTremble, then
        // leVerticalTremble.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(38);
        ((AnimationType) current).setName("leHorizontalTremble");
        ((AnimationType) current).setClassName("cssanimation  leHorizontalTremble       sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 39, leVerticalTremble: 39 - 33 = 6, so one entry of this run remains after it.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(39);
        ((AnimationType) current).setName("leVerticalTremble");
        ((AnimationType) current).setClassName("cssanimation  leVerticalTremble       sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 40, leCrazyCool, ends the run 33 to 40; the next block returns to In.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(40);
        ((AnimationType) current).setName("leCrazyCool");
        ((AnimationType) current).setClassName("cssanimation  leCrazyCool       sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 41, lePushReleaseFrom, begins 23 In entries at ids 41 to 63, the longest run with one
        // move value in this method.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(41);
        ((AnimationType) current).setName("lePushReleaseFrom");
        ((AnimationType) current).setClassName("cssanimation  lePushReleaseFrom        sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 42 adds Left to lePushReleaseFrom; ids 41 to 44 are the four push-release variants.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(42);
        ((AnimationType) current).setName("lePushReleaseFromLeft");
        ((AnimationType) current).setClassName("cssanimation  lePushReleaseFromLeft        sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 43, lePushReleaseFromTop, is the third push-release entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(43);
        ((AnimationType) current).setName("lePushReleaseFromTop");
        ((AnimationType) current).setClassName("cssanimation  lePushReleaseFromTop        sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 44, lePushReleaseFromBottom, ends the push-release group while the In run continues.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(44);
        ((AnimationType) current).setName("lePushReleaseFromBottom");
        ((AnimationType) current).setClassName("cssanimation  lePushReleaseFromBottom        sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 45, leFlipInTop, is the first of two flip entries at ids 45 and 46.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(45);
        ((AnimationType) current).setName("leFlipInTop");
        ((AnimationType) current).setClassName("cssanimation  leFlipInTop         sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 46, leFlipInBottom, is configured after leFlipInTop (45) goes to addAndCreateNext.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(46);
        ((AnimationType) current).setName("leFlipInBottom");
        ((AnimationType) current).setClassName("cssanimation  leFlipInBottom         sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 47, leElevateLeft, pairs with leElevateRight at id 48.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(47);
        ((AnimationType) current).setName("leElevateLeft");
        ((AnimationType) current).setClassName("cssanimation  leElevateLeft         sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 48, leElevateRight: the In run 41 to 63 now holds 8 entries (48 - 41 + 1).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(48);
        ((AnimationType) current).setName("leElevateRight");
        ((AnimationType) current).setClassName("cssanimation  leElevateRight         sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 49, leRollFromLeft, starts four roll entries at ids 49 to 52 in the order Left,
        // Right, Top, Bottom.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(49);
        ((AnimationType) current).setName("leRollFromLeft");
        ((AnimationType) current).setClassName("cssanimation  leRollFromLeft         sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 50, leRollFromRight, is the second roll entry; 37 entries remain after it (87 - 50).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(50);
        ((AnimationType) current).setName("leRollFromRight");
        ((AnimationType) current).setClassName("cssanimation  leRollFromRight          sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 51, leRollFromTop, is the third roll entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(51);
        ((AnimationType) current).setName("leRollFromTop");
        ((AnimationType) current).setClassName("cssanimation  leRollFromTop          sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 52, leRollFromBottom, ends the roll group.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(52);
        ((AnimationType) current).setName("leRollFromBottom");
        ((AnimationType) current).setClassName("cssanimation  leRollFromBottom          sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 53, leRotateSkateInRight, starts four rotate-skate sides at ids 53 to 56; here Right
        // comes before Left, the reverse of the roll group.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(53);
        ((AnimationType) current).setName("leRotateSkateInRight");
        ((AnimationType) current).setClassName("cssanimation  leRotateSkateInRight          sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 54, leRotateSkateInLeft, is the second rotate-skate side, two ids past the roll group
        // (54 - 52 = 2).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(54);
        ((AnimationType) current).setName("leRotateSkateInLeft");
        ((AnimationType) current).setClassName("cssanimation  leRotateSkateInLeft          sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 55, leRotateSkateInTop, is the third of the four rotate-skate entries.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(55);
        ((AnimationType) current).setName("leRotateSkateInTop");
        ((AnimationType) current).setClassName("cssanimation  leRotateSkateInTop          sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 56, leRotateSkateInBottom, is the last rotate-skate entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(56);
        ((AnimationType) current).setName("leRotateSkateInBottom");
        ((AnimationType) current).setClassName("cssanimation  leRotateSkateInBottom          sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 57, leRotateXZoomIn, and id 58 with Y form an axis pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(57);
        ((AnimationType) current).setName("leRotateXZoomIn");
        ((AnimationType) current).setClassName("cssanimation  leRotateXZoomIn           sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 58, leRotateYZoomIn, is the second entry of the axis pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(58);
        ((AnimationType) current).setName("leRotateYZoomIn");
        ((AnimationType) current).setClassName("cssanimation  leRotateYZoomIn           sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 59, leRotateIn, is the base name with no suffix for the Left and Right variants at
        // ids 60 and 61.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(59);
        ((AnimationType) current).setName("leRotateIn");
        ((AnimationType) current).setClassName("cssanimation  leRotateIn           sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 60, leRotateInLeft, leaves 27 entries still to build (87 - 60).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(60);
        ((AnimationType) current).setName("leRotateInLeft");
        ((AnimationType) current).setClassName("cssanimation  leRotateInLeft           sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 61, leRotateInRight, ends the three leRotateIn entries at ids 59 to 61.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(61);
        ((AnimationType) current).setName("leRotateInRight");
        ((AnimationType) current).setClassName("cssanimation  leRotateInRight           sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 62, leSpinInLeft, is the first of two spin entries.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(62);
        ((AnimationType) current).setName("leSpinInLeft");
        ((AnimationType) current).setClassName("cssanimation  leSpinInLeft           sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 63, leSpinInRight, is the last of the In run 41 to 63, which holds 63 - 41 + 1 = 23
        // entries.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(63);
        ((AnimationType) current).setName("leSpinInRight");
        ((AnimationType) current).setClassName("cssanimation  leSpinInRight           sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 64, lePopUp, starts eleven entries at ids 64 to 74 that share the move string first
        // used at id 33.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(64);
        ((AnimationType) current).setName("lePopUp");
        ((AnimationType) current).setClassName("cssanimation  lePopUp            sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 65, lePopUpLeft, is the second of three pop-up entries.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(65);
        ((AnimationType) current).setName("lePopUpLeft");
        ((AnimationType) current).setClassName("cssanimation  lePopUpLeft            sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 66, lePopUpRight, ends the three pop-up entries.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(66);
        ((AnimationType) current).setName("lePopUpRight");
        ((AnimationType) current).setClassName("cssanimation  lePopUpRight            sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 67, lePopOut: as with leKickOutFront at id 15, Out in the name does not make the move
        // Out.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(67);
        ((AnimationType) current).setName("lePopOut");
        ((AnimationType) current).setClassName("cssanimation  lePopOut            sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 68, lePopOutLeft, is the middle entry of the pop-out trio.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(68);
        ((AnimationType) current).setName("lePopOutLeft");
        ((AnimationType) current).setClassName("cssanimation  lePopOutLeft            sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 69, lePopOutRight, ends the pop-out trio at ids 67 to 69.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(69);
        ((AnimationType) current).setName("lePopOutRight");
        ((AnimationType) current).setClassName("cssanimation  lePopOutRight            sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 70, leBounceFromTop, starts five bounce entries at ids 70 to 74.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(70);
        ((AnimationType) current).setName("leBounceFromTop");
        ((AnimationType) current).setClassName("cssanimation  leBounceFromTop            sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 71, leBounceFromDown: this name uses Down where other entries use Bottom, so a lookup
        // by name must use it exactly as written.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(71);
        ((AnimationType) current).setName("leBounceFromDown");
        ((AnimationType) current).setClassName("cssanimation  leBounceFromDown            sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 72, leBounceY, is the middle of the five bounce entries.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(72);
        ((AnimationType) current).setName("leBounceY");
        ((AnimationType) current).setClassName("cssanimation  leBounceY            sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 73, leBounceZoomIn: despite In in its name, it shares the move string of ids 64 to
        // 74, not In.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(73);
        ((AnimationType) current).setName("leBounceZoomIn");
        ((AnimationType) current).setClassName("cssanimation  leBounceZoomIn            sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 74, leBounceZoomOut, ends the run 64 to 74, which holds 74 - 64 + 1 = 11 entries.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(74);
        ((AnimationType) current).setName("leBounceZoomOut");
        ((AnimationType) current).setClassName("cssanimation  leBounceZoomOut            sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Emphasize");
        ((AnimationType) current).markFree();
        // Id 75, leZoomIn, starts the final In run, ids 75 to 87: thirteen entries through the end
        // of the method.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(75);
        ((AnimationType) current).setName("leZoomIn");
        ((AnimationType) current).setClassName("cssanimation  leZoomIn              sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 76, leZoomInLeft, leaves 11 entries to build (87 - 76).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(76);
        ((AnimationType) current).setName("leZoomInLeft");
        ((AnimationType) current).setClassName("cssanimation  leZoomInLeft              sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 77, leZoomInRight, is the third of five zoom-in entries.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(77);
        ((AnimationType) current).setName("leZoomInRight");
        ((AnimationType) current).setClassName("cssanimation  leZoomInRight              sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 78, leZoomInTop, is the fourth zoom-in entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(78);
        ((AnimationType) current).setName("leZoomInTop");
        ((AnimationType) current).setClassName("cssanimation  leZoomInTop              sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 79, leZoomInBottom, ends the five zoom-in entries at ids 75 to 79.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(79);
        ((AnimationType) current).setName("leZoomInBottom");
        ((AnimationType) current).setClassName("cssanimation  leZoomInBottom              sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 80, leDanceInTop, is the first of three dance entries: Top, Middle, Bottom.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(80);
        ((AnimationType) current).setName("leDanceInTop");
        ((AnimationType) current).setClassName("cssanimation  leDanceInTop              sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 81, leDanceInMiddle, is the only Middle variant in this method.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(81);
        ((AnimationType) current).setName("leDanceInMiddle");
        ((AnimationType) current).setClassName("cssanimation  leDanceInMiddle              sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 82, leDanceInBottom, ends the dance group.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(82);
        ((AnimationType) current).setName("leDanceInBottom");
        ((AnimationType) current).setClassName("cssanimation  leDanceInBottom              sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 83, oaoFadeIn, is the first of five names at ids 83 to 87 that begin with oao instead
        // of le.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(83);
        ((AnimationType) current).setName("oaoFadeIn");
        ((AnimationType) current).setClassName("cssanimation  oaoFadeIn              sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 84, oaoFlyIn, is the second oao entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(84);
        ((AnimationType) current).setName("oaoFlyIn");
        ((AnimationType) current).setClassName("cssanimation  oaoFlyIn              sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 85, oaoRotateIn, is followed by its X and Y variants at ids 86 and 87.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(85);
        ((AnimationType) current).setName("oaoRotateIn");
        ((AnimationType) current).setClassName("cssanimation  oaoRotateIn              sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 86, oaoRotateXIn, is the second-to-last entry of this method.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(86);
        ((AnimationType) current).setName("oaoRotateXIn");
        ((AnimationType) current).setClassName("cssanimation  oaoRotateXIn              sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 87, oaoRotateYIn, is the last entry. No later addAndCreateNext call receives it, so
        // the add after its setters puts it in the list directly, and current still refers to it
        // when the method returns.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(87);
        ((AnimationType) current).setName("oaoRotateYIn");
        ((AnimationType) current).setClassName("cssanimation  oaoRotateYIn              sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        ((List) sequences).add((AnimationType) current);
    }

    /**
     * Replaces sequences with a new list and builds 133 entries, ids 501 to 633, each with the
     * move In, the default thumb and the free mark. The families come in the order scale, rotate,
     * swirl, flip, slit, slide, bounce, roll, swing, fade. Entry k of the build gets id 500 + k,
     * so the distance of an id from 500 gives its build position. current ends on id 633.
     */
    public final void loadInAnimations() {
        // The fresh list means earlier entries can no longer be reached through sequences, though
        // code still holding the old list keeps it. Under the engine constructor this also drops
        // the EngineHolder reference that onEngineLoadFailed casts sequences to.
        sequences = new ArrayList();
        // First of the 133 entries. Its id follows 500 + k with k = 1.
        current = (AnimationType) new AnimationType();
        ((AnimationType) current).setId(501);
        ((AnimationType) current).setName("scale-in-center");
        ((AnimationType) current).setClassName("cssanimation  scale-in-center  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Entry 501 goes to addAndCreateNext; id 502, scale-in-top, is the second of fifteen scale
        // entries at ids 501 to 515.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(502);
        ((AnimationType) current).setName("scale-in-top");
        ((AnimationType) current).setClassName("cssanimation  scale-in-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 503, scale-in-tr: over ids 501 to 509 the scale family goes through center, top, tr,
        // right, br, bottom, bl, left, tl.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(503);
        ((AnimationType) current).setName("scale-in-tr");
        ((AnimationType) current).setClassName("cssanimation  scale-in-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 504, scale-in-right, is at build position 4, since 504 - 500 = 4.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(504);
        ((AnimationType) current).setName("scale-in-right");
        ((AnimationType) current).setClassName("cssanimation  scale-in-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 505, scale-in-br, is the fifth step of the nine-step side order.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(505);
        ((AnimationType) current).setName("scale-in-br");
        ((AnimationType) current).setClassName("cssanimation  scale-in-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 506, scale-in-bottom: three side steps remain before the hor and ver variants.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(506);
        ((AnimationType) current).setName("scale-in-bottom");
        ((AnimationType) current).setClassName("cssanimation  scale-in-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 507, scale-in-bl, is the seventh step, configured after scale-in-bottom (506) is
        // handed off.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(507);
        ((AnimationType) current).setName("scale-in-bl");
        ((AnimationType) current).setClassName("cssanimation  scale-in-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 508, scale-in-left, is the eighth step of the side order.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(508);
        ((AnimationType) current).setName("scale-in-left");
        ((AnimationType) current).setClassName("cssanimation  scale-in-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 509, scale-in-tl, closes the nine-step side order that began at id 501.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(509);
        ((AnimationType) current).setName("scale-in-tl");
        ((AnimationType) current).setClassName("cssanimation  scale-in-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 510, scale-in-hor-center, starts three hor entries at ids 510 to 512: center, left,
        // right.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(510);
        ((AnimationType) current).setName("scale-in-hor-center");
        ((AnimationType) current).setClassName("cssanimation  scale-in-hor-center  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 511, scale-in-hor-left, is the second hor entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(511);
        ((AnimationType) current).setName("scale-in-hor-left");
        ((AnimationType) current).setClassName("cssanimation  scale-in-hor-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 512, scale-in-hor-right, ends the hor trio.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(512);
        ((AnimationType) current).setName("scale-in-hor-right");
        ((AnimationType) current).setClassName("cssanimation  scale-in-hor-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 513, scale-in-ver-center, starts the ver trio at ids 513 to 515 with center, top,
        // bottom, where the hor trio used left and right.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(513);
        ((AnimationType) current).setName("scale-in-ver-center");
        ((AnimationType) current).setClassName("cssanimation  scale-in-ver-center  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 514, scale-in-ver-top, is the middle ver entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(514);
        ((AnimationType) current).setName("scale-in-ver-top");
        ((AnimationType) current).setClassName("cssanimation  scale-in-ver-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 515, scale-in-ver-bottom, is the last of the fifteen scale entries.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(515);
        ((AnimationType) current).setName("scale-in-ver-bottom");
        ((AnimationType) current).setClassName("cssanimation  scale-in-ver-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 516, rotate-in-center, starts 25 rotate entries at ids 516 to 540, reusing the scale
        // family's nine-step side order for ids 516 to 524.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(516);
        ((AnimationType) current).setName("rotate-in-center");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-center  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 517, rotate-in-top, is the second side step, two ids past the scale family (517 - 515
        // = 2).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(517);
        ((AnimationType) current).setName("rotate-in-top");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 518, rotate-in-tr, is the third side step, matching scale-in-tr at id 503 with an
        // offset of 15.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(518);
        ((AnimationType) current).setName("rotate-in-tr");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 519, rotate-in-right, is at build position 19 (519 - 500).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(519);
        ((AnimationType) current).setName("rotate-in-right");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 520, rotate-in-br, is the fifth rotate side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(520);
        ((AnimationType) current).setName("rotate-in-br");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 521, rotate-in-bottom, is the sixth rotate side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(521);
        ((AnimationType) current).setName("rotate-in-bottom");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 522, rotate-in-bl, is the seventh rotate side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(522);
        ((AnimationType) current).setName("rotate-in-bl");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 523, rotate-in-left, is the eighth rotate side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(523);
        ((AnimationType) current).setName("rotate-in-left");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 524, rotate-in-tl, closes the rotate side order; the same nine steps as ids 501 to
        // 509 now end 15 ids later.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(524);
        ((AnimationType) current).setName("rotate-in-tl");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 525, rotate-in-hor, is a single hor entry where the scale family had a trio.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(525);
        ((AnimationType) current).setName("rotate-in-hor");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-hor  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 526, rotate-in-ver, is likewise a single ver entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(526);
        ((AnimationType) current).setName("rotate-in-ver");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-ver  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 527, rotate-in-diag-1, is the first of two diag entries.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(527);
        ((AnimationType) current).setName("rotate-in-diag-1");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-diag-1  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 528, rotate-in-diag-2, ends the diag pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(528);
        ((AnimationType) current).setName("rotate-in-diag-2");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-diag-2  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 529, rotate-in-2-cw, starts twelve rotate-in-2 entries at ids 529 to 540.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(529);
        ((AnimationType) current).setName("rotate-in-2-cw");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-2-cw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 530, rotate-in-2-ccw, follows cw, the pairing the corner entries below repeat.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(530);
        ((AnimationType) current).setName("rotate-in-2-ccw");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-2-ccw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 531, rotate-in-2-fwd, comes before bck here.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(531);
        ((AnimationType) current).setName("rotate-in-2-fwd");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-2-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 532, rotate-in-2-bck, ends the four rotate-in-2 entries that have no corner.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(532);
        ((AnimationType) current).setName("rotate-in-2-bck");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-2-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 533, rotate-in-2-tr-cw: corners tr, br, bl and tl each get cw then ccw over ids 533
        // to 540.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(533);
        ((AnimationType) current).setName("rotate-in-2-tr-cw");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-2-tr-cw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 534, rotate-in-2-tr-ccw, completes the tr pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(534);
        ((AnimationType) current).setName("rotate-in-2-tr-ccw");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-2-tr-ccw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 535, rotate-in-2-br-cw, opens the br pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(535);
        ((AnimationType) current).setName("rotate-in-2-br-cw");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-2-br-cw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 536, rotate-in-2-br-ccw, completes the br pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(536);
        ((AnimationType) current).setName("rotate-in-2-br-ccw");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-2-br-ccw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 537, rotate-in-2-bl-cw, opens the bl pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(537);
        ((AnimationType) current).setName("rotate-in-2-bl-cw");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-2-bl-cw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 538, rotate-in-2-bl-ccw, completes the bl pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(538);
        ((AnimationType) current).setName("rotate-in-2-bl-ccw");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-2-bl-ccw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 539, rotate-in-2-tl-cw, opens the last corner pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(539);
        ((AnimationType) current).setName("rotate-in-2-tl-cw");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-2-tl-cw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 540, rotate-in-2-tl-ccw, is the last of the 25 rotate entries (540 - 516 + 1).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(540);
        ((AnimationType) current).setName("rotate-in-2-tl-ccw");
        ((AnimationType) current).setClassName("cssanimation  rotate-in-2-tl-ccw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 541, swirl-in-fwd, starts 18 swirl entries at ids 541 to 558; in each pair fwd comes
        // before bck.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(541);
        ((AnimationType) current).setName("swirl-in-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 542, swirl-in-bck, ends the pair that has no side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(542);
        ((AnimationType) current).setName("swirl-in-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 543, swirl-in-top-fwd: the eight sides top, tr, right, br, bottom, bl, left, tl each
        // get fwd then bck over ids 543 to 558.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(543);
        ((AnimationType) current).setName("swirl-in-top-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-top-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 544, swirl-in-top-bck, completes the top pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(544);
        ((AnimationType) current).setName("swirl-in-top-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-top-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 545, swirl-in-tr-fwd, opens the tr pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(545);
        ((AnimationType) current).setName("swirl-in-tr-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-tr-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 546, swirl-in-tr-bck, completes the tr pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(546);
        ((AnimationType) current).setName("swirl-in-tr-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-tr-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 547, swirl-in-right-fwd, opens the right pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(547);
        ((AnimationType) current).setName("swirl-in-right-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-right-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 548, swirl-in-right-bck, completes the right pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(548);
        ((AnimationType) current).setName("swirl-in-right-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-right-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 549, swirl-in-br-fwd, opens the br pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(549);
        ((AnimationType) current).setName("swirl-in-br-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-br-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 550, swirl-in-br-bck, is at build position 50 (550 - 500).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(550);
        ((AnimationType) current).setName("swirl-in-br-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-br-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 551, swirl-in-bottom-fwd, opens the bottom pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(551);
        ((AnimationType) current).setName("swirl-in-bottom-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-bottom-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 552, swirl-in-bottom-bck, completes the bottom pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(552);
        ((AnimationType) current).setName("swirl-in-bottom-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-bottom-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 553, swirl-in-bl-fwd, opens the bl pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(553);
        ((AnimationType) current).setName("swirl-in-bl-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-bl-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 554, swirl-in-bl-bck, completes the bl pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(554);
        ((AnimationType) current).setName("swirl-in-bl-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-bl-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 555, swirl-in-left-fwd, opens the left pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(555);
        ((AnimationType) current).setName("swirl-in-left-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-left-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 556, swirl-in-left-bck, completes the left pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(556);
        ((AnimationType) current).setName("swirl-in-left-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-left-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 557, swirl-in-tl-fwd, opens the last swirl pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(557);
        ((AnimationType) current).setName("swirl-in-tl-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-tl-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 558, swirl-in-tl-bck, ends the 18 swirl entries (558 - 541 + 1).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(558);
        ((AnimationType) current).setName("swirl-in-tl-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-in-tl-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 559, flip-in-hor-bottom, starts eight flip entries at ids 559 to 566; here bottom
        // comes before top.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(559);
        ((AnimationType) current).setName("flip-in-hor-bottom");
        ((AnimationType) current).setClassName("cssanimation  flip-in-hor-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 560, flip-in-hor-top, completes the hor pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(560);
        ((AnimationType) current).setName("flip-in-hor-top");
        ((AnimationType) current).setClassName("cssanimation  flip-in-hor-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 561, flip-in-ver-right: in the ver pair, right comes before left.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(561);
        ((AnimationType) current).setName("flip-in-ver-right");
        ((AnimationType) current).setClassName("cssanimation  flip-in-ver-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 562, flip-in-ver-left, completes the ver pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(562);
        ((AnimationType) current).setName("flip-in-ver-left");
        ((AnimationType) current).setClassName("cssanimation  flip-in-ver-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 563, flip-in-diag-1-tr: diag-1 is paired with tr and bl.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(563);
        ((AnimationType) current).setName("flip-in-diag-1-tr");
        ((AnimationType) current).setClassName("cssanimation  flip-in-diag-1-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 564, flip-in-diag-1-bl, completes diag-1.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(564);
        ((AnimationType) current).setName("flip-in-diag-1-bl");
        ((AnimationType) current).setClassName("cssanimation  flip-in-diag-1-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 565, flip-in-diag-2-tl: diag-2 is paired with tl and br.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(565);
        ((AnimationType) current).setName("flip-in-diag-2-tl");
        ((AnimationType) current).setClassName("cssanimation  flip-in-diag-2-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 566, flip-in-diag-2-br, ends the flip family.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(566);
        ((AnimationType) current).setName("flip-in-diag-2-br");
        ((AnimationType) current).setClassName("cssanimation  flip-in-diag-2-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 567, slit-in-vertical, starts four slit entries at ids 567 to 570.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(567);
        ((AnimationType) current).setName("slit-in-vertical");
        ((AnimationType) current).setClassName("cssanimation  slit-in-vertical  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 568, slit-in-horizontal, spells out the axis in full where other families use hor and
        // ver.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(568);
        ((AnimationType) current).setName("slit-in-horizontal");
        ((AnimationType) current).setClassName("cssanimation  slit-in-horizontal  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 569, slit-in-diagonal-1, spells diagonal in full, unlike the diag entries above.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(569);
        ((AnimationType) current).setName("slit-in-diagonal-1");
        ((AnimationType) current).setClassName("cssanimation  slit-in-diagonal-1  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 570, slit-in-diagonal-2, ends the slit family.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(570);
        ((AnimationType) current).setName("slit-in-diagonal-2");
        ((AnimationType) current).setClassName("cssanimation  slit-in-diagonal-2  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 571, slide-in-top, starts 34 slide entries at ids 571 to 604. The first eight are the
        // plain sides top to tl, with no center entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(571);
        ((AnimationType) current).setName("slide-in-top");
        ((AnimationType) current).setClassName("cssanimation  slide-in-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 572, slide-in-tr, is the second plain slide side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(572);
        ((AnimationType) current).setName("slide-in-tr");
        ((AnimationType) current).setClassName("cssanimation  slide-in-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 573, slide-in-right, is the third plain slide side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(573);
        ((AnimationType) current).setName("slide-in-right");
        ((AnimationType) current).setClassName("cssanimation  slide-in-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 574, slide-in-br, is the fourth plain slide side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(574);
        ((AnimationType) current).setName("slide-in-br");
        ((AnimationType) current).setClassName("cssanimation  slide-in-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 575, slide-in-bottom, is at build position 75 (575 - 500).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(575);
        ((AnimationType) current).setName("slide-in-bottom");
        ((AnimationType) current).setClassName("cssanimation  slide-in-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 576, slide-in-bl, is the sixth plain slide side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(576);
        ((AnimationType) current).setName("slide-in-bl");
        ((AnimationType) current).setClassName("cssanimation  slide-in-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 577, slide-in-left, is the seventh plain slide side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(577);
        ((AnimationType) current).setName("slide-in-left");
        ((AnimationType) current).setClassName("cssanimation  slide-in-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 578, slide-in-tl, ends the eight plain slide sides.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(578);
        ((AnimationType) current).setName("slide-in-tl");
        ((AnimationType) current).setClassName("cssanimation  slide-in-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 579, slide-in-fwd-center, starts nine fwd entries at ids 579 to 587: center, then the
        // eight sides.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(579);
        ((AnimationType) current).setName("slide-in-fwd-center");
        ((AnimationType) current).setClassName("cssanimation  slide-in-fwd-center  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 580, slide-in-fwd-top, is the first fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(580);
        ((AnimationType) current).setName("slide-in-fwd-top");
        ((AnimationType) current).setClassName("cssanimation  slide-in-fwd-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 581, slide-in-fwd-tr, is the second fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(581);
        ((AnimationType) current).setName("slide-in-fwd-tr");
        ((AnimationType) current).setClassName("cssanimation  slide-in-fwd-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 582, slide-in-fwd-right, is the third fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(582);
        ((AnimationType) current).setName("slide-in-fwd-right");
        ((AnimationType) current).setClassName("cssanimation  slide-in-fwd-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 583, slide-in-fwd-br, is the fourth fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(583);
        ((AnimationType) current).setName("slide-in-fwd-br");
        ((AnimationType) current).setClassName("cssanimation  slide-in-fwd-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 584, slide-in-fwd-bottom, is the fifth fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(584);
        ((AnimationType) current).setName("slide-in-fwd-bottom");
        ((AnimationType) current).setClassName("cssanimation  slide-in-fwd-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 585, slide-in-fwd-bl, is the sixth fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(585);
        ((AnimationType) current).setName("slide-in-fwd-bl");
        ((AnimationType) current).setClassName("cssanimation  slide-in-fwd-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 586, slide-in-fwd-left, is the seventh fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(586);
        ((AnimationType) current).setName("slide-in-fwd-left");
        ((AnimationType) current).setClassName("cssanimation  slide-in-fwd-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 587, slide-in-fwd-tl, ends the fwd nine.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(587);
        ((AnimationType) current).setName("slide-in-fwd-tl");
        ((AnimationType) current).setClassName("cssanimation  slide-in-fwd-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 588, slide-in-bck-center, starts nine bck entries at ids 588 to 596 in the same order
        // as the fwd nine.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(588);
        ((AnimationType) current).setName("slide-in-bck-center");
        ((AnimationType) current).setClassName("cssanimation  slide-in-bck-center  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 589, slide-in-bck-top, sits nine ids after its fwd counterpart at id 580.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(589);
        ((AnimationType) current).setName("slide-in-bck-top");
        ((AnimationType) current).setClassName("cssanimation  slide-in-bck-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 590, slide-in-bck-tr, is the second bck side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(590);
        ((AnimationType) current).setName("slide-in-bck-tr");
        ((AnimationType) current).setClassName("cssanimation  slide-in-bck-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 591, slide-in-bck-right, is the third bck side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(591);
        ((AnimationType) current).setName("slide-in-bck-right");
        ((AnimationType) current).setClassName("cssanimation  slide-in-bck-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 592, slide-in-bck-br, is the fourth bck side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(592);
        ((AnimationType) current).setName("slide-in-bck-br");
        ((AnimationType) current).setClassName("cssanimation  slide-in-bck-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 593, slide-in-bck-bottom, is the fifth bck side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(593);
        ((AnimationType) current).setName("slide-in-bck-bottom");
        ((AnimationType) current).setClassName("cssanimation  slide-in-bck-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 594, slide-in-bck-bl, is the sixth bck side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(594);
        ((AnimationType) current).setName("slide-in-bck-bl");
        ((AnimationType) current).setClassName("cssanimation  slide-in-bck-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 595, slide-in-bck-left, is the seventh bck side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(595);
        ((AnimationType) current).setName("slide-in-bck-left");
        ((AnimationType) current).setClassName("cssanimation  slide-in-bck-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 596, slide-in-bck-tl, ends the bck nine.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(596);
        ((AnimationType) current).setName("slide-in-bck-tl");
        ((AnimationType) current).setClassName("cssanimation  slide-in-bck-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 597, slide-in-elliptic-top-fwd, starts eight elliptic entries at ids 597 to 604. The
        // sides top, right, bottom and left each get fwd then bck.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(597);
        ((AnimationType) current).setName("slide-in-elliptic-top-fwd");
        ((AnimationType) current).setClassName("cssanimation  slide-in-elliptic-top-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 598, slide-in-elliptic-top-bck, completes the top pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(598);
        ((AnimationType) current).setName("slide-in-elliptic-top-bck");
        ((AnimationType) current).setClassName("cssanimation  slide-in-elliptic-top-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 599, slide-in-elliptic-right-fwd, opens the right pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(599);
        ((AnimationType) current).setName("slide-in-elliptic-right-fwd");
        ((AnimationType) current).setClassName("cssanimation  slide-in-elliptic-right-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 600, slide-in-elliptic-right-bck, is exactly build position 100 (600 - 500).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(600);
        ((AnimationType) current).setName("slide-in-elliptic-right-bck");
        ((AnimationType) current).setClassName("cssanimation  slide-in-elliptic-right-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 601, slide-in-elliptic-bottom-fwd, opens the bottom pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(601);
        ((AnimationType) current).setName("slide-in-elliptic-bottom-fwd");
        ((AnimationType) current).setClassName("cssanimation  slide-in-elliptic-bottom-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 602, slide-in-elliptic-bottom-bck, completes the bottom pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(602);
        ((AnimationType) current).setName("slide-in-elliptic-bottom-bck");
        ((AnimationType) current).setClassName("cssanimation  slide-in-elliptic-bottom-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 603, slide-in-elliptic-left-fwd, opens the last elliptic pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(603);
        ((AnimationType) current).setName("slide-in-elliptic-left-fwd");
        ((AnimationType) current).setClassName("cssanimation  slide-in-elliptic-left-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 604, slide-in-elliptic-left-bck, ends the 34 slide entries (604 - 571 + 1).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(604);
        ((AnimationType) current).setName("slide-in-elliptic-left-bck");
        ((AnimationType) current).setClassName("cssanimation  slide-in-elliptic-left-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 605, bounce-in-top, starts six bounce entries at ids 605 to 610: four sides, then fwd
        // and bck.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(605);
        ((AnimationType) current).setName("bounce-in-top");
        ((AnimationType) current).setClassName("cssanimation  bounce-in-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 606, bounce-in-right, is the second bounce side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(606);
        ((AnimationType) current).setName("bounce-in-right");
        ((AnimationType) current).setClassName("cssanimation  bounce-in-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 607, bounce-in-bottom, is the third bounce side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(607);
        ((AnimationType) current).setName("bounce-in-bottom");
        ((AnimationType) current).setClassName("cssanimation  bounce-in-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 608, bounce-in-left, ends the bounce sides.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(608);
        ((AnimationType) current).setName("bounce-in-left");
        ((AnimationType) current).setClassName("cssanimation  bounce-in-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 609, bounce-in-fwd, is the depth variant that comes before bck.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(609);
        ((AnimationType) current).setName("bounce-in-fwd");
        ((AnimationType) current).setClassName("cssanimation  bounce-in-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 610, bounce-in-bck, ends the bounce family.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(610);
        ((AnimationType) current).setName("bounce-in-bck");
        ((AnimationType) current).setClassName("cssanimation  bounce-in-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 611, roll-in-left, starts four roll entries at ids 611 to 614 in the order left, top,
        // right, bottom.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(611);
        ((AnimationType) current).setName("roll-in-left");
        ((AnimationType) current).setClassName("cssanimation  roll-in-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 612, roll-in-top, is the second roll entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(612);
        ((AnimationType) current).setName("roll-in-top");
        ((AnimationType) current).setClassName("cssanimation  roll-in-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 613, roll-in-right, is the third roll entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(613);
        ((AnimationType) current).setName("roll-in-right");
        ((AnimationType) current).setClassName("cssanimation  roll-in-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 614, roll-in-bottom, ends the roll family.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(614);
        ((AnimationType) current).setName("roll-in-bottom");
        ((AnimationType) current).setClassName("cssanimation  roll-in-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 615, swing-in-top-fwd, starts eight swing entries at ids 615 to 622, with top, right,
        // bottom and left each getting fwd then bck.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(615);
        ((AnimationType) current).setName("swing-in-top-fwd");
        ((AnimationType) current).setClassName("cssanimation  swing-in-top-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 616, swing-in-top-bck, completes the top pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(616);
        ((AnimationType) current).setName("swing-in-top-bck");
        ((AnimationType) current).setClassName("cssanimation  swing-in-top-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 617, swing-in-right-fwd, opens the right pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(617);
        ((AnimationType) current).setName("swing-in-right-fwd");
        ((AnimationType) current).setClassName("cssanimation  swing-in-right-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 618, swing-in-right-bck, completes the right pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(618);
        ((AnimationType) current).setName("swing-in-right-bck");
        ((AnimationType) current).setClassName("cssanimation  swing-in-right-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 619, swing-in-bottom-fwd, opens the bottom pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(619);
        ((AnimationType) current).setName("swing-in-bottom-fwd");
        ((AnimationType) current).setClassName("cssanimation  swing-in-bottom-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 620, swing-in-bottom-bck, completes the bottom pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(620);
        ((AnimationType) current).setName("swing-in-bottom-bck");
        ((AnimationType) current).setClassName("cssanimation  swing-in-bottom-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 621, swing-in-left-fwd, opens the last swing pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(621);
        ((AnimationType) current).setName("swing-in-left-fwd");
        ((AnimationType) current).setClassName("cssanimation  swing-in-left-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 622, swing-in-left-bck, ends the swing family.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(622);
        ((AnimationType) current).setName("swing-in-left-bck");
        ((AnimationType) current).setClassName("cssanimation  swing-in-left-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 623, fade-in, starts eleven fade entries at ids 623 to 633: the plain one, fwd, bck,
        // then the eight sides top to tl.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(623);
        ((AnimationType) current).setName("fade-in");
        ((AnimationType) current).setClassName("cssanimation  fade-in  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 624, fade-in-fwd, comes before bck, as in the other In families.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(624);
        ((AnimationType) current).setName("fade-in-fwd");
        ((AnimationType) current).setClassName("cssanimation  fade-in-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 625, fade-in-bck, is the last fade entry with no side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(625);
        ((AnimationType) current).setName("fade-in-bck");
        ((AnimationType) current).setClassName("cssanimation  fade-in-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 626, fade-in-top, is the first fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(626);
        ((AnimationType) current).setName("fade-in-top");
        ((AnimationType) current).setClassName("cssanimation  fade-in-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 627, fade-in-tr, is the second fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(627);
        ((AnimationType) current).setName("fade-in-tr");
        ((AnimationType) current).setClassName("cssanimation  fade-in-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 628, fade-in-right, is the third fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(628);
        ((AnimationType) current).setName("fade-in-right");
        ((AnimationType) current).setClassName("cssanimation  fade-in-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 629, fade-in-br, is the fourth fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(629);
        ((AnimationType) current).setName("fade-in-br");
        ((AnimationType) current).setClassName("cssanimation  fade-in-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 630, fade-in-bottom, is the fifth fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(630);
        ((AnimationType) current).setName("fade-in-bottom");
        ((AnimationType) current).setClassName("cssanimation  fade-in-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 631, fade-in-bl, is the sixth fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(631);
        ((AnimationType) current).setName("fade-in-bl");
        ((AnimationType) current).setClassName("cssanimation  fade-in-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 632, fade-in-left, is the seventh fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(632);
        ((AnimationType) current).setName("fade-in-left");
        ((AnimationType) current).setClassName("cssanimation  fade-in-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        // Id 633, fade-in-tl, is the last entry (633 - 500 = 133 built). The add that follows its
        // setters puts it in the list, since no later addAndCreateNext receives it.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(633);
        ((AnimationType) current).setName("fade-in-tl");
        ((AnimationType) current).setClassName("cssanimation  fade-in-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("In");
        ((AnimationType) current).markFree();
        ((List) sequences).add((AnimationType) current);
    }

    /**
     * Replaces sequences with a new list and builds 135 entries, ids 3001 to 3135, each with the
     * move Out, the default thumb and the free mark. Entry k gets id 3000 + k. The families follow
     * loadInAnimations through fade, then two flicker entries end the list. Several families list
     * bck before fwd, so ids at the same offset from the In set do not always share the same
     * suffix.
     */
    public final void loadOutAnimations() {
        // As in loadInAnimations, this discards the earlier list reference held in sequences and
        // starts from an empty ArrayList.
        sequences = new ArrayList();
        // First of the 135 entries, with k = 1 in 3000 + k.
        current = (AnimationType) new AnimationType();
        ((AnimationType) current).setId(3001);
        ((AnimationType) current).setName("scale-out-center");
        ((AnimationType) current).setClassName("cssanimation  scale-out-center  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3002, scale-out-top, is the second of fifteen scale entries at ids 3001 to 3015, in
        // the same side order as ids 501 to 509.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3002);
        ((AnimationType) current).setName("scale-out-top");
        ((AnimationType) current).setClassName("cssanimation  scale-out-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3003, scale-out-tr, is the third side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3003);
        ((AnimationType) current).setName("scale-out-tr");
        ((AnimationType) current).setClassName("cssanimation  scale-out-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3004, scale-out-right, is at build position 4 (3004 - 3000).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3004);
        ((AnimationType) current).setName("scale-out-right");
        ((AnimationType) current).setClassName("cssanimation  scale-out-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3005, scale-out-br, is the fifth side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3005);
        ((AnimationType) current).setName("scale-out-br");
        ((AnimationType) current).setClassName("cssanimation  scale-out-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3006, scale-out-bottom, is the sixth side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3006);
        ((AnimationType) current).setName("scale-out-bottom");
        ((AnimationType) current).setClassName("cssanimation  scale-out-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3007, scale-out-bl, is the seventh side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3007);
        ((AnimationType) current).setName("scale-out-bl");
        ((AnimationType) current).setClassName("cssanimation  scale-out-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3008, scale-out-left, is the eighth side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3008);
        ((AnimationType) current).setName("scale-out-left");
        ((AnimationType) current).setClassName("cssanimation  scale-out-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3009, scale-out-tl, closes the nine side steps.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3009);
        ((AnimationType) current).setName("scale-out-tl");
        ((AnimationType) current).setClassName("cssanimation  scale-out-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3010, scale-out-horizontal, replaces hor-center from the In set, so swapping in for
        // out in scale-in-hor-center gives no matching name here.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3010);
        ((AnimationType) current).setName("scale-out-horizontal");
        ((AnimationType) current).setClassName("cssanimation  scale-out-horizontal  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3011, scale-out-hor-left, returns to the hor prefix.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3011);
        ((AnimationType) current).setName("scale-out-hor-left");
        ((AnimationType) current).setClassName("cssanimation  scale-out-hor-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3012, scale-out-hor-right, ends the horizontal trio.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3012);
        ((AnimationType) current).setName("scale-out-hor-right");
        ((AnimationType) current).setClassName("cssanimation  scale-out-hor-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3013, scale-out-vertical, likewise stands where the In set has ver-center.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3013);
        ((AnimationType) current).setName("scale-out-vertical");
        ((AnimationType) current).setClassName("cssanimation  scale-out-vertical  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3014, scale-out-ver-top, is the middle of the vertical trio.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3014);
        ((AnimationType) current).setName("scale-out-ver-top");
        ((AnimationType) current).setClassName("cssanimation  scale-out-ver-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3015, scale-out-ver-bottom, is the last of the fifteen scale entries.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3015);
        ((AnimationType) current).setName("scale-out-ver-bottom");
        ((AnimationType) current).setClassName("cssanimation  scale-out-ver-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3016, rotate-out-center, starts 25 rotate entries at ids 3016 to 3040.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3016);
        ((AnimationType) current).setName("rotate-out-center");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-center  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3017, rotate-out-top, is the second rotate side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3017);
        ((AnimationType) current).setName("rotate-out-top");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3018, rotate-out-tr, is the third rotate side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3018);
        ((AnimationType) current).setName("rotate-out-tr");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3019, rotate-out-right, is the fourth rotate side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3019);
        ((AnimationType) current).setName("rotate-out-right");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3020, rotate-out-br, is at build position 20 (3020 - 3000).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3020);
        ((AnimationType) current).setName("rotate-out-br");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3021, rotate-out-bottom, is the sixth rotate side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3021);
        ((AnimationType) current).setName("rotate-out-bottom");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3022, rotate-out-bl, is the seventh rotate side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3022);
        ((AnimationType) current).setName("rotate-out-bl");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3023, rotate-out-left, is the eighth rotate side step.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3023);
        ((AnimationType) current).setName("rotate-out-left");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3024, rotate-out-tl, closes the rotate side order.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3024);
        ((AnimationType) current).setName("rotate-out-tl");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3025, rotate-out-hor, is a single hor entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3025);
        ((AnimationType) current).setName("rotate-out-hor");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-hor  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3026, rotate-out-ver, is a single ver entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3026);
        ((AnimationType) current).setName("rotate-out-ver");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-ver  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3027, rotate-out-diag-1, is the first diag entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3027);
        ((AnimationType) current).setName("rotate-out-diag-1");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-diag-1  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3028, rotate-out-diag-2, ends the diag pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3028);
        ((AnimationType) current).setName("rotate-out-diag-2");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-diag-2  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3029, rotate-out-2-cw, starts twelve rotate-out-2 entries at ids 3029 to 3040.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3029);
        ((AnimationType) current).setName("rotate-out-2-cw");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-2-cw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3030, rotate-out-2-ccw, follows cw.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3030);
        ((AnimationType) current).setName("rotate-out-2-ccw");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-2-ccw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3031, rotate-out-2-bck, comes before fwd here, whereas id 531 is rotate-in-2-fwd.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3031);
        ((AnimationType) current).setName("rotate-out-2-bck");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-2-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3032, rotate-out-2-fwd, ends the rotate-out-2 entries that have no corner.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3032);
        ((AnimationType) current).setName("rotate-out-2-fwd");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-2-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3033, rotate-out-2-tr-cw: the corners tr, br, bl and tl each get cw then ccw over ids
        // 3033 to 3040.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3033);
        ((AnimationType) current).setName("rotate-out-2-tr-cw");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-2-tr-cw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3034, rotate-out-2-tr-ccw, completes the tr pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3034);
        ((AnimationType) current).setName("rotate-out-2-tr-ccw");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-2-tr-ccw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3035, rotate-out-2-br-cw, opens the br pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3035);
        ((AnimationType) current).setName("rotate-out-2-br-cw");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-2-br-cw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3036, rotate-out-2-br-ccw, completes the br pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3036);
        ((AnimationType) current).setName("rotate-out-2-br-ccw");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-2-br-ccw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3037, rotate-out-2-bl-cw, opens the bl pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3037);
        ((AnimationType) current).setName("rotate-out-2-bl-cw");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-2-bl-cw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3038, rotate-out-2-bl-ccw, completes the bl pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3038);
        ((AnimationType) current).setName("rotate-out-2-bl-ccw");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-2-bl-ccw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3039, rotate-out-2-tl-cw, opens the last corner pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3039);
        ((AnimationType) current).setName("rotate-out-2-tl-cw");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-2-tl-cw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3040, rotate-out-2-tl-ccw, ends the 25 rotate entries.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3040);
        ((AnimationType) current).setName("rotate-out-2-tl-ccw");
        ((AnimationType) current).setClassName("cssanimation  rotate-out-2-tl-ccw  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3041, swirl-out-bck, starts 18 swirl entries at ids 3041 to 3058, each pair listing
        // bck before fwd; id 541 is swirl-in-fwd instead.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3041);
        ((AnimationType) current).setName("swirl-out-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3042, swirl-out-fwd, completes the pair that has no side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3042);
        ((AnimationType) current).setName("swirl-out-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3043, swirl-out-top-bck: the eight sides top to tl each get bck then fwd.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3043);
        ((AnimationType) current).setName("swirl-out-top-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-top-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3044, swirl-out-top-fwd, completes the top pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3044);
        ((AnimationType) current).setName("swirl-out-top-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-top-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3045, swirl-out-tr-bck, opens the tr pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3045);
        ((AnimationType) current).setName("swirl-out-tr-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-tr-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3046, swirl-out-tr-fwd, completes the tr pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3046);
        ((AnimationType) current).setName("swirl-out-tr-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-tr-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3047, swirl-out-right-bck, opens the right pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3047);
        ((AnimationType) current).setName("swirl-out-right-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-right-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3048, swirl-out-right-fwd, completes the right pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3048);
        ((AnimationType) current).setName("swirl-out-right-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-right-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3049, swirl-out-br-bck, opens the br pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3049);
        ((AnimationType) current).setName("swirl-out-br-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-br-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3050, swirl-out-br-fwd, is at build position 50 (3050 - 3000).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3050);
        ((AnimationType) current).setName("swirl-out-br-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-br-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3051, swirl-out-bottom-bck, opens the bottom pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3051);
        ((AnimationType) current).setName("swirl-out-bottom-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-bottom-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3052, swirl-out-bottom-fwd, completes the bottom pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3052);
        ((AnimationType) current).setName("swirl-out-bottom-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-bottom-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3053, swirl-out-bl-bck, opens the bl pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3053);
        ((AnimationType) current).setName("swirl-out-bl-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-bl-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3054, swirl-out-bl-fwd, completes the bl pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3054);
        ((AnimationType) current).setName("swirl-out-bl-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-bl-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3055, swirl-out-left-bck, opens the left pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3055);
        ((AnimationType) current).setName("swirl-out-left-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-left-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3056, swirl-out-left-fwd, completes the left pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3056);
        ((AnimationType) current).setName("swirl-out-left-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-left-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3057, swirl-out-tl-bck, opens the last swirl pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3057);
        ((AnimationType) current).setName("swirl-out-tl-bck");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-tl-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3058, swirl-out-tl-fwd, ends the 18 swirl entries.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3058);
        ((AnimationType) current).setName("swirl-out-tl-fwd");
        ((AnimationType) current).setClassName("cssanimation  swirl-out-tl-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3059, flip-out-hor-top, starts eight flip entries at ids 3059 to 3066; top comes
        // before bottom here, the reverse of id 559.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3059);
        ((AnimationType) current).setName("flip-out-hor-top");
        ((AnimationType) current).setClassName("cssanimation  flip-out-hor-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3060, flip-out-hor-bottom, completes the hor pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3060);
        ((AnimationType) current).setName("flip-out-hor-bottom");
        ((AnimationType) current).setClassName("cssanimation  flip-out-hor-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3061, flip-out-ver-left: left comes before right, the reverse of id 561.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3061);
        ((AnimationType) current).setName("flip-out-ver-left");
        ((AnimationType) current).setClassName("cssanimation  flip-out-ver-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3062, flip-out-ver-right, completes the ver pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3062);
        ((AnimationType) current).setName("flip-out-ver-right");
        ((AnimationType) current).setClassName("cssanimation  flip-out-ver-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3063, flip-out-diag-1-tr, pairs diag-1 with tr and bl, as the In set does.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3063);
        ((AnimationType) current).setName("flip-out-diag-1-tr");
        ((AnimationType) current).setClassName("cssanimation  flip-out-diag-1-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3064, flip-out-diag-1-bl, completes diag-1.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3064);
        ((AnimationType) current).setName("flip-out-diag-1-bl");
        ((AnimationType) current).setClassName("cssanimation  flip-out-diag-1-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3065, flip-out-diag-2-tl, opens diag-2.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3065);
        ((AnimationType) current).setName("flip-out-diag-2-tl");
        ((AnimationType) current).setClassName("cssanimation  flip-out-diag-2-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3066, flip-out-diag-2-br, ends the flip family.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3066);
        ((AnimationType) current).setName("flip-out-diag-2-br");
        ((AnimationType) current).setClassName("cssanimation  flip-out-diag-2-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3067, slit-out-vertical, starts four slit entries at ids 3067 to 3070.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3067);
        ((AnimationType) current).setName("slit-out-vertical");
        ((AnimationType) current).setClassName("cssanimation  slit-out-vertical  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3068, slit-out-horizontal, is the second slit entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3068);
        ((AnimationType) current).setName("slit-out-horizontal");
        ((AnimationType) current).setClassName("cssanimation  slit-out-horizontal  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3069, slit-out-diagonal-1, is the third slit entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3069);
        ((AnimationType) current).setName("slit-out-diagonal-1");
        ((AnimationType) current).setClassName("cssanimation  slit-out-diagonal-1  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3070, slit-out-diagonal-2, ends the slit family.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3070);
        ((AnimationType) current).setName("slit-out-diagonal-2");
        ((AnimationType) current).setClassName("cssanimation  slit-out-diagonal-2  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3071, slide-out-top, starts 34 slide entries at ids 3071 to 3104, beginning with
        // eight plain sides.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3071);
        ((AnimationType) current).setName("slide-out-top");
        ((AnimationType) current).setClassName("cssanimation  slide-out-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3072, slide-out-tr, is the second plain slide side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3072);
        ((AnimationType) current).setName("slide-out-tr");
        ((AnimationType) current).setClassName("cssanimation  slide-out-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3073, slide-out-right, is the third plain slide side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3073);
        ((AnimationType) current).setName("slide-out-right");
        ((AnimationType) current).setClassName("cssanimation  slide-out-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3074, slide-out-br, is the fourth plain slide side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3074);
        ((AnimationType) current).setName("slide-out-br");
        ((AnimationType) current).setClassName("cssanimation  slide-out-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3075, slide-out-bottom, is at build position 75 (3075 - 3000).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3075);
        ((AnimationType) current).setName("slide-out-bottom");
        ((AnimationType) current).setClassName("cssanimation  slide-out-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3076, slide-out-bl, is the sixth plain slide side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3076);
        ((AnimationType) current).setName("slide-out-bl");
        ((AnimationType) current).setClassName("cssanimation  slide-out-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3077, slide-out-left, is the seventh plain slide side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3077);
        ((AnimationType) current).setName("slide-out-left");
        ((AnimationType) current).setClassName("cssanimation  slide-out-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3078, slide-out-tl, ends the plain slide sides.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3078);
        ((AnimationType) current).setName("slide-out-tl");
        ((AnimationType) current).setClassName("cssanimation  slide-out-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3079, slide-out-bck-center, starts the bck nine at ids 3079 to 3087; the In set puts
        // fwd first, so id 579 is slide-in-fwd-center.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3079);
        ((AnimationType) current).setName("slide-out-bck-center");
        ((AnimationType) current).setClassName("cssanimation  slide-out-bck-center  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3080, slide-out-bck-top, is the first bck side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3080);
        ((AnimationType) current).setName("slide-out-bck-top");
        ((AnimationType) current).setClassName("cssanimation  slide-out-bck-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3081, slide-out-bck-tr, is the second bck side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3081);
        ((AnimationType) current).setName("slide-out-bck-tr");
        ((AnimationType) current).setClassName("cssanimation  slide-out-bck-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3082, slide-out-bck-right, is the third bck side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3082);
        ((AnimationType) current).setName("slide-out-bck-right");
        ((AnimationType) current).setClassName("cssanimation  slide-out-bck-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3083, slide-out-bck-br, is the fourth bck side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3083);
        ((AnimationType) current).setName("slide-out-bck-br");
        ((AnimationType) current).setClassName("cssanimation  slide-out-bck-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3084, slide-out-bck-bottom, is the fifth bck side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3084);
        ((AnimationType) current).setName("slide-out-bck-bottom");
        ((AnimationType) current).setClassName("cssanimation  slide-out-bck-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3085, slide-out-bck-bl, is the sixth bck side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3085);
        ((AnimationType) current).setName("slide-out-bck-bl");
        ((AnimationType) current).setClassName("cssanimation  slide-out-bck-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3086, slide-out-bck-left, is the seventh bck side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3086);
        ((AnimationType) current).setName("slide-out-bck-left");
        ((AnimationType) current).setClassName("cssanimation  slide-out-bck-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3087, slide-out-bck-tl, ends the bck nine.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3087);
        ((AnimationType) current).setName("slide-out-bck-tl");
        ((AnimationType) current).setClassName("cssanimation  slide-out-bck-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3088, slide-out-fwd-center, starts the fwd nine at ids 3088 to 3096.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3088);
        ((AnimationType) current).setName("slide-out-fwd-center");
        ((AnimationType) current).setClassName("cssanimation  slide-out-fwd-center  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3089, slide-out-fwd-top, is the first fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3089);
        ((AnimationType) current).setName("slide-out-fwd-top");
        ((AnimationType) current).setClassName("cssanimation  slide-out-fwd-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3090, slide-out-fwd-tr, is the second fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3090);
        ((AnimationType) current).setName("slide-out-fwd-tr");
        ((AnimationType) current).setClassName("cssanimation  slide-out-fwd-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3091, slide-out-fwd-right, is the third fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3091);
        ((AnimationType) current).setName("slide-out-fwd-right");
        ((AnimationType) current).setClassName("cssanimation  slide-out-fwd-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3092, slide-out-fwd-br, is the fourth fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3092);
        ((AnimationType) current).setName("slide-out-fwd-br");
        ((AnimationType) current).setClassName("cssanimation  slide-out-fwd-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3093, slide-out-fwd-bottom, is the fifth fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3093);
        ((AnimationType) current).setName("slide-out-fwd-bottom");
        ((AnimationType) current).setClassName("cssanimation  slide-out-fwd-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3094, slide-out-fwd-bl, is the sixth fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3094);
        ((AnimationType) current).setName("slide-out-fwd-bl");
        ((AnimationType) current).setClassName("cssanimation  slide-out-fwd-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3095, slide-out-fwd-left, is the seventh fwd side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3095);
        ((AnimationType) current).setName("slide-out-fwd-left");
        ((AnimationType) current).setClassName("cssanimation  slide-out-fwd-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3096, slide-out-fwd-tl, ends the fwd nine.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3096);
        ((AnimationType) current).setName("slide-out-fwd-tl");
        ((AnimationType) current).setClassName("cssanimation  slide-out-fwd-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3097, slide-out-elliptic-top-bck, starts eight elliptic entries at ids 3097 to 3104,
        // each side getting bck before fwd.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3097);
        ((AnimationType) current).setName("slide-out-elliptic-top-bck");
        ((AnimationType) current).setClassName("cssanimation  slide-out-elliptic-top-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3098, slide-out-elliptic-top-fwd, completes the top pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3098);
        ((AnimationType) current).setName("slide-out-elliptic-top-fwd");
        ((AnimationType) current).setClassName("cssanimation  slide-out-elliptic-top-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3099, slide-out-elliptic-right-bck, opens the right pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3099);
        ((AnimationType) current).setName("slide-out-elliptic-right-bck");
        ((AnimationType) current).setClassName("cssanimation  slide-out-elliptic-right-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3100, slide-out-elliptic-right-fwd, is exactly build position 100 (3100 - 3000).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3100);
        ((AnimationType) current).setName("slide-out-elliptic-right-fwd");
        ((AnimationType) current).setClassName("cssanimation  slide-out-elliptic-right-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3101, slide-out-elliptic-bottom-bck, opens the bottom pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3101);
        ((AnimationType) current).setName("slide-out-elliptic-bottom-bck");
        ((AnimationType) current).setClassName("cssanimation  slide-out-elliptic-bottom-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3102, slide-out-elliptic-bottom-fwd, completes the bottom pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3102);
        ((AnimationType) current).setName("slide-out-elliptic-bottom-fwd");
        ((AnimationType) current).setClassName("cssanimation  slide-out-elliptic-bottom-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3103, slide-out-elliptic-left-bck, opens the last elliptic pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3103);
        ((AnimationType) current).setName("slide-out-elliptic-left-bck");
        ((AnimationType) current).setClassName("cssanimation  slide-out-elliptic-left-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3104, slide-out-elliptic-left-fwd, ends the 34 slide entries (3104 - 3071 + 1).
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3104);
        ((AnimationType) current).setName("slide-out-elliptic-left-fwd");
        ((AnimationType) current).setClassName("cssanimation  slide-out-elliptic-left-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3105, bounce-out-top, starts six bounce entries at ids 3105 to 3110: four sides, then
        // bck and fwd.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3105);
        ((AnimationType) current).setName("bounce-out-top");
        ((AnimationType) current).setClassName("cssanimation  bounce-out-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3106, bounce-out-right, is the second bounce side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3106);
        ((AnimationType) current).setName("bounce-out-right");
        ((AnimationType) current).setClassName("cssanimation  bounce-out-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3107, bounce-out-bottom, is the third bounce side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3107);
        ((AnimationType) current).setName("bounce-out-bottom");
        ((AnimationType) current).setClassName("cssanimation  bounce-out-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3108, bounce-out-left, ends the bounce sides.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3108);
        ((AnimationType) current).setName("bounce-out-left");
        ((AnimationType) current).setClassName("cssanimation  bounce-out-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3109, bounce-out-bck, comes before fwd here, whereas id 609 is bounce-in-fwd.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3109);
        ((AnimationType) current).setName("bounce-out-bck");
        ((AnimationType) current).setClassName("cssanimation  bounce-out-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3110, bounce-out-fwd, ends the bounce family.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3110);
        ((AnimationType) current).setName("bounce-out-fwd");
        ((AnimationType) current).setClassName("cssanimation  bounce-out-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3111, roll-out-left, starts four roll entries at ids 3111 to 3114 in the order left,
        // top, right, bottom.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3111);
        ((AnimationType) current).setName("roll-out-left");
        ((AnimationType) current).setClassName("cssanimation  roll-out-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3112, roll-out-top, is the second roll entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3112);
        ((AnimationType) current).setName("roll-out-top");
        ((AnimationType) current).setClassName("cssanimation  roll-out-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3113, roll-out-right, is the third roll entry.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3113);
        ((AnimationType) current).setName("roll-out-right");
        ((AnimationType) current).setClassName("cssanimation  roll-out-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3114, roll-out-bottom, ends the roll family.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3114);
        ((AnimationType) current).setName("roll-out-bottom");
        ((AnimationType) current).setClassName("cssanimation  roll-out-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3115, swing-out-top-bck, starts eight swing entries at ids 3115 to 3122, each side
        // getting bck before fwd.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3115);
        ((AnimationType) current).setName("swing-out-top-bck");
        ((AnimationType) current).setClassName("cssanimation  swing-out-top-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3116, swing-out-top-fwd, completes the top pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3116);
        ((AnimationType) current).setName("swing-out-top-fwd");
        ((AnimationType) current).setClassName("cssanimation  swing-out-top-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3117, swing-out-right-bck, opens the right pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3117);
        ((AnimationType) current).setName("swing-out-right-bck");
        ((AnimationType) current).setClassName("cssanimation  swing-out-right-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3118, swing-out-right-fwd, completes the right pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3118);
        ((AnimationType) current).setName("swing-out-right-fwd");
        ((AnimationType) current).setClassName("cssanimation  swing-out-right-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3119, swing-out-bottom-bck, opens the bottom pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3119);
        ((AnimationType) current).setName("swing-out-bottom-bck");
        ((AnimationType) current).setClassName("cssanimation  swing-out-bottom-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3120, swing-out-bottom-fwd, completes the bottom pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3120);
        ((AnimationType) current).setName("swing-out-bottom-fwd");
        ((AnimationType) current).setClassName("cssanimation  swing-out-bottom-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3121, swing-out-left-bck, opens the last swing pair.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3121);
        ((AnimationType) current).setName("swing-out-left-bck");
        ((AnimationType) current).setClassName("cssanimation  swing-out-left-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3122, swing-out-left-fwd, ends the swing family.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3122);
        ((AnimationType) current).setName("swing-out-left-fwd");
        ((AnimationType) current).setClassName("cssanimation  swing-out-left-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3123, fade-out, starts eleven fade entries at ids 3123 to 3133: the plain one, bck,
        // fwd, then the eight sides.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3123);
        ((AnimationType) current).setName("fade-out");
        ((AnimationType) current).setClassName("cssanimation  fade-out  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3124, fade-out-bck, comes before fwd, whereas id 624 is fade-in-fwd.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3124);
        ((AnimationType) current).setName("fade-out-bck");
        ((AnimationType) current).setClassName("cssanimation  fade-out-bck  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3125, fade-out-fwd, is the last fade entry with no side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3125);
        ((AnimationType) current).setName("fade-out-fwd");
        ((AnimationType) current).setClassName("cssanimation  fade-out-fwd  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3126, fade-out-top, is the first fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3126);
        ((AnimationType) current).setName("fade-out-top");
        ((AnimationType) current).setClassName("cssanimation  fade-out-top  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3127, fade-out-tr, is the second fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3127);
        ((AnimationType) current).setName("fade-out-tr");
        ((AnimationType) current).setClassName("cssanimation  fade-out-tr  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3128, fade-out-right, is the third fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3128);
        ((AnimationType) current).setName("fade-out-right");
        ((AnimationType) current).setClassName("cssanimation  fade-out-right  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3129, fade-out-br, is the fourth fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3129);
        ((AnimationType) current).setName("fade-out-br");
        ((AnimationType) current).setClassName("cssanimation  fade-out-br  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3130, fade-out-bottom, is the fifth fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3130);
        ((AnimationType) current).setName("fade-out-bottom");
        ((AnimationType) current).setClassName("cssanimation  fade-out-bottom  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3131, fade-out-bl, is the sixth fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3131);
        ((AnimationType) current).setName("fade-out-bl");
        ((AnimationType) current).setClassName("cssanimation  fade-out-bl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3132, fade-out-left, is the seventh fade side.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3132);
        ((AnimationType) current).setName("fade-out-left");
        ((AnimationType) current).setClassName("cssanimation  fade-out-left  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3133, fade-out-tl, ends the fade family at build position 133, the same count the In
        // set reaches with id 633.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3133);
        ((AnimationType) current).setName("fade-out-tl");
        ((AnimationType) current).setClassName("cssanimation  fade-out-tl  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3134, flicker-out-1, is the first of two entries with no counterpart among ids 501 to
        // 633, which is why this set has 135 entries to the In set's 133.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3134);
        ((AnimationType) current).setName("flicker-out-1");
        ((AnimationType) current).setClassName("cssanimation  flicker-out-1  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        // Id 3135, flicker-out-2, is the last entry (3135 - 3000 = 135). The add that follows its
        // setters puts it in the list, and current keeps referring to it.
        current = (AnimationType) SequenceChain.addAndCreateNext((List) sequences, (AnimationType) current);
        ((AnimationType) current).setId(3135);
        ((AnimationType) current).setName("flicker-out-2");
        ((AnimationType) current).setClassName("cssanimation  flicker-out-2  sequence ");
        ((AnimationType) current).setDefaultThumb();
        ((AnimationType) current).setAnimationTypeMove("Out");
        ((AnimationType) current).markFree();
        ((List) sequences).add((AnimationType) current);
    }

    /**
     * Prepares an instance for building presets: an empty list for the load methods and an
     * AnimationTypeStore made from the context in helper. current stays null until a load method
     * creates the first entry.
     */
    public AnimationPresets(Context context) {
        // loadLeAnimations depends on this list existing, because it adds to sequences without
        // creating a list of its own.
        this.sequences = new ArrayList();
        // onEngineLoadFailed cannot run on an instance from this constructor: its first cast
        // applies to the ArrayList in sequences, which cannot be an EngineHolder since
        // EngineHolder carries instance fields.
        helper = new AnimationTypeStore(context);
    }

    /**
     * Prepares an instance as a load-failure listener, storing the holder, callback and request in
     * the fields that onEngineLoadFailed casts back. Calling loadInAnimations or loadOutAnimations
     * on it would replace sequences and current, so onEngineLoadFailed would no longer find the
     * holder and callback there.
     */
    public AnimationPresets(EngineHolder holder, EngineCallback callback, EngineRequest request) {
        // The holder supplies the lock, the state field and the optional reporter for
        // onEngineLoadFailed.
        sequences = holder;
        // The callback is told of the failure on every call of onEngineLoadFailed that gets past
        // the holder cast.
        current = callback;
        // The request is read only when the reporting flag is on and the holder has a reporter.
        helper = request;
    }
}
