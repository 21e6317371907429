/*
 * Serves the MP4 parser's DataSource reads from a local file through a FileChannel opened on a
 * FileInputStream. The constructor opens the channel and keeps the file name, which toString
 * returns. Position, size, read, transfer and map calls each delegate to that channel under this
 * instance's lock. position() and position(long) route through getPosition and setPosition,
 * re-entering the lock they already hold. The channel stays open until close is called.
 */
package app.mp4;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

import com.googlecode.mp4parser.DataSource;

/**
 * Wraps a FileChannel for reading.
 */
final public class FileChannelSource implements DataSource
{
    public FileChannel source;
    public String    vn;

    public FileChannelSource( File file ) throws FileNotFoundException
    {
        // A FileInputStream channel is read-only, and a missing file surfaces here as
        // FileNotFoundException.
        source = new FileInputStream( file ).getChannel();
        vn = file.getName();
    }
        /**
         * These methods lock this instance, which is the same monitor BasicContainer holds while seeking
         * and parsing, so position changes and reads don't interleave.
         */
        final public synchronized long getPosition() throws IOException
        {
            return source.position();
        }

        final public synchronized void setPosition( long position ) throws IOException
        {
            source.position( position );
        }

        @Override
        final public  void close() throws IOException
        {
            source.close();
        }

        final public synchronized int read( ByteBuffer bb ) throws IOException
        {
            return source.read( bb );
        }


    @Override
    final public String toString()
    {
        return vn;
    }

    @Override
    final public synchronized long size() throws IOException
    {
        return source.size();
    }

    @Override
    final public synchronized long position() throws IOException
    {
        // Java monitors are re-entrant, so calling the synchronized getPosition while holding the
        // same lock does not block.
        return getPosition();
    }

    @Override
    final public synchronized void position( long position ) throws IOException
    {
        setPosition( position );
    }

    @Override
    final public synchronized long transferTo( long startPosition, long count, WritableByteChannel sink ) throws IOException
    {
        // FileChannel.transferTo reads from the absolute startPosition and leaves the channel's
        // own position unchanged, so later read calls continue where they were.
        return source.transferTo( startPosition, count, sink );
    }

    @Override
    final public synchronized ByteBuffer map( long startPosition, long size ) throws IOException
    {
        // READ_ONLY is the only mode a FileInputStream channel can map.
        return source.map( FileChannel.MapMode.READ_ONLY, startPosition, size );
    }
}
