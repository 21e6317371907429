/* Stand-in for the audio format of the media player bundled in the ads SDK, which UnhandledFormatException names; no job reaches it. */
package app.animation2;

public class FormatInfo {
    public int sampleRate;
    public int channelCount;
    public int encoding;

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + "]";
    }
}
