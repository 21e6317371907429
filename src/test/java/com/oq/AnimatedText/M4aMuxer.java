/*
 * A Robolectric shadow of MediaMuxer. The constructor records the output path, and addTrack
 * records the sample-rate index and channel count from the format. Each writeSampleData call puts
 * a 7-byte ADTS header in front of the sample and buffers both in memory. stop then parses the
 * buffered stream as AAC, builds an MP4 and writes it to the path. Because the headers use the
 * addTrack values, addTrack must come before the first write; the track argument is ignored, so
 * only one track is supported.
 */
package com.oq.AnimatedText;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.MemoryDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;

/**
 * A MediaMuxer that writes its one AAC track as a real MP4, as a device does (Robolectric's
 * writes the bare samples). Each sample gets an ADTS header so that isoparser can read the frames.
 */
@Implements(MediaMuxer.class)
public class M4aMuxer {
    /**
     * The ADTS sampling-frequency table. A rate's position in it is the index written into every
     * header.
     */
    private static final int[] RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    private String path;
    private int rateIndex;
    private int channels;
    /**
     * Buffers all frames until stop, so memory grows with the length of the recording.
     */
    private final ByteArrayOutputStream frames = new ByteArrayOutputStream();

    @Implementation
    protected void __constructor__(String path, int format) {
        this.path = path;
    }

    @Implementation
    protected int addTrack(MediaFormat format) {
        int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        // Counts entries until the rate is matched, which gives its index; for example, 44100
        // gives 4.
        rateIndex = (int) Arrays.stream(RATES).takeWhile(r -> r != rate).count();
        channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        // Every track gets index 0, since only one track is kept.
        return 0;
    }

    @Implementation
    protected void start() {
    }

    @Implementation
    protected void writeSampleData(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
        // The ADTS frame length counts the 7 header bytes. For example, a 371-byte sample gives
        // 378.
        int length = info.size + 7;
        frames.write(0xFF);
        // The sync word plus a header with no CRC, so the header stays at 7 bytes.
        frames.write(0xF1);
        // Profile bits 01 (AAC LC), the four-bit rate index, and the top bit of the three-bit
        // channel count.
        frames.write((1 << 6) | (rateIndex << 2) | (channels >> 2));
        // The channel count's low two bits, then the top two bits of the 13-bit length. For 378,
        // length >> 11 is 0.
        frames.write(((channels & 3) << 6) | (length >> 11));
        frames.write((length >> 3) & 0xFF);
        // The length's low three bits, then the start of an all-ones buffer fullness. For 378:
        // (378 >> 3) & 0xFF is 47 and 378 & 7 is 2.
        frames.write(((length & 7) << 5) | 0x1F);
        frames.write(0xFC);
        byte[] sample = new byte[info.size];
        // The sample is read from info.offset. get advances the caller's buffer position by
        // info.size.
        data.position(info.offset);
        data.get(sample);
        frames.write(sample, 0, sample.length);
    }

    @Implementation
    protected void stop() throws IOException {
        Movie movie = new Movie();
        // Parses the buffered ADTS frames back into an AAC track, so the headers written above
        // must be valid.
        movie.addTrack(new AACTrackImpl(new MemoryDataSourceImpl(frames.toByteArray())));
        Container mp4 = new DefaultMp4Builder().build(movie);
        // Writes the finished MP4 over the file at the path given to the constructor.
        try (FileChannel out = new FileOutputStream(path).getChannel()) {
            mp4.writeContainer(out);
        }
    }

    @Implementation
    protected void release() {
    }
}
