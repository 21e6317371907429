/*
 * Forces lazy MP4 box parsing through a single shared instance. The static initializer builds that
 * instance and records any failure in initError, and getInstance either returns it or throws
 * NoAspectBoundException carrying that failure. applyDetail receives a join point and, when its
 * target is an AbstractBox not yet parsed, calls parseDetails before the intercepted method
 * continues.
 */
package app.mp4;

import com.googlecode.mp4parser.AbstractBox;

import org.mp4parser.aspectj.lang.JoinPoint;
import org.mp4parser.aspectj.lang.NoAspectBoundException;

public final class DetailParser
{
    public static final DetailParser INSTANCE;
    public static Throwable initError;
    static
    {
        DetailParser parser = null;
        try
        {
            parser = new DetailParser();
        }
        catch( Throwable e )
        {
            // Caught rather than rethrown, so the class still loads; INSTANCE stays null and
            // getInstance later reports this cause.
            initError = e;
        }
        INSTANCE = parser;
    }


    public DetailParser()
    {

    }

    final public static DetailParser getInstance()
    {
        if( INSTANCE != null )
        {
            return INSTANCE;
        }
        else
        {
            // initError goes along as the cause, so a failed static construction is visible to the
            // caller.
            throw new NoAspectBoundException( "app.mp4.DetailParser", initError );
        }
    }

    /**
     * Parses a box's details at most once, only while parsed is false. Any target that is not a
     * AbstractBox throws.
     */
    public final void applyDetail( JoinPoint join )
    {
        if( join.getTarget() instanceof AbstractBox )
        {
            AbstractBox box = (AbstractBox)join.getTarget();
            if( !box.isParsed() )
            {
                box.parseDetails();
            }
        }
        else
        {
            // A null target also fails the instanceof test and ends up here.
            throw new RuntimeException( "Only methods in subclasses of " + AbstractBox.class.getName() +
                            " can  be annotated with ParseDetail" );
        }
    }
}
