package app.mp4;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Wraps a FileChannel for reading.
 */
final public class FileChannelSource implements DataSource
{
    /**
     * The channel comes from a FileInputStream, so it is read-only.
     */
    public FileChannel source;
    public String    vn;

    public FileChannelSource( File file ) throws FileNotFoundException
    {
        source = new FileInputStream( file ).getChannel();
        vn = file.getName();
    }
        /**
         * These methods lock this instance, which is the same monitor Mp4Track holds while seeking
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
}
