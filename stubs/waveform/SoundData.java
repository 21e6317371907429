/*
 * Stand-in for the sound-file library the merge screen uses, which no registry serves: decodes a
 * sound with MediaExtractor and MediaCodec into 16-bit PCM frames of 1024 samples, and writes a
 * range of frames as AAC in an MP4 (.m4a) with MediaCodec and MediaMuxer.
 */
package waveform;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class SoundData {
    public static final int SAMPLES_PER_FRAME = 1024;
    private static final long TIMEOUT_US = 10000;

    /**
     * Told how far a load or a write has come; returning false stops it.
     */
    public interface LoadListener {

        boolean reportProgress(double fractionComplete);
    }

    public LoadListener progressListener;
    private int sampleRate;
    private int channels;
    private int numFrames;
    private int[] frameGains;
    private ShortBuffer samples;

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannels() {
        return channels;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    public int getNumFrames() {
        return numFrames;
    }

    public int[] getFrameGains() {
        return frameGains;
    }

    /**
     * Decodes the first audio track of the file at path, or of uri when the path can't be read.
     * Returns null when the listener cancels.
     */
    public static SoundData load(String path, Context context, Uri uri, LoadListener listener) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        if (path != null && new File(path).isFile() && new File(path).canRead()) {
            extractor.setDataSource(path);
        } else {
            extractor.setDataSource(context, uri, null);
        }
        int track = -1;
        MediaFormat format = null;
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            format = extractor.getTrackFormat(i);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                track = i;
                break;
            }
        }
        if (track < 0) {
            throw new IOException("No audio track in " + (path != null ? path : uri));
        }
        extractor.selectTrack(track);
        SoundData sound = new SoundData();
        sound.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        sound.channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        long durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;

        MediaCodec decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        decoder.configure(format, null, null, 0);
        decoder.start();
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        boolean outputDone = false;
        try {
            while (!outputDone) {
                if (!inputDone) {
                    int in = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        int size = extractor.readSampleData(decoder.getInputBuffer(in), 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            long time = extractor.getSampleTime();
                            decoder.queueInputBuffer(in, 0, size, time, 0);
                            extractor.advance();
                            if (listener != null && durationUs > 0 && !listener.reportProgress((double) time / durationUs)) {
                                return null;
                            }
                        }
                    }
                }
                int out = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (out >= 0) {
                    ByteBuffer buffer = decoder.getOutputBuffer(out);
                    byte[] chunk = new byte[info.size];
                    buffer.position(info.offset);
                    buffer.get(chunk);
                    pcm.write(chunk, 0, chunk.length);
                    decoder.releaseOutputBuffer(out, false);
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
        } finally {
            decoder.stop();
            decoder.release();
            extractor.release();
        }
        sound.setSamples(ByteBuffer.wrap(pcm.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer());
        return sound;
    }

    private void setSamples(ShortBuffer buffer) {
        samples = buffer;
        int perFrame = SAMPLES_PER_FRAME * channels;
        numFrames = (samples.limit() + perFrame - 1) / perFrame;
        frameGains = new int[numFrames];
        for (int frame = 0; frame < numFrames; frame++) {
            int end = Math.min(samples.limit(), (frame + 1) * perFrame);
            long sum = 0;
            for (int i = frame * perFrame; i < end; i++) {
                sum += (long) samples.get(i) * samples.get(i);
            }
            frameGains[frame] = (int) Math.sqrt(sum / (double) Math.max(1, end - frame * perFrame));
        }
    }

    /**
     * Writes numFrames frames from startFrame (cut at the end of the sound) as AAC in an MP4.
     */
    public void writeFile(File outFile, int startFrame, int numFrames) throws IOException {
        int perFrame = SAMPLES_PER_FRAME * channels;
        int from = Math.max(0, Math.min(startFrame, this.numFrames)) * perFrame;
        int to = Math.min(samples.limit(), Math.max(from, (startFrame + numFrames) * perFrame));
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 64000 * channels);
        MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();
        MediaMuxer muxer = new MediaMuxer(outFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int track = -1;
        int position = from;
        boolean inputDone = false;
        boolean outputDone = false;
        try {
            while (!outputDone) {
                if (!inputDone) {
                    int in = encoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer buffer = encoder.getInputBuffer(in);
                        buffer.clear();
                        int count = Math.min(buffer.remaining() / 2, to - position);
                        long timeUs = (long) ((position - from) / channels) * 1000000L / sampleRate;
                        for (int i = 0; i < count; i++) {
                            buffer.put((byte) samples.get(position + i));
                            buffer.put((byte) (samples.get(position + i) >> 8));
                        }
                        position += count;
                        inputDone = position >= to;
                        encoder.queueInputBuffer(in, 0, count * 2, timeUs, inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        if (progressListener != null && to > from
                                && !progressListener.reportProgress((double) (position - from) / (to - from))) {
                            break;
                        }
                    }
                }
                int out = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                } else if (out >= 0) {
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && track >= 0) {
                        muxer.writeSampleData(track, encoder.getOutputBuffer(out), info);
                    }
                    encoder.releaseOutputBuffer(out, false);
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
        } finally {
            encoder.stop();
            encoder.release();
            if (track >= 0) {
                muxer.stop();
            }
            muxer.release();
        }
    }
}
