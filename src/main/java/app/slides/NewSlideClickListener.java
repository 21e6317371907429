/*
 * Creates a new slide from the add-slide dialog. It makes sure the slide table exists, builds a
 * slide with default settings and the next free ID, copies the current slide's background onto it,
 * and stores it. The database, the activity's slide ID list, the player, the adapter and the
 * recycler view are then updated in that order, and only after that is the dialog closed. A
 * one-shot AutoScrollTask then scrolls the strip toward the new entry.
 */
package app.slides;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.animatedtext.SlideSettings;
import app.media.MediaUtils;
import app.video.DatabaseHelper;
import com.oq.AnimatedText.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public final class NewSlideClickListener implements View.OnClickListener {

    public final SlideListController presenter;

    public NewSlideClickListener(SlideListController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        Context context = presenter.activity;
        List<SlideSettings> all_slidesList = new ArrayList<>();
        // CREATE TABLE IF NOT EXISTS leaves an existing table and its rows untouched, so it only
        // takes effect on a database that lacks the table. Running it first gives getMaxId and
        // insert a table to work on. Its columns line up with the SlideSettings setters called
        // below.
        SQLiteDatabase createDB_table = DatabaseHelper.getInstance(context).getWritableDatabase();
        // @formatter:off
        String create_insertDB = "Create  Table IF NOT EXISTS Animated_Text_Slide("
                + "ID INTEGER  NOT NULL   ,"
                + "Name TEXT ,"
                + "ImageSrc TEXT ,"
                + "ThumbImageSrc TEXT ,"
                + "HtmlSrc TEXT ,"
                + "IsTextStyle_CSSOrColorOrUserColor TEXT ,"
                + "TextColor_ID INTEGER ,"
                + "TextColorUserColor TEXT ,"
                + "TextCSS_ID INTEGER ,"
                + "FontFace_ID INTEGER ,"
                + "IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor TEXT ,"
                + "BackgroundImage_ID INTEGER ,"
                + "BackgroundCSS_ID INTEGER ,"
                + "BackColor_ID INTEGER ,"
                + "BackColorUserColor TEXT ,"
                + "TextSize INTEGER ,"
                + "TextAlign TEXT ,"
                + "TextPosition TEXT ,"
                + "TextBold TEXT ,"
                + "TextItalic TEXT ,"
                + "TextTransform TEXT ,"
                + "TextUnderLined TEXT ,"
                + "TextPadding_Left INTEGER ,"
                + "TextPadding_Right INTEGER ,"
                + "TextPadding_Top INTEGER ,"
                + "TextPadding_Bottom INTEGER ,"
                + "HasIn_AnimationType TEXT ,"
                + "In_AnimationType_ID INTEGER ,"
                + "In_AnimateByLetterOrWordOrAll TEXT ,"
                + "In_AnimationDelayFromStart INTEGER ,"
                + "In_AnimationDurationLength INTEGER ,"
                + "In_AnimationInterferenceBetweenAnimatedElements INTEGER ,"
                + "HasEmphisize_AnimationType TEXT ,"
                + "Emphisize_AnimationType_ID INTEGER ,"
                + "Emphisize_AnimateByLetterOrWordOrAll TEXT ,"
                + "Emphisize_AnimationDelayFromStart INTEGER ,"
                + "Emphisize_AnimationDurationLength INTEGER ,"
                + "Emphisize_AnimationInterferenceBetweenAnimatedElements INTEGER ,"
                + "HasOut_AnimationType TEXT ,"
                + "Out_AnimationType_ID INTEGER ,"
                + "Out_AnimateByLetterOrWordOrAll TEXT ,"
                + "Out_AnimationDelayFromStart INTEGER ,"
                + "Out_AnimationDurationLength INTEGER ,"
                + "Out_AnimationInterferenceBetweenAnimatedElements INTEGER ,"
                + "TextString TEXT ,"
                + "HasBackgroundImage TEXT ,"
                + "BackgroundImage BLOB ,"
                + "ProjectId INTEGER ,"
                + "BackgroundImageSrcInChache TEXT ,"
                + "BackgroundImageCssFilter_Id INTEGER ,"
                + "SlideThumbScreenshot BLOB ,"
                + "TextMargin_Left INTEGER ,"
                + "TextMargin_Right INTEGER ,"
                + "TextMargin_Top INTEGER ,"
                + "TextMargin_Bottom INTEGER ,"
                + "TextLineSpace INTEGER ,"
                + "TextRotation INTEGER ,"
                + "IsModified TEXT ,"
                + "IsSelected TEXT ,"
                + "IsFree TEXT ,"
                + "IsFavorite TEXT "
                + ")";
        // @formatter:on
        createDB_table.execSQL(create_insertDB);
        // The new ID is one above the largest stored ID: a maximum of 4 gives ID 5 and the name
        // "Name 5".
        int idObj = presenter.activity.slideDatabase.getMaxId() + 1;
        SlideSettings slide = new SlideSettings();
        slide.setID(idObj);
        slide.setName("Name " + idObj);
        slide.setImageSrc("Animated_Text_Images/test_image.gif");
        slide.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        slide.setHtmlSrc("HtmlSrc");
        slide.setIsTextStyle_CSSOrColorOrUserColor("CSS");
        slide.setTextColor_ID(1);
        slide.setTextColorUserColor("456fff");
        slide.setTextCSS_ID(32);
        // The localized placeholder text decides font and size. If isMostlyArabicText returns
        // true, the slide gets font 110 at size 18; otherwise it gets font 7 at size 14.
        boolean b = MediaUtils.isMostlyArabicText(context.getString(R.string.DataInsertUser_Your_text_is_here));
        slide.setFontFace_ID(b ? 110 : 7);
        slide.setIsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor("COLOR");
        slide.setBackgroundImage_ID(1);
        slide.setBackgroundCSS_ID(1);
        slide.setBackColor_ID(2);
        slide.setBackColorUserColor("555fff");
        slide.setTextSize(b ? 18 : 14);
        slide.setTextAlign("Center");
        slide.setTextPosition("LeftTop");
        slide.setTextBold("Bold");
        slide.setTextItalic("normal");
        slide.setTextTransform("normal");
        slide.setTextUnderLined("none");
        slide.setTextPadding_Left(1);
        slide.setTextPadding_Right(1);
        slide.setTextPadding_Top(1);
        slide.setTextPadding_Bottom(1);
        // Default timings: the in-animation starts after 1000 and runs 2000, and the out-animation
        // starts after 1000 and runs 5000. AnimationTimePanel.refreshValues would show these four
        // numbers for a new slide.
        slide.setHasIn_AnimationType("True");
        slide.setIn_AnimationType_ID(61);
        slide.setIn_AnimateByLetterOrWordOrAll("Letter");
        slide.setIn_AnimationDelayFromStart(1000);
        slide.setIn_AnimationDurationLength(2000);
        slide.setIn_AnimationInterferenceBetweenAnimatedElements(1);
        slide.setHasEmphisize_AnimationType("True");
        slide.setEmphisize_AnimationType_ID(3);
        slide.setEmphisize_AnimateByLetterOrWordOrAll("Letter");
        slide.setEmphisize_AnimationDelayFromStart(1);
        slide.setEmphisize_AnimationDurationLength(1);
        slide.setEmphisize_AnimationInterferenceBetweenAnimatedElements(1);
        slide.setHasOut_AnimationType("True");
        slide.setOut_AnimationType_ID(3017);
        slide.setOut_AnimateByLetterOrWordOrAll("Letter");
        slide.setOut_AnimationDelayFromStart(1000);
        slide.setOut_AnimationDurationLength(5000);
        slide.setOut_AnimationInterferenceBetweenAnimatedElements(1);
        slide.setTextString(context.getString(R.string.SlidDataInsertUser_Your_text_is_here_1));
        slide.setHasBackgroundImage("False");
        slide.setBackgroundImage(null);
        slide.setProjectId(1);
        slide.setBackgroundImageSrcInChache("null");
        slide.setBackgroundImageCssFilter_Id(0);
        slide.setSlideThumbScreenshot(null);
        slide.setTextMargin_Left(0);
        slide.setTextMargin_Right(0);
        slide.setTextMargin_Top(0);
        slide.setTextMargin_Bottom(0);
        slide.setTextLineSpace(0);
        slide.setTextRotation(0);
        slide.setIsModified("False");
        slide.setIsSelected("True");
        slide.setIsFree("True");
        slide.setIsFavorite("True");
        slide.setID(idObj);
        // region copy exist style
        slide.setHasBackgroundImage(presenter.activity.slide.getHasBackgroundImage());
        slide.setIsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor(presenter.activity.slide.getIsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor());
        slide.setBackgroundImage_ID(presenter.activity.slide.getBackgroundImage_ID());
        slide.setBackColor_ID(presenter.activity.slide.getBackColor_ID());
        slide.setBackColorUserColor(presenter.activity.slide.getBackColorUserColor());
        // endregion
        presenter.activity.slideDatabase.insert(slide);
        presenter.activity.slideDatabase.selectById(slide.getID());
        presenter.activity.slides = (ArrayList) presenter.activity.slideDatabase.getIds();
        presenter.activity.slidePlayer.showSlide(slide, false);
        presenter.slideAdapter.addSlide(slide);
        // A span count equal to the slide count puts every slide in one grid row; five slides give
        // five spans. The layout manager is rebuilt each time so the count includes the slide just
        // added.
        presenter.slideRecyclerView.setLayoutManager(new GridLayoutManager(presenter.activity, presenter.slideAdapter.getSlideCount()));
        // The 200 ms delay gives the recycler time to lay out the added item before the scroll.
        // The 500 ms period never repeats, because the task cancels itself after its first run.
        new Timer().schedule(new AutoScrollTask(presenter), 200L, 500L);
        // The dialog closes only after all the updates above have run.
        presenter.slideDialog.cancel();
    }
}
