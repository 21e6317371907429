/*
 * Persists animated text slide settings in one SQLite table, reached through the DatabaseHelper
 * returned by getInstance. The constructor creates the table if it is missing, so every other
 * method can assume it exists once an instance is built. The read methods copy each column into a
 * SlideSettings setter, and insert and updateSlide do the reverse, copying each getter into
 * ContentValues under the same column names. The create statement, the column list in getById, the
 * reads and the writes must therefore keep the same set of names. The remaining methods run UPDATE
 * statements that set flags stored as the text 'True' or 'False', and all but selectById's second
 * statement apply to every row of the table.
 */
package app.animatedtext;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.video.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AnimatedTextSlideDao {
    /**
     * Every query and write in the class opens its database from this helper; it is public, so
     * other code can reach the same helper through any instance.
     */
    public DatabaseHelper dbHelper;

    public AnimatedTextSlideDao(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
        // CREATE TABLE IF NOT EXISTS does nothing when the table already exists, so repeated
        // construction is harmless, but a column added to this statement never reaches a table
        // created earlier. ID is declared NOT NULL with no PRIMARY KEY or UNIQUE constraint, so
        // the table accepts two rows with the same ID, and SQLite keeps its own rowid apart from
        // this column.
        dbHelper.getWritableDatabase().execSQL("Create  Table IF NOT EXISTS Animated_Text_Slide(ID INTEGER  NOT NULL " +
                "  ,Name TEXT ,ImageSrc TEXT ,ThumbImageSrc TEXT ,HtmlSrc TEXT ,IsTextStyle_CSSOrColorOrUserColor TEXT ,TextColor_ID INTEGER ,TextColorUserColor TEXT ,TextCSS_ID INTEGER ,FontFace_ID INTEGER ,IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor TEXT ,BackgroundImage_ID INTEGER ,BackgroundCSS_ID INTEGER ,BackColor_ID INTEGER ,BackColorUserColor TEXT ,TextSize INTEGER ,TextAlign TEXT ,TextPosition TEXT ,TextBold TEXT ,TextItalic TEXT ,TextTransform TEXT ,TextUnderLined TEXT ,TextPadding_Left INTEGER ,TextPadding_Right INTEGER ,TextPadding_Top INTEGER ,TextPadding_Bottom INTEGER ,HasIn_AnimationType TEXT ,In_AnimationType_ID INTEGER ,In_AnimateByLetterOrWordOrAll TEXT ,In_AnimationDelayFromStart INTEGER ,In_AnimationDurationLength INTEGER ,In_AnimationInterferenceBetweenAnimatedElements INTEGER ,HasEmphisize_AnimationType TEXT ,Emphisize_AnimationType_ID INTEGER ,Emphisize_AnimateByLetterOrWordOrAll TEXT ,Emphisize_AnimationDelayFromStart INTEGER ,Emphisize_AnimationDurationLength INTEGER ,Emphisize_AnimationInterferenceBetweenAnimatedElements INTEGER ,HasOut_AnimationType TEXT ,Out_AnimationType_ID INTEGER ,Out_AnimateByLetterOrWordOrAll TEXT ,Out_AnimationDelayFromStart INTEGER ,Out_AnimationDurationLength INTEGER ,Out_AnimationInterferenceBetweenAnimatedElements INTEGER ,TextString TEXT ,HasBackgroundImage TEXT ,BackgroundImage BLOB ,ProjectId INTEGER ,BackgroundImageSrcInChache TEXT ,BackgroundImageCssFilter_Id INTEGER ,SlideThumbScreenshot BLOB ,TextMargin_Left INTEGER ,TextMargin_Right INTEGER ,TextMargin_Top INTEGER ,TextMargin_Bottom INTEGER ,TextLineSpace INTEGER ,TextRotation INTEGER ,IsModified TEXT ,IsSelected TEXT ,IsFree TEXT ,IsFavorite TEXT )");
    }

    /**
     * Fetches every column of every row, blobs included, only to read the cursor's row count; an
     * empty table gives 0.
     */
    public int count() {
        String query = "select * from " + "Animated_Text_Slide";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int iCount = 0;
        Cursor cursor = db.rawQuery(query, null);
        // getCount is already 0 for an empty result, so this branch returns the same number either
        // way.
        if (cursor.getCount() > 0) {
            iCount = cursor.getCount();
        }

        cursor.close();
        return iCount;
    }

    public int countById(int id) {
        // The id is concatenated as a quoted text literal; because ID has INTEGER affinity, SQLite
        // converts '7' to 7 before comparing, so the match is numeric. The result is the number of
        // rows carrying that ID, which can be above 1 since IDs are not unique.
        String query = "select * from " + "Animated_Text_Slide" + " where " + "ID" + "=" + "'" + id + "'";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        int iCount = 0;
        if (cursor.getCount() > 0) {
            iCount = cursor.getCount();
        }

        // The cursor is only closed here if it is still open; it is never closed earlier in this
        // method.
        if (!cursor.isClosed()) {
            cursor.close();
        }

        return iCount;
    }


    /**
     * Returns the ID column of every row in whatever order SQLite yields them, since there is no
     * ORDER BY; an empty table gives an empty list, and duplicate IDs appear once per row.
     */
    public List<Integer> getIds() {
        List<Integer> charactersList = new ArrayList<>();
        String query = "select ID from " + "Animated_Text_Slide";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // moveToFirst is false for an empty result, which skips the do-while; without this guard
        // the loop body would read from a cursor with no current row.
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex("ID"));
                charactersList.add(id);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return charactersList;
    }


    public int getMaxId() {
        List<Integer> charactersList = new ArrayList<>();
        // An aggregate with no GROUP BY always returns exactly one row, so moveToFirst succeeds
        // even on an empty table. That row then holds NULL, and Android's SQLite cursor reads NULL
        // as 0. With IDs 3, 7 and 12 the result is 12.
        String query = "select  MAX(ID) " + " from " + "Animated_Text_Slide";
        int id = 0;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            id = cursor.getInt(0);
        }

        cursor.close();
        return id;
    }

    public int getMinId() {
        List<Integer> charactersList = new ArrayList<>();
        // Mirrors getMaxId with MIN; with IDs 3, 7 and 12 the result is 3, and an empty table
        // yields the single NULL row read as 0.
        String query = "select  MIN(ID) " + " from " + "Animated_Text_Slide";
        int id = 0;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            id = cursor.getInt(0);
        }

        cursor.close();
        return id;
    }

    /**
     * Builds one SlideSettings per row. Each column is looked up by name, so the column order of
     * SELECT * does not matter, but a name missing from the table makes getColumnIndex return -1
     * and the read throw. A NULL integer column reads as 0 and a NULL text or blob column reads as
     * null.
     */
    public List<SlideSettings> getAll() {
        List<SlideSettings> charactersList = new ArrayList<>();
        String query = "select * from " + "Animated_Text_Slide";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                // A fresh object per row is needed because the list keeps references; reusing one
                // instance would leave every entry holding the last row's values.
                SlideSettings item = new SlideSettings();
                item.setID(cursor.getInt(cursor.getColumnIndex("ID")));
                item.setName(cursor.getString(cursor.getColumnIndex("Name")));
                item.setImageSrc(cursor.getString(cursor.getColumnIndex("ImageSrc")));
                item.setThumbImageSrc(cursor.getString(cursor.getColumnIndex("ThumbImageSrc")));
                item.setHtmlSrc(cursor.getString(cursor.getColumnIndex("HtmlSrc")));
                item.setIsTextStyle_CSSOrColorOrUserColor(cursor.getString(cursor.getColumnIndex("IsTextStyle_CSSOrColorOrUserColor")));
                item.setTextColor_ID(cursor.getInt(cursor.getColumnIndex("TextColor_ID")));
                item.setTextColorUserColor(cursor.getString(cursor.getColumnIndex("TextColorUserColor")));
                item.setTextCSS_ID(cursor.getInt(cursor.getColumnIndex("TextCSS_ID")));
                item.setFontFace_ID(cursor.getInt(cursor.getColumnIndex("FontFace_ID")));
                item.setIsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor(cursor.getString(cursor.getColumnIndex("IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor")));
                item.setBackgroundImage_ID(cursor.getInt(cursor.getColumnIndex("BackgroundImage_ID")));
                item.setBackgroundCSS_ID(cursor.getInt(cursor.getColumnIndex("BackgroundCSS_ID")));
                item.setBackColor_ID(cursor.getInt(cursor.getColumnIndex("BackColor_ID")));
                item.setBackColorUserColor(cursor.getString(cursor.getColumnIndex("BackColorUserColor")));
                item.setTextSize(cursor.getInt(cursor.getColumnIndex("TextSize")));
                item.setTextAlign(cursor.getString(cursor.getColumnIndex("TextAlign")));
                item.setTextPosition(cursor.getString(cursor.getColumnIndex("TextPosition")));
                item.setTextBold(cursor.getString(cursor.getColumnIndex("TextBold")));
                item.setTextItalic(cursor.getString(cursor.getColumnIndex("TextItalic")));
                item.setTextTransform(cursor.getString(cursor.getColumnIndex("TextTransform")));
                item.setTextUnderLined(cursor.getString(cursor.getColumnIndex("TextUnderLined")));
                item.setTextPadding_Left(cursor.getInt(cursor.getColumnIndex("TextPadding_Left")));
                item.setTextPadding_Right(cursor.getInt(cursor.getColumnIndex("TextPadding_Right")));
                item.setTextPadding_Top(cursor.getInt(cursor.getColumnIndex("TextPadding_Top")));
                item.setTextPadding_Bottom(cursor.getInt(cursor.getColumnIndex("TextPadding_Bottom")));
                item.setHasIn_AnimationType(cursor.getString(cursor.getColumnIndex("HasIn_AnimationType")));
                item.setIn_AnimationType_ID(cursor.getInt(cursor.getColumnIndex("In_AnimationType_ID")));
                item.setIn_AnimateByLetterOrWordOrAll(cursor.getString(cursor.getColumnIndex("In_AnimateByLetterOrWordOrAll")));
                item.setIn_AnimationDelayFromStart(cursor.getInt(cursor.getColumnIndex("In_AnimationDelayFromStart")));
                item.setIn_AnimationDurationLength(cursor.getInt(cursor.getColumnIndex("In_AnimationDurationLength")));
                item.setIn_AnimationInterferenceBetweenAnimatedElements(cursor.getInt(cursor.getColumnIndex("In_AnimationInterferenceBetweenAnimatedElements")));
                item.setHasEmphisize_AnimationType(cursor.getString(cursor.getColumnIndex("HasEmphisize_AnimationType")));
                item.setEmphisize_AnimationType_ID(cursor.getInt(cursor.getColumnIndex("Emphisize_AnimationType_ID")));
                item.setEmphisize_AnimateByLetterOrWordOrAll(cursor.getString(cursor.getColumnIndex("Emphisize_AnimateByLetterOrWordOrAll")));
                item.setEmphisize_AnimationDelayFromStart(cursor.getInt(cursor.getColumnIndex("Emphisize_AnimationDelayFromStart")));
                item.setEmphisize_AnimationDurationLength(cursor.getInt(cursor.getColumnIndex("Emphisize_AnimationDurationLength")));
                item.setEmphisize_AnimationInterferenceBetweenAnimatedElements(cursor.getInt(cursor.getColumnIndex("Emphisize_AnimationInterferenceBetweenAnimatedElements")));
                item.setHasOut_AnimationType(cursor.getString(cursor.getColumnIndex("HasOut_AnimationType")));
                item.setOut_AnimationType_ID(cursor.getInt(cursor.getColumnIndex("Out_AnimationType_ID")));
                item.setOut_AnimateByLetterOrWordOrAll(cursor.getString(cursor.getColumnIndex("Out_AnimateByLetterOrWordOrAll")));
                item.setOut_AnimationDelayFromStart(cursor.getInt(cursor.getColumnIndex("Out_AnimationDelayFromStart")));
                item.setOut_AnimationDurationLength(cursor.getInt(cursor.getColumnIndex("Out_AnimationDurationLength")));
                item.setOut_AnimationInterferenceBetweenAnimatedElements(cursor.getInt(cursor.getColumnIndex("Out_AnimationInterferenceBetweenAnimatedElements")));
                item.setTextString(cursor.getString(cursor.getColumnIndex("TextString")));
                item.setHasBackgroundImage(cursor.getString(cursor.getColumnIndex("HasBackgroundImage")));
                // Blob columns come back as byte arrays, or null when the column is NULL.
                item.setBackgroundImage(cursor.getBlob(cursor.getColumnIndex("BackgroundImage")));
                item.setProjectId(cursor.getInt(cursor.getColumnIndex("ProjectId")));
                item.setBackgroundImageSrcInChache(cursor.getString(cursor.getColumnIndex("BackgroundImageSrcInChache")));
                item.setBackgroundImageCssFilter_Id(cursor.getInt(cursor.getColumnIndex("BackgroundImageCssFilter_Id")));
                item.setSlideThumbScreenshot(cursor.getBlob(cursor.getColumnIndex("SlideThumbScreenshot")));
                item.setTextMargin_Left(cursor.getInt(cursor.getColumnIndex("TextMargin_Left")));
                item.setTextMargin_Right(cursor.getInt(cursor.getColumnIndex("TextMargin_Right")));
                item.setTextMargin_Top(cursor.getInt(cursor.getColumnIndex("TextMargin_Top")));
                item.setTextMargin_Bottom(cursor.getInt(cursor.getColumnIndex("TextMargin_Bottom")));
                item.setTextLineSpace(cursor.getInt(cursor.getColumnIndex("TextLineSpace")));
                item.setTextRotation(cursor.getInt(cursor.getColumnIndex("TextRotation")));
                item.setIsModified(cursor.getString(cursor.getColumnIndex("IsModified")));
                item.setIsSelected(cursor.getString(cursor.getColumnIndex("IsSelected")));
                item.setIsFree(cursor.getString(cursor.getColumnIndex("IsFree")));
                item.setIsFavorite(cursor.getString(cursor.getColumnIndex("IsFavorite")));
                charactersList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return charactersList;
    }

    /**
     * Unlike countById, the id is passed as a bound selection argument. The caller must pass an ID
     * that exists: with no matching row the cursor stays before the first row and the first read
     * below throws. With duplicate IDs only the first row the cursor returns is mapped.
     */
    public SlideSettings getById(int id) {
        SlideSettings item = new SlideSettings();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("Animated_Text_Slide",
                new String[]{"ID", "Name", "ImageSrc", "ThumbImageSrc", "HtmlSrc", "IsTextStyle_CSSOrColorOrUserColor", "TextColor_ID", "TextColorUserColor", "TextCSS_ID", "FontFace_ID", "IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor", "BackgroundImage_ID", "BackgroundCSS_ID", "BackColor_ID", "BackColorUserColor", "TextSize", "TextAlign", "TextPosition", "TextBold", "TextItalic", "TextTransform", "TextUnderLined", "TextPadding_Left", "TextPadding_Right", "TextPadding_Top", "TextPadding_Bottom", "HasIn_AnimationType", "In_AnimationType_ID", "In_AnimateByLetterOrWordOrAll", "In_AnimationDelayFromStart", "In_AnimationDurationLength", "In_AnimationInterferenceBetweenAnimatedElements", "HasEmphisize_AnimationType", "Emphisize_AnimationType_ID", "Emphisize_AnimateByLetterOrWordOrAll", "Emphisize_AnimationDelayFromStart", "Emphisize_AnimationDurationLength", "Emphisize_AnimationInterferenceBetweenAnimatedElements", "HasOut_AnimationType", "Out_AnimationType_ID", "Out_AnimateByLetterOrWordOrAll", "Out_AnimationDelayFromStart", "Out_AnimationDurationLength", "Out_AnimationInterferenceBetweenAnimatedElements", "TextString", "HasBackgroundImage", "BackgroundImage", "ProjectId", "BackgroundImageSrcInChache", "BackgroundImageCssFilter_Id", "SlideThumbScreenshot", "TextMargin_Left", "TextMargin_Right", "TextMargin_Top", "TextMargin_Bottom", "TextLineSpace", "TextRotation", "IsModified", "IsSelected", "IsFree", "IsFavorite"},
                "ID=?",
                new String[]{String.valueOf(id)}, null, null, null);
        // The boolean from moveToFirst is not checked, so an empty result is only detected when
        // the first getInt fails.
        if (cursor != null) {
            cursor.moveToFirst();
        }
        // The columns are read by name from the explicit projection above, so a column added to
        // the table must also be added to that projection or this lookup returns -1.
        item.setID(cursor.getInt(cursor.getColumnIndex("ID")));
        item.setName(cursor.getString(cursor.getColumnIndex("Name")));
        item.setImageSrc(cursor.getString(cursor.getColumnIndex("ImageSrc")));
        item.setThumbImageSrc(cursor.getString(cursor.getColumnIndex("ThumbImageSrc")));
        item.setHtmlSrc(cursor.getString(cursor.getColumnIndex("HtmlSrc")));
        item.setIsTextStyle_CSSOrColorOrUserColor(cursor.getString(cursor.getColumnIndex("IsTextStyle_CSSOrColorOrUserColor")));
        item.setTextColor_ID(cursor.getInt(cursor.getColumnIndex("TextColor_ID")));
        item.setTextColorUserColor(cursor.getString(cursor.getColumnIndex("TextColorUserColor")));
        item.setTextCSS_ID(cursor.getInt(cursor.getColumnIndex("TextCSS_ID")));
        item.setFontFace_ID(cursor.getInt(cursor.getColumnIndex("FontFace_ID")));
        item.setIsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor(cursor.getString(cursor.getColumnIndex("IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor")));
        item.setBackgroundImage_ID(cursor.getInt(cursor.getColumnIndex("BackgroundImage_ID")));
        item.setBackgroundCSS_ID(cursor.getInt(cursor.getColumnIndex("BackgroundCSS_ID")));
        item.setBackColor_ID(cursor.getInt(cursor.getColumnIndex("BackColor_ID")));
        item.setBackColorUserColor(cursor.getString(cursor.getColumnIndex("BackColorUserColor")));
        item.setTextSize(cursor.getInt(cursor.getColumnIndex("TextSize")));
        item.setTextAlign(cursor.getString(cursor.getColumnIndex("TextAlign")));
        item.setTextPosition(cursor.getString(cursor.getColumnIndex("TextPosition")));
        item.setTextBold(cursor.getString(cursor.getColumnIndex("TextBold")));
        item.setTextItalic(cursor.getString(cursor.getColumnIndex("TextItalic")));
        item.setTextTransform(cursor.getString(cursor.getColumnIndex("TextTransform")));
        item.setTextUnderLined(cursor.getString(cursor.getColumnIndex("TextUnderLined")));
        item.setTextPadding_Left(cursor.getInt(cursor.getColumnIndex("TextPadding_Left")));
        item.setTextPadding_Right(cursor.getInt(cursor.getColumnIndex("TextPadding_Right")));
        item.setTextPadding_Top(cursor.getInt(cursor.getColumnIndex("TextPadding_Top")));
        item.setTextPadding_Bottom(cursor.getInt(cursor.getColumnIndex("TextPadding_Bottom")));
        item.setHasIn_AnimationType(cursor.getString(cursor.getColumnIndex("HasIn_AnimationType")));
        item.setIn_AnimationType_ID(cursor.getInt(cursor.getColumnIndex("In_AnimationType_ID")));
        item.setIn_AnimateByLetterOrWordOrAll(cursor.getString(cursor.getColumnIndex("In_AnimateByLetterOrWordOrAll")));
        item.setIn_AnimationDelayFromStart(cursor.getInt(cursor.getColumnIndex("In_AnimationDelayFromStart")));
        item.setIn_AnimationDurationLength(cursor.getInt(cursor.getColumnIndex("In_AnimationDurationLength")));
        item.setIn_AnimationInterferenceBetweenAnimatedElements(cursor.getInt(cursor.getColumnIndex("In_AnimationInterferenceBetweenAnimatedElements")));
        item.setHasEmphisize_AnimationType(cursor.getString(cursor.getColumnIndex("HasEmphisize_AnimationType")));
        item.setEmphisize_AnimationType_ID(cursor.getInt(cursor.getColumnIndex("Emphisize_AnimationType_ID")));
        item.setEmphisize_AnimateByLetterOrWordOrAll(cursor.getString(cursor.getColumnIndex("Emphisize_AnimateByLetterOrWordOrAll")));
        item.setEmphisize_AnimationDelayFromStart(cursor.getInt(cursor.getColumnIndex("Emphisize_AnimationDelayFromStart")));
        item.setEmphisize_AnimationDurationLength(cursor.getInt(cursor.getColumnIndex("Emphisize_AnimationDurationLength")));
        item.setEmphisize_AnimationInterferenceBetweenAnimatedElements(cursor.getInt(cursor.getColumnIndex("Emphisize_AnimationInterferenceBetweenAnimatedElements")));
        item.setHasOut_AnimationType(cursor.getString(cursor.getColumnIndex("HasOut_AnimationType")));
        item.setOut_AnimationType_ID(cursor.getInt(cursor.getColumnIndex("Out_AnimationType_ID")));
        item.setOut_AnimateByLetterOrWordOrAll(cursor.getString(cursor.getColumnIndex("Out_AnimateByLetterOrWordOrAll")));
        item.setOut_AnimationDelayFromStart(cursor.getInt(cursor.getColumnIndex("Out_AnimationDelayFromStart")));
        item.setOut_AnimationDurationLength(cursor.getInt(cursor.getColumnIndex("Out_AnimationDurationLength")));
        item.setOut_AnimationInterferenceBetweenAnimatedElements(cursor.getInt(cursor.getColumnIndex("Out_AnimationInterferenceBetweenAnimatedElements")));
        item.setTextString(cursor.getString(cursor.getColumnIndex("TextString")));
        item.setHasBackgroundImage(cursor.getString(cursor.getColumnIndex("HasBackgroundImage")));
        item.setBackgroundImage(cursor.getBlob(cursor.getColumnIndex("BackgroundImage")));
        item.setProjectId(cursor.getInt(cursor.getColumnIndex("ProjectId")));
        item.setBackgroundImageSrcInChache(cursor.getString(cursor.getColumnIndex("BackgroundImageSrcInChache")));
        item.setBackgroundImageCssFilter_Id(cursor.getInt(cursor.getColumnIndex("BackgroundImageCssFilter_Id")));
        item.setSlideThumbScreenshot(cursor.getBlob(cursor.getColumnIndex("SlideThumbScreenshot")));
        item.setTextMargin_Left(cursor.getInt(cursor.getColumnIndex("TextMargin_Left")));
        item.setTextMargin_Right(cursor.getInt(cursor.getColumnIndex("TextMargin_Right")));
        item.setTextMargin_Top(cursor.getInt(cursor.getColumnIndex("TextMargin_Top")));
        item.setTextMargin_Bottom(cursor.getInt(cursor.getColumnIndex("TextMargin_Bottom")));
        item.setTextLineSpace(cursor.getInt(cursor.getColumnIndex("TextLineSpace")));
        item.setTextRotation(cursor.getInt(cursor.getColumnIndex("TextRotation")));
        item.setIsModified(cursor.getString(cursor.getColumnIndex("IsModified")));
        item.setIsSelected(cursor.getString(cursor.getColumnIndex("IsSelected")));
        item.setIsFree(cursor.getString(cursor.getColumnIndex("IsFree")));
        item.setIsFavorite(cursor.getString(cursor.getColumnIndex("IsFavorite")));

        // The cursor is closed only on the success path; a read that throws above leaves it to be
        // released by the cursor itself.
        cursor.close();
        return item;
    }

    /**
     * Writes one new row from every field of the item, including its own ID, and returns the
     * SQLite rowid of that row rather than the ID column. For example, inserting an item whose ID
     * is 42 into a table whose largest rowid is 5 stores ID 42 and returns 6. The value stays -1
     * if a step throws before the cursor is read.
     */
    public int insert(SlideSettings item) {
        int iID = -1;

        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // The caller supplies the ID; nothing here checks that it is unused, and the table
            // does not reject a repeat.
            values.put("ID", item.getID());
            values.put("Name", item.getName());
            values.put("ImageSrc", item.getImageSrc());
            values.put("ThumbImageSrc", item.getThumbImageSrc());
            values.put("HtmlSrc", item.getHtmlSrc());
            values.put("IsTextStyle_CSSOrColorOrUserColor", item.getIsTextStyle_CSSOrColorOrUserColor());
            values.put("TextColor_ID", item.getTextColor_ID());
            values.put("TextColorUserColor", item.getTextColorUserColor());
            values.put("TextCSS_ID", item.getTextCSS_ID());
            values.put("FontFace_ID", item.getFontFace_ID());
            values.put("IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor", item.getIsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor());
            values.put("BackgroundImage_ID", item.getBackgroundImage_ID());
            values.put("BackgroundCSS_ID", item.getBackgroundCSS_ID());
            values.put("BackColor_ID", item.getBackColor_ID());
            values.put("BackColorUserColor", item.getBackColorUserColor());
            values.put("TextSize", item.getTextSize());
            values.put("TextAlign", item.getTextAlign());
            values.put("TextPosition", item.getTextPosition());
            values.put("TextBold", item.getTextBold());
            values.put("TextItalic", item.getTextItalic());
            values.put("TextTransform", item.getTextTransform());
            values.put("TextUnderLined", item.getTextUnderLined());
            values.put("TextPadding_Left", item.getTextPadding_Left());
            values.put("TextPadding_Right", item.getTextPadding_Right());
            values.put("TextPadding_Top", item.getTextPadding_Top());
            values.put("TextPadding_Bottom", item.getTextPadding_Bottom());
            values.put("HasIn_AnimationType", item.getHasIn_AnimationType());
            values.put("In_AnimationType_ID", item.getIn_AnimationType_ID());
            values.put("In_AnimateByLetterOrWordOrAll", item.getIn_AnimateByLetterOrWordOrAll());
            values.put("In_AnimationDelayFromStart", item.getIn_AnimationDelayFromStart());
            values.put("In_AnimationDurationLength", item.getIn_AnimationDurationLength());
            values.put("In_AnimationInterferenceBetweenAnimatedElements", item.getIn_AnimationInterferenceBetweenAnimatedElements());
            values.put("HasEmphisize_AnimationType", item.getHasEmphisize_AnimationType());
            values.put("Emphisize_AnimationType_ID", item.getEmphisize_AnimationType_ID());
            values.put("Emphisize_AnimateByLetterOrWordOrAll", item.getEmphisize_AnimateByLetterOrWordOrAll());
            values.put("Emphisize_AnimationDelayFromStart", item.getEmphisize_AnimationDelayFromStart());
            values.put("Emphisize_AnimationDurationLength", item.getEmphisize_AnimationDurationLength());
            values.put("Emphisize_AnimationInterferenceBetweenAnimatedElements", item.getEmphisize_AnimationInterferenceBetweenAnimatedElements());
            values.put("HasOut_AnimationType", item.getHasOut_AnimationType());
            values.put("Out_AnimationType_ID", item.getOut_AnimationType_ID());
            values.put("Out_AnimateByLetterOrWordOrAll", item.getOut_AnimateByLetterOrWordOrAll());
            values.put("Out_AnimationDelayFromStart", item.getOut_AnimationDelayFromStart());
            values.put("Out_AnimationDurationLength", item.getOut_AnimationDurationLength());
            values.put("Out_AnimationInterferenceBetweenAnimatedElements", item.getOut_AnimationInterferenceBetweenAnimatedElements());
            values.put("TextString", item.getTextString());
            values.put("HasBackgroundImage", item.getHasBackgroundImage());
            // A null byte array stores NULL in the blob column, which getAll and getById later
            // read back as null.
            values.put("BackgroundImage", item.getBackgroundImage());
            values.put("ProjectId", item.getProjectId());
            values.put("BackgroundImageSrcInChache", item.getBackgroundImageSrcInChache());
            values.put("BackgroundImageCssFilter_Id", item.getBackgroundImageCssFilter_Id());
            values.put("SlideThumbScreenshot", item.getSlideThumbScreenshot());
            values.put("TextMargin_Left", item.getTextMargin_Left());
            values.put("TextMargin_Right", item.getTextMargin_Right());
            values.put("TextMargin_Top", item.getTextMargin_Top());
            values.put("TextMargin_Bottom", item.getTextMargin_Bottom());
            values.put("TextLineSpace", item.getTextLineSpace());
            values.put("TextRotation", item.getTextRotation());
            values.put("IsModified", item.getIsModified());
            values.put("IsSelected", item.getIsSelected());
            values.put("IsFree", item.getIsFree());
            values.put("IsFavorite", item.getIsFavorite());

            // The rowid returned by db.insert is not kept; the new row's id is read through
            // last_insert_rowid in the next query instead.
            db.insert("Animated_Text_Slide", null, values);
            SQLiteDatabase db2 = dbHelper.getReadableDatabase();
            // last_insert_rowid is tracked per database connection, and selecting it FROM the
            // table yields the same value on one row per table row, so after a successful insert
            // at least one row exists and the first row holds the new rowid.
            String sql2 = "select last_insert_rowid() as id from Animated_Text_Slide\n";
            Cursor cursor = db2.rawQuery(sql2, null);
            if (cursor != null) {
                cursor.moveToFirst();
            }

            db2.close();
            iID = cursor.getInt(0);
            cursor.close();
        } catch (Exception ex) {
            // Any exception thrown inside the try is caught here, so a failed insert is reported
            // only through the log and the -1 return value, not to the caller.
            Log.e(null, ex.getMessage().toString());
        }

        return iID;
    }

    /**
     * Overwrites every column of each row whose ID equals the item's ID with the item's current
     * values and returns how many rows changed. The result is 0 when no row matches or an
     * exception is caught, and above 1 when the ID is duplicated. Because every column is written,
     * the item must be fully loaded, for example from getById: a field left at its default
     * replaces the stored value, and a null screenshot array stores NULL.
     */
    public int updateSlide(SlideSettings item) {
        int upres = 0;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // ID is rewritten with the same value it is matched on, so this put leaves the key of
            // the matched rows unchanged.
            values.put("ID", item.getID());
            values.put("Name", item.getName());
            values.put("ImageSrc", item.getImageSrc());
            values.put("ThumbImageSrc", item.getThumbImageSrc());
            values.put("HtmlSrc", item.getHtmlSrc());
            values.put("IsTextStyle_CSSOrColorOrUserColor", item.getIsTextStyle_CSSOrColorOrUserColor());
            values.put("TextColor_ID", item.getTextColor_ID());
            values.put("TextColorUserColor", item.getTextColorUserColor());
            values.put("TextCSS_ID", item.getTextCSS_ID());
            values.put("FontFace_ID", item.getFontFace_ID());
            values.put("IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor", item.getIsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor());
            values.put("BackgroundImage_ID", item.getBackgroundImage_ID());
            values.put("BackgroundCSS_ID", item.getBackgroundCSS_ID());
            values.put("BackColor_ID", item.getBackColor_ID());
            values.put("BackColorUserColor", item.getBackColorUserColor());
            values.put("TextSize", item.getTextSize());
            values.put("TextAlign", item.getTextAlign());
            values.put("TextPosition", item.getTextPosition());
            values.put("TextBold", item.getTextBold());
            values.put("TextItalic", item.getTextItalic());
            values.put("TextTransform", item.getTextTransform());
            values.put("TextUnderLined", item.getTextUnderLined());
            values.put("TextPadding_Left", item.getTextPadding_Left());
            values.put("TextPadding_Right", item.getTextPadding_Right());
            values.put("TextPadding_Top", item.getTextPadding_Top());
            values.put("TextPadding_Bottom", item.getTextPadding_Bottom());
            values.put("HasIn_AnimationType", item.getHasIn_AnimationType());
            values.put("In_AnimationType_ID", item.getIn_AnimationType_ID());
            values.put("In_AnimateByLetterOrWordOrAll", item.getIn_AnimateByLetterOrWordOrAll());
            values.put("In_AnimationDelayFromStart", item.getIn_AnimationDelayFromStart());
            values.put("In_AnimationDurationLength", item.getIn_AnimationDurationLength());
            values.put("In_AnimationInterferenceBetweenAnimatedElements", item.getIn_AnimationInterferenceBetweenAnimatedElements());
            values.put("HasEmphisize_AnimationType", item.getHasEmphisize_AnimationType());
            values.put("Emphisize_AnimationType_ID", item.getEmphisize_AnimationType_ID());
            values.put("Emphisize_AnimateByLetterOrWordOrAll", item.getEmphisize_AnimateByLetterOrWordOrAll());
            values.put("Emphisize_AnimationDelayFromStart", item.getEmphisize_AnimationDelayFromStart());
            values.put("Emphisize_AnimationDurationLength", item.getEmphisize_AnimationDurationLength());
            values.put("Emphisize_AnimationInterferenceBetweenAnimatedElements", item.getEmphisize_AnimationInterferenceBetweenAnimatedElements());
            values.put("HasOut_AnimationType", item.getHasOut_AnimationType());
            values.put("Out_AnimationType_ID", item.getOut_AnimationType_ID());
            values.put("Out_AnimateByLetterOrWordOrAll", item.getOut_AnimateByLetterOrWordOrAll());
            values.put("Out_AnimationDelayFromStart", item.getOut_AnimationDelayFromStart());
            values.put("Out_AnimationDurationLength", item.getOut_AnimationDurationLength());
            values.put("Out_AnimationInterferenceBetweenAnimatedElements", item.getOut_AnimationInterferenceBetweenAnimatedElements());
            values.put("TextString", item.getTextString());
            values.put("HasBackgroundImage", item.getHasBackgroundImage());
            values.put("BackgroundImage", item.getBackgroundImage());
            values.put("ProjectId", item.getProjectId());
            values.put("BackgroundImageSrcInChache", item.getBackgroundImageSrcInChache());
            values.put("BackgroundImageCssFilter_Id", item.getBackgroundImageCssFilter_Id());
            values.put("SlideThumbScreenshot", item.getSlideThumbScreenshot());
            values.put("TextMargin_Left", item.getTextMargin_Left());
            values.put("TextMargin_Right", item.getTextMargin_Right());
            values.put("TextMargin_Top", item.getTextMargin_Top());
            values.put("TextMargin_Bottom", item.getTextMargin_Bottom());
            values.put("TextLineSpace", item.getTextLineSpace());
            values.put("TextRotation", item.getTextRotation());
            values.put("IsModified", item.getIsModified());
            values.put("IsSelected", item.getIsSelected());
            values.put("IsFree", item.getIsFree());
            values.put("IsFavorite", item.getIsFavorite());

            // The WHERE uses a bound argument, so the ID is matched numerically through the
            // column's INTEGER affinity.
            upres = db.update("Animated_Text_Slide", values, "ID=?",
                    new String[]{String.valueOf(item.getID())});
        } catch (Exception e) {
            // The exception message is logged under an empty tag, and upres stays 0, which the
            // caller cannot tell apart from a row that was not found.
            Log.e("", e.getMessage());
        }
        return upres;
    }

    /**
     * Marks one slide as selected by first clearing the flag on all rows and then setting it on
     * rows with the given ID; the order matters, since the reverse would leave every row 'False'.
     * With rows 1, 2 and 3 and row 2 selected, selectById(3) leaves 1 and 2 'False' and 3 'True'.
     * An ID with no row leaves every row 'False'.
     */
    public void selectById(int id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "Update " + "Animated_Text_Slide" + " set " + "IsSelected" + "=" + "'False'";
        db.execSQL(sql);
        // As in countById, the id is concatenated as a quoted literal and compared numerically
        // through the column's INTEGER affinity.
        sql = "Update " + "Animated_Text_Slide" + " set " + "IsSelected" + "=" + "'True'" + " where " + "ID" + "=" + "'" + id + "'";
        db.execSQL(sql);
    }

    /**
     * Sets the background style on every row, because the statement has no WHERE clause. Each call
     * marks the rows modified, sets HasBackgroundImage to 'False' and stores BackgroundName as
     * given, then writes one more column chosen by the name. Note that the COLOR case stores the
     * ID parameter in BackColor_ID. BackgroundName must not be null, since it is upper-cased
     * before the switch.
     */
    public void updateBackground(String BackgroundName, int ID, int CssFilter_Id, int BackgroundImageId, String BackColorUserColor) {
        // text values are bound as arguments instead of being written into the statement
        List<Object> args = new ArrayList<>();
        String sql = "Update " + "Animated_Text_Slide" + " set ";
        sql = sql + "IsModified" + "=" + "'True' ";
        sql = sql + ", ";
        sql = sql + "HasBackgroundImage" + "=" + "'False' ";
        sql = sql + ", ";
        sql = sql + "IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor" + "=" + "? ";
        // The style name is bound as the first argument; the list order has to match the order of
        // the ? placeholders in the statement.
        args.add(BackgroundName);
        // Locale.ROOT makes the comparison independent of the device language, so "css", "Css" and
        // "CSS" all take the CSS branch, while the stored style keeps the caller's original
        // spelling. A call with ("css", 0, 4, 0, null) produces a SET clause ending in ",
        // BackgroundCSS_ID=4" with the arguments ["css"].
        switch (BackgroundName.toUpperCase(Locale.ROOT)) {
            case "IMAGE":
                sql = sql + " , ";
                // The integer parameters are concatenated straight into the SQL; only the two text
                // values go through bound arguments.
                sql = sql + "BackgroundImage_ID" + "=" + BackgroundImageId;
                break;
            case "CSS":
                sql = sql + " , ";
                sql = sql + "BackgroundCSS_ID" + "=" + CssFilter_Id;
                break;
            case "COLOR":
                sql = sql + " , ";
                sql = sql + "BackColor_ID" + "=" + ID;
                Log.e("BG_IsBackgroundSty", BackgroundName.toUpperCase() + "" + ID);
                break;
            // TRANSPARENT and any unrecognised name add no column, so only the three common
            // assignments run.
            case "TRANSPARENT":
                break;
            case "USERDEFINED":
                sql = sql + " , ";
                sql = sql + "BackColorUserColor" + "=" + "?";
                // This is the second placeholder in the statement, so the user colour string is
                // added after the style name. A null colour binds as NULL.
                args.add(BackColorUserColor);
                break;
            default:
                break;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // execSQL requires the number of bind arguments to equal the number of ? marks, which is
        // one for most names and two for USERDEFINED.
        db.execSQL(sql, args.toArray());
    }

    /**
     * Zeroes the four text margins and sets IsModified to 'True' on every row, since no WHERE
     * clause limits the update; padding, line spacing and rotation are left as they are.
     */
    public void resetMargins() {
        String sql = "Update " + "Animated_Text_Slide" + " set ";
        sql = sql + "IsModified" + "=" + "'True'";
        sql = sql + " , ";
        sql = sql + "TextMargin_Top" + "=" + 0;
        sql = sql + "  , ";
        sql = sql + "TextMargin_Bottom" + "=" + 0;
        sql = sql + "  , ";
        sql = sql + "TextMargin_Left" + "=" + 0;
        sql = sql + "  , ";
        sql = sql + "TextMargin_Right" + "=" + 0;
        sql = sql + " ";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL(sql);
    }


    /**
     * Sets HasBackgroundImage to 'False' on every row. The BackgroundImage blob and the IsModified
     * flag are left unchanged, so the image bytes remain stored after this call.
     */
    public void clearBackgroundImages() {
        String sql = "Update " + "Animated_Text_Slide" + " set ";
        sql = sql + "HasBackgroundImage" + "=" + "'False'";

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL(sql);

    }
}
