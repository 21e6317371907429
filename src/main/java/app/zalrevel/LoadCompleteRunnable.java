/*
 * Tells the loader's fragment that its sound is ready; SoundLoadThread posts it to the fragment's
 * handler.
 */
package app.zalrevel;

public final class LoadCompleteRunnable implements Runnable {


    public final SoundLoadThread loader;
    public LoadCompleteRunnable(SoundLoadThread loadThread){
        this.loader = loadThread;
    }

    @Override
    public final void run() {
        loader.sound.onSoundLoaded();
    }
}
