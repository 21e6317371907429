/*
 * Runs a list of image header parsers over one stream to get an image's orientation or type. Each
 * helper makes the stream markable, wrapping it in a RecyclableBufferedInputStream from the given
 * pool when needed. It marks the stream and resets it after every parser, so all parsers read from
 * the same start.
 */
package com.bumptech.glide.load;


import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParsers {
    /**
     * Asks parsers in list order; the first result other than -1 wins. A null stream or no match
     * gives -1.
     */
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            // Wrapping is needed because each parser's reads are undone with reset.
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // 5242880 = 5 × 1024 × 1024 bytes; reading past this limit may make reset fail.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            try {
                int result = parser.getOrientation(inputStream, arrayPool);
                if (result != -1) {
                    return result;
                }
            } finally {
                // Runs even if a parser throws, so each parser starts at the mark.
                inputStream.reset();
            }
        }
        return -1;
    }

    /**
     * Same walk as getOrientation, but for the type: the first parser that returns anything other
     * than UNKNOWN wins, and a null stream or no match gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(inputStream);
            } finally {
                inputStream.reset();
            }
            // The type is checked only after reset, so the stream is back at the mark whether or
            // not this parser's answer is used.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
