/*
 * Holds an ordered list of MP4 boxes and can also parse more boxes one at a time from a
 * DataSource. next and hasNext parse at position until size. They share peeked as a one-box
 * read-ahead and use EOF_SENTINEL as the end mark. Until that end, getBoxes wraps the list in a
 * LazyList that is given this container as its iterator. getByteBuffer returns a byte range either
 * by mapping the file region at baseOffset or by serializing the boxes it holds. writeTo streams
 * every box in order.
 */
package app.mp4;

import com.coremedia.iso.AbstractBoxParser;
import com.coremedia.iso.BoxParser;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.AbstractBox;
import com.googlecode.mp4parser.DataSource;
import com.googlecode.mp4parser.util.CastUtils;
import com.googlecode.mp4parser.util.LazyList;
import com.googlecode.mp4parser.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Container of top-level atoms that can also iterate over atoms parsed lazily from a file source.
 * peeked holds one atom read ahead by hasNext.
 */
public class BasicContainer implements Container, Iterator<Box>, Closeable
{
    static
    {
        Logger.getLogger( BasicContainer.class );
    }

    /**
     * Marker stored in peeked once iteration is exhausted. It has no content, so writing or
     * parsing it does nothing.
     */
    public static final AbstractBox EOF_SENTINEL = new AbstractBox( "eof " )
    {
        @Override
        final public long getContentSize()
        {
            return 0;
        }

        @Override
        final public void getContent( ByteBuffer byteBuffer )
        {

        }

        @Override
        final public void _parseDetails( ByteBuffer content )
        {

        }
    };

    /**
     * next casts this to AbstractBoxParser, so any parser set here must be of that type.
     */
    public BoxParser boxParser;
    /**
     * null means nothing is read ahead, a box means one is waiting for next, and EOF_SENTINEL
     * means iteration has ended.
     */
    public Box peeked = null;
    /**
     * Offset in the source of the next atom to parse; next sets it to the source's position after
     * each parse.
     */
    public long position = 0;
    /**
     * Added to every offset that getByteBuffer maps from the file.
     */
    public long baseOffset = 0;
    /**
     * next stops once position reaches this value; with the default 0, nothing is ever parsed.
     */
    public long size = 0;
    /**
     * The raw list of boxes already held; getBoxes may return a LazyList view over it instead.
     */
    public ArrayList         boxes = new ArrayList();
    /**
     * When null, the container works only from boxes; when set, next, close and getByteBuffer read
     * from it.
     */
    public DataSource source;

    /**
     * Returns bytes [offset, offset+length) of this container. With a source, it maps that region
     * read-only at baseOffset+offset, and the source must be a FileChannelSource. Without one, it
     * serializes every box overlapping the range and copies only the overlapping slice. length
     * must fit an int.
     */
    @Override
    public final ByteBuffer getByteBuffer( long offset, long length ) throws IOException
    {
        if( source != null )
        {
            // fileSource is the same object as source, so the inner lock simply re-enters the one
            // already held.
            synchronized( source )
            {
                FileChannelSource fileSource = (FileChannelSource)source;
                synchronized( fileSource )
                {
                    // Offsets are relative to this container: baseOffset 1000 with offset 8 maps
                    // from file byte 1008.
                    return fileSource.source.map( FileChannel.MapMode.READ_ONLY, baseOffset + offset, length );
                }
            }
        }
        else
        {
            // The buffer is sized to the whole requested range; CastUtils.l2i turns the long
            // length into an int.
            ByteBuffer result = ByteBuffer.allocate(CastUtils.l2i(length));
            // Running start of each box within the container, since the boxes lie back to back.
            long      pos     = 0;
            for( Box
                    box :
                    (ArrayList<Box>) this.boxes)
            {
                long nextPos = pos + box.getSize();
                // A box overlaps when it ends after offset and starts before offset+length; a box
                // at 0 of size 8 does not overlap a range that starts at 8.
                if( nextPos > offset && pos < (offset + length) )
                {
                    //box is in region

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    WritableByteChannel   wbc  = Channels.newChannel( baos );
                    // Each overlapping box is fully serialized before it is sliced, so the cost
                    // follows the box size, not the requested length.
                    box.getBox( wbc );
                    wbc.close();


                    // The four branches follow where the box's start and end fall relative to the
                    // range.
                    if( pos >= offset && nextPos <= (offset + length) )
                    {
                        //box payload is completely in region
                        result.put( baos.toByteArray() );
                    }
                    else if( pos < offset && (nextPos) > (offset + length) )
                    {
                        //box starts before and is longer than range, take from middle of box
                        long   lsize   = box.getSize();
                        long   lbefore = offset - pos;
                        long   lafter  = nextPos - (offset + length);
                        // For example, a box at 0 of size 100 with offset 10 and length 20 gives
                        // lbefore 10 and lafter 70, so 20 bytes are copied from index 10.
                        result.put( baos.toByteArray(), CastUtils.l2i( lbefore ),
                               CastUtils.l2i( lsize - lbefore - lafter ) );
                    }
                    else if( pos < offset && (nextPos) <= (offset + length) )
                    {
                        //box starts before offset and ends inside region, take end of box
                        long   lsize   = box.getSize();
                        long   lbefore = offset - pos;
                        // For example, a box at 100 of size 50 with offset 120 gives lbefore 20,
                        // so its last 30 bytes are copied.
                        result.put( baos.toByteArray(), CastUtils.l2i( lbefore ),
                               CastUtils.l2i( lsize - lbefore ) );
                    }
                    else if( pos >= offset && nextPos > (offset + length) )
                    {
                        //box start in region and ends after offset+length, take beginning of box
                        long lsize  = box.getSize();
                        // For example, a box at 30 of size 20 with offset 10 and length 30 ends at
                        // 50, so lafter is 10 and its first 10 bytes are copied.
                        long lafter = nextPos - (offset + length);
                        result.put( baos.toByteArray(), 0, CastUtils.l2i( lsize - lafter ) );
                    }
                }

                // Advances past boxes outside the range too, so later boxes keep correct offsets.
                pos = nextPos;
            }
            ((Buffer)result).rewind();
            // The buffer was rewound so the caller reads from index 0.
            return result;
        }
    }

    public BasicContainer()
    {
    }
    /**
     * Iterates getBoxes(), so with a source attached and iteration unfinished it walks the
     * LazyList view rather than the raw list.
     */
    public final void writeTo( WritableByteChannel writableByteChannel  ) throws IOException
    {
        for( Box
                box :
                this.getBoxes())
        {
            box.getBox( writableByteChannel);
        }
    }
    /**
     * While a source is attached and iteration has not reached EOF_SENTINEL, boxes is wrapped in a
     * LazyBoxList bound to this container. After that the plain list is returned.
     */
    @Override
    public final List< Box > getBoxes()
    {
        if( source != null && peeked != EOF_SENTINEL )
        {
            // a chunk of boxes have been read
            return new LazyList<Box>( boxes, this );
        }
        else
        {
            return boxes;
        }
    }

    public final void addBox( Box box )
    {
        if( box != null )
        {
            // Rebuilds boxes as a plain ArrayList from getBoxes() before adding, so the new box
            // goes after the current content. A null box is ignored.
            boxes = new ArrayList( getBoxes() );
            box.setParent( this );
            // With boxes [a, b], adding c gives [a, b, c], and c's parent is now this container.
            boxes.add( box );
        }
    }

    /**
     * Sum of the box sizes; 0 when there are none.
     */
    public final long computeSize()
    {
        // This local shadows the size field, so computing the sum never changes the iteration
        // limit.
        long size = 0;
        for( int i = 0; i < getBoxes().size(); i++  )
        {
            Box box = (Box)boxes.get( i );
            {
                // For example, boxes of 8, 24 and 100 bytes sum to 132.
                size += box.getSize();
            }
        }
        return size;
    }

    /**
     * Zero or one match returns an immutable empty or singleton list, which avoids allocating. Two
     * or more matches return a mutable ArrayList in box order.
     */
    @Override
    public final <T extends Box> List<T> getBoxes( Class<T> clazz )
    {
        // Scans getBoxes(), so with a source attached it is the LazyList view that is searched.
        List x = getBoxes();
        List<T>   results = null;
        T result  = null;

        for( int i = 0; i < x.size(); i++ )
        {
            Box box = (Box)x.get( i );

            if( clazz.isInstance( box ) )
            {
                // The first match is kept on its own; a list is built only at the second match, so
                // matches a, b, c give [a, b, c].
                if( result == null ){ result = (T)box; }
                else
                   if( results == null )
                   {
                       results = new ArrayList<T>( 2 );
                       results.add( result );
                       results.add( (T)box );
                   }
                   else
                   {
                       results.add( (T)box );
                   }
            }

        }

        if( results != null ) { return results; }
        else if( result != null )
        {
            return Collections.singletonList( result );
        }
        else
        {
            return Collections.emptyList();
        }
    }


    /**
     * Hands back the read-ahead atom first. Otherwise it parses the next atom at position while
     * holding the source's lock, so the seek, the parse and the position update stay together.
     */
    @Override
    public final void setBoxes( List<Box> boxes )
    {
        // Replaces the held list with a new ArrayList of the given elements, so later changes to
        // the argument do not reach this container.
        this.boxes = new ArrayList( boxes );
    }

    @Override
    public final <T extends Box> List<T> getBoxes( Class<T> clazz, boolean recursive )
    {
        // The recursive flag is ignored; only direct children are searched.
        return getBoxes( clazz );
    }

    @Override
    public final void writeContainer( WritableByteChannel writableByteChannel ) throws IOException
    {
        // Delegates to writeTo, so only the child boxes are written, with no header of the
        // container's own.
        writeTo( writableByteChannel );
    }

    @Override
    public final Box next()
    {
        // A box read ahead by hasNext is returned first and then cleared, so each parsed box is
        // handed out once.
        if( peeked != null && peeked != EOF_SENTINEL )
        {
            Box b = peeked;
            peeked = null;
            return b;
        }
        // With no source or at the end, the iterator is marked exhausted so hasNext returns false
        // from now on.
        if( source == null || position >= size ) {
            peeked = EOF_SENTINEL;
            throw new NoSuchElementException();
        }
        try
        {
            // The parsed box is returned to the caller; this method does not add it to boxes.
            synchronized( source )
            {
                ((FileChannelSource)source).setPosition( position );
                Box b = ((AbstractBoxParser)boxParser).parseBox( source, this );
                // position takes the source's position after parsing, which is where the next atom
                // will be parsed from.
                position = ((FileChannelSource)source).getPosition();
                return b;
            }
        }
        catch( EOFException e )
        {
            // A read failure ends iteration the same way as reaching the end.
            throw new NoSuchElementException();
        }
        catch( IOException e )
        {
            throw new NoSuchElementException();
        }
    }

    /**
     * Reads ahead by calling next() and caching the result in peeked. A NoSuchElementException
     * marks the iteration exhausted.
     */
    @Override
    public final boolean hasNext()
    {
        if( peeked == EOF_SENTINEL )
        {
            return false;
        }
        else if( peeked != null )
        {
            return true;
        }
        else
        {
            try
            {
                // Parsing here already advances position, so the box must be cached in peeked for
                // the next call to next() to return.
                Box n = next();
                peeked = n;
                return true;
            }
            catch( NoSuchElementException e )
            {
                peeked = EOF_SENTINEL;
                return false;
            }
        }
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Requires a source; with none this throws NullPointerException.
     */
    @Override
    public void close() throws IOException
    {
        source.close();
    }

    /**
     * Lists only the boxes already held and does not read further atoms.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( getClass().getSimpleName() );
        sb.append( "[" );
        // Walks the raw list, not getBoxes(); for a plain BasicContainer holding boxes a and b
        // this gives "BasicContainer[a;b]".
        for( int i = 0; i < boxes.size(); i++ )
        {
            if( i > 0 )
            {
                sb.append( ";" );
            }
            sb.append( boxes.get( i ).toString() );
        }
        sb.append( "]" );
        return sb.toString();
    }

}
