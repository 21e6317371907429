/*
 * Reads and writes rows of the Animated_Text SQLite table as ActivitySlideSettings objects through
 * a DatabaseHelper. The constructor must run first: it sets dbHelper and creates the table that
 * every other method then uses. Flags are stored as the strings 'True' and 'False', and selectItem
 * and getSelected work together to keep track of the row chosen as current. Rows are only updated
 * here, never inserted, so save and selectItem change nothing for an ID that has no existing row.
 */
package app.generation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.video.DatabaseHelper;

public final class AnimatedTextDao {
    /**
     * Helper obtained from DatabaseHelper.getInstance in the constructor; each method opens its
     * database through it.
     */
    public DatabaseHelper dbHelper;

    /**
     * Counts the rows whose ID equals id by selecting them all and reading the cursor's size. The
     * id is quoted as text, but SQLite applies the INTEGER column's affinity to the literal, so id
     * 7 builds ID='7' and still matches a stored 7. ID has no PRIMARY KEY or UNIQUE constraint, so
     * the result can be greater than 1. With no match the result is 0.
     */
    public int countById(int id) {
        String query = "select * from " + "Animated_Text" + " where " + "ID" + "='" + id + "'";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        int count = 0;
        if (cursor.getCount() > 0) {
            count = cursor.getCount();
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return count;
    }
    /**
     * Returns the first row whose IsSelected is the string 'True', copying all 35 columns into a
     * new ActivitySlideSettings. At least one such row must exist. With none, moveToFirst leaves
     * the cursor before the first row and the first getInt call throws. If several rows are
     * marked, the one returned depends on SQLite's row order, because the query has no ORDER BY.
     */
    public ActivitySlideSettings getSelected()
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // These names must match the create statement and the getColumnIndex lookups below. A name
        // absent from the projection makes getColumnIndex return -1, and the read for that column
        // fails.
        String[]projection={"ID",
                "Name",
                "ImageSrc",
                "ThumbImageSrc",
                "HtmlSrc",
                "IsTextStyle_CSSOrColorOrUserColor",
                "TextColor_ID",
                "TextColorUserColor",
                "TextCSS_ID",
                "FontFace_ID",
                "IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor",
                "BackgroundImage_ID",
                "BackgroundCSS_ID",
                "BackColor_ID",
                "BackColorUserColor",
                "AnimationType_ID",
                "AnimateByLetterOrWord",
                "AnimationDelayFromStart",
                "AnimationDelay",
                "AnimationDelayRepeat",
                "TextSize",
                "TextAlign",
                "TextPosition",
                "TextBold",
                "TextItalic",
                "TextTransform",
                "TextUnderLined",
                "TextPadding_Left",
                "TextPadding_Right",
                "TextPadding_Top",
                "TextPadding_Bottom",
                "IsModified",
                "IsSelected",
                "IsFree",
                "IsFavorite"};
        String select="IsSelected=?";
        // Flags are compared as text, so only the exact string 'True' counts as selected.
        String[]args={"True"};
        Cursor cursor=db.query("Animated_Text",
                projection,
                select,
                args,
                null,
                null,
                null);
        if (cursor!=null)
            cursor.moveToFirst();
        ActivitySlideSettings settings =new ActivitySlideSettings();
        settings.id=cursor.getInt(cursor.getColumnIndex("ID"));
        settings.name=cursor.getString(cursor.getColumnIndex("Name"));
        settings.imageSrc=cursor.getString(cursor.getColumnIndex("ImageSrc"));
        settings.thumbImageSrc=cursor.getString(cursor.getColumnIndex("ThumbImageSrc"));
        settings.htmlSrc=cursor.getString(cursor.getColumnIndex("HtmlSrc"));
        // The IsTextStyle_CSSOrColorOrUserColor column maps to isTextStyle, and save writes that
        // same field back. A rename must be made in both places.
        settings.isTextStyle=cursor.getString(cursor.getColumnIndex("IsTextStyle_CSSOrColorOrUserColor"));
        settings.textColorId=cursor.getInt(cursor.getColumnIndex("TextColor_ID"));
        settings.textColorUserColor=cursor.getString(cursor.getColumnIndex("TextColorUserColor"));
        settings.textCssId=cursor.getInt(cursor.getColumnIndex("TextCSS_ID"));
        settings.fontFaceId=cursor.getInt(cursor.getColumnIndex("FontFace_ID"));
        settings.backgroundType=
                cursor.getString(
                        cursor.getColumnIndex(
                                "IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor"
                        )
                );
        settings.backgroundImageId=cursor.getInt(cursor.getColumnIndex("BackgroundImage_ID"));
        settings.backgroundCssId=cursor.getInt(cursor.getColumnIndex("BackgroundCSS_ID"));
        settings.backColorId=cursor.getInt(cursor.getColumnIndex("BackColor_ID"));
        settings.backColorUserColor=cursor.getString(cursor.getColumnIndex("BackColorUserColor"));
        settings.animationTypeId=cursor.getInt(cursor.getColumnIndex("AnimationType_ID"));
        settings.animateByLetterOrWord=cursor.getString(cursor.getColumnIndex("AnimateByLetterOrWord"));
        settings.animationDelayFromStart=cursor.getInt(cursor.getColumnIndex("AnimationDelayFromStart"));
        settings.animationDelay=cursor.getInt(cursor.getColumnIndex("AnimationDelay"));
        settings.animationDelayRepeat=cursor.getInt(cursor.getColumnIndex("AnimationDelayRepeat"));
        settings.textSize=cursor.getInt(cursor.getColumnIndex("TextSize"));
        settings.textAlign=cursor.getString(cursor.getColumnIndex("TextAlign"));
        settings.textPosition=cursor.getString(cursor.getColumnIndex("TextPosition"));
        settings.textBold=cursor.getString(cursor.getColumnIndex("TextBold"));
        settings.textItalic=cursor.getString(cursor.getColumnIndex("TextItalic"));
        settings.textTransform=cursor.getString(cursor.getColumnIndex("TextTransform"));
        settings.textUnderLined=cursor.getString(cursor.getColumnIndex("TextUnderLined"));
        settings.textPaddingLeft=cursor.getInt(cursor.getColumnIndex("TextPadding_Left"));
        settings.textPaddingRight=cursor.getInt(cursor.getColumnIndex("TextPadding_Right"));
        settings.textPaddingTop=cursor.getInt((cursor.getColumnIndex("TextPadding_Top")));
        settings.textPaddingBottom=cursor.getInt(cursor.getColumnIndex("TextPadding_Bottom"));
        settings.isModified=cursor.getString(cursor.getColumnIndex("IsModified"));
        settings.isSelected=cursor.getString(cursor.getColumnIndex("IsSelected"));
        settings.isFree=cursor.getString(cursor.getColumnIndex("IsFree"));
        settings.isFavorite=cursor.getString(cursor.getColumnIndex( "IsFavorite"));
        // The cursor is closed before returning. The settings object holds its own copies of the
        // values, so it stays usable afterwards.
        cursor.close();
        return settings;
    }
    /**
     * Overwrites every column of the rows whose ID equals settings.id with the object's fields and
     * returns how many rows changed. It never inserts: with no matching row it returns 0, and any
     * exception is logged and also leaves the result at 0. IsSelected is among the written
     * columns, so saving an object also sets that row's selection flag to the object's isSelected
     * value.
     */
    public int save(ActivitySlideSettings settings)
    {
        int headerCount = 0;
        try {
            SQLiteDatabase db=dbHelper.getWritableDatabase();
            ContentValues values=new ContentValues();
            values.put( "ID",settings.id);
            values.put( "Name",settings.name);
            values.put( "ImageSrc",settings.imageSrc);
            values.put( "ThumbImageSrc",settings.thumbImageSrc);
            values.put( "HtmlSrc",settings.htmlSrc);
            values.put( "IsTextStyle_CSSOrColorOrUserColor",settings.isTextStyle);
            values.put( "TextColor_ID",settings.textColorId);
            values.put( "TextColorUserColor",settings.textColorUserColor);
            values.put( "TextCSS_ID",settings.textCssId);
            values.put( "FontFace_ID",settings.fontFaceId);
            values.put( "IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor",settings.backgroundType);
            values.put( "BackgroundImage_ID",settings.backgroundImageId);
            values.put( "BackgroundCSS_ID",settings.backgroundCssId);
            values.put( "BackColor_ID",settings.backColorId);
            values.put( "BackColorUserColor",settings.backColorUserColor);
            values.put( "AnimationType_ID",settings.animationTypeId);
            values.put( "AnimateByLetterOrWord",settings.animateByLetterOrWord);
            values.put( "AnimationDelayFromStart",settings.animationDelayFromStart);
            values.put( "AnimationDelay",settings.animationDelay);
            values.put( "AnimationDelayRepeat",settings.animationDelayRepeat);
            values.put( "TextSize",settings.textSize);
            values.put( "TextAlign",settings.textAlign);
            values.put( "TextPosition",settings.textPosition);
            values.put( "TextBold",settings.textBold);
            values.put( "TextItalic",settings.textItalic);
            values.put( "TextTransform",settings.textTransform);
            values.put( "TextUnderLined",settings.textUnderLined);
            values.put( "TextPadding_Left",settings.textPaddingLeft);
            values.put( "TextPadding_Right",settings.textPaddingRight);
            values.put( "TextPadding_Top",settings.textPaddingTop);
            values.put( "TextPadding_Bottom",settings.textPaddingBottom);
            values.put( "IsModified",settings.isModified);
            values.put( "IsSelected",settings.isSelected);
            values.put( "IsFree",settings.isFree);
            values.put( "IsFavorite",settings.isFavorite);
            String whereClause="ID=?";
            // The ID is bound as a string argument; as in countById, the INTEGER column's affinity
            // converts it for the comparison.
            String[]whereArgs={String.valueOf(settings.id)};
            headerCount=db.update(
                    "Animated_Text",
                    values,
                    whereClause,
                    whereArgs
            );

        }catch (Exception ex){
            Log.e("",ex.getMessage());
        }
        return headerCount;
    }
    /**
     * Marks rows as selected in two steps: it first sets IsSelected to 'False' on every row, then
     * sets it to 'True' where ID matches. Because ID is not unique, every row carrying that id
     * gets marked. An id with no row leaves nothing selected, so a following getSelected has no
     * row to read.
     */
    public void selectItem(int id){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Clearing every row first means that only the new id's rows stay marked.
        db.execSQL("Update Animated_Text set IsSelected='False'");
        StringBuilder update = new StringBuilder();
        update.append("Update ");
        update.append("Animated_Text");
        update.append(" set ");
        update.append("IsSelected").append("='True' where ").append("ID").append("='");
        db.execSQL(update.append(id).append("'").toString());
    }
    /**
     * Sets dbHelper and creates Animated_Text if it is absent, opening the database for writing.
     * ID is NOT NULL but is neither a primary key nor unique. The column list must stay identical
     * to the one in AnimatedTextAdapter, because whichever runs first defines the table.
     */
    public AnimatedTextDao(Context context){
        dbHelper=DatabaseHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String CreateAnimatedText =
                "Create  Table IF NOT EXISTS Animated_Text" +
                        "(ID INTEGER  NOT NULL   ,Name TEXT "+
                        ",ImageSrc TEXT "+
                        ",ThumbImageSrc TEXT "+
                        ",HtmlSrc TEXT "+
                        ",IsTextStyle_CSSOrColorOrUserColor TEXT "+
                        ",TextColor_ID INTEGER "+
                        ",TextColorUserColor TEXT "+
                        ",TextCSS_ID INTEGER "+
                        ",FontFace_ID INTEGER "+
                        ",IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor TEXT "+
                        ",BackgroundImage_ID INTEGER "+
                        ",BackgroundCSS_ID INTEGER "+
                        ",BackColor_ID INTEGER "+
                        ",BackColorUserColor TEXT "+
                        ",AnimationType_ID INTEGER "+
                        ",AnimateByLetterOrWord TEXT "+
                        ",AnimationDelayFromStart INTEGER "+
                        ",AnimationDelay INTEGER "+
                        ",AnimationDelayRepeat INTEGER "+
                        ",TextSize INTEGER "+
                        ",TextAlign TEXT "+
                        ",TextPosition TEXT "+
                        ",TextBold TEXT "+
                        ",TextItalic TEXT "+
                        ",TextTransform TEXT "+
                        ",TextUnderLined TEXT "+
                        ",TextPadding_Left INTEGER "+
                        ",TextPadding_Right INTEGER "+
                        ",TextPadding_Top INTEGER "+
                        ",TextPadding_Bottom INTEGER "+
                        ",IsModified TEXT "+
                        ",IsSelected TEXT "+
                        ",IsFree TEXT "+
                        ",IsFavorite TEXT "+
                        ")";
        db.execSQL(CreateAnimatedText);
    }
}
