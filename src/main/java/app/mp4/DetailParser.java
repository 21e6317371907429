package app.mp4;

import aspects.JoinPointInfo;
import aspects.MissingAspectException;
import joinpoints.JoinPointRecord;

public final class DetailParser
{
    public static final DetailParser INSTANCE;
    public static Throwable initError;
    /**
     * Construction errors are caught and kept in initError so class loading never fails.
     * getInstance reports them later.
     */
    static
    {
        DetailParser parser = null;
        try
        {
            parser = new DetailParser();
        }
        catch( Throwable e )
        {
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
            throw new MissingAspectException( initError );
        }
    }

    /**
     * Parses a box's details at most once, only while parsed is false. Any target that is not a
     * BaseBox throws.
     */
    public final void applyDetail( JoinPointInfo __ad )
    {
        JoinPointRecord join = (JoinPointRecord)__ad;
        if( join.target instanceof BaseBox )
        {
            BaseBox box = (BaseBox)join.target;
            if( !box.parsed )
            {
                box.parseDetails();
            }
        }
        else
        {
            throw new RuntimeException( "Only methods in subclasses of " + BaseBox.class.getName() +
                            " can  be annotated with ParseDetail" );
        }
    }
}
