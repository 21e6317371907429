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

/**
 * Handles the add-slide button: creates a slide with default settings, copies the current slide's
 * background onto it, saves and selects it, then shows it and scrolls the strip to it.
 */
public final class NewSlideClickListener implements View.OnClickListener {

    public final SlideListController presenter;

    public NewSlideClickListener(SlideListController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        Context context = presenter.activity;
        List<SlideSettings> all_slidesList = new ArrayList<>();
        // The table is created only if it does not exist, so running this on every click is
        // harmless and guarantees the insert below has a table to write to.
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
        // The new id is one past the highest stored id, e.g. a last id of 4 gives id 5 and the
        // name "Name 5".
        int idObj = presenter.activity.slideDatabase.getMaxId() + 1;
        SlideSettings slide = new SlideSettings();
        slide.setId(idObj);
        slide.setName("Name " + idObj);
        slide.setImgSrc("Animated_Text_Images/test_image.gif");
        slide.setTmbImgSrc("Animated_Text_Images/test_image.gif");
        slide.setHtmlSrc("HtmlSrc");
        slide.setHasTxtStyle_CSSOrColor("CSS");
        slide.setTxtColor_Id(1);
        slide.setTxtColorUserColor("456fff");
        slide.setTxtCSS_Id(32);
        // The font and text size follow the default placeholder text: mostly Arabic text gets font
        // 110 at size 18, anything else font 7 at size 14.
        boolean b = MediaUtils.isMostlyArabicText(context.getString(R.string.DataInsertUser_Your_text_is_here));
        slide.setFontFace_Id(b ? 110 : 7);
        slide.setBackgroundStyle("COLOR");
        slide.setBackgorundImg_Id(1);
        slide.setBackgroundCss_Id(1);
        slide.setBackgorundColor_Id(2);
        slide.setBackgorundColorUserColor("555fff");
        slide.setTextSize(b ? 18 : 14);
        slide.setTextAlign("Center");
        slide.setTextPosition("LeftTop");
        slide.setTextBold("Bold");
        slide.setTextItalic("normal");
        slide.setTextTransform("normal");
        slide.setTextUnderlined("none");
        slide.setTextPaddingLeft(1);
        slide.setTextPaddingRight(1);
        slide.setTextPaddingTop(1);
        slide.setTextPaddingBottom(1);
        slide.setIn_Is_Has("True");
        slide.setIn_AnimationType_ID(61);
        slide.setIn_AnimateBy("Letter");
        slide.setIn_AnimationDelayFromStart(1000);
        slide.setIn_AnimationDurationLength(2000);
        slide.setIn_AnimationInterferenceBetweenAnimatedElements(1);
        slide.setEmphasize_Is_Has("True");
        slide.setEmphasize_AnimationType_ID(3);
        slide.setEmphasize_AnimateBy("Letter");
        slide.setEmphasize_AnimationDelayFromStart(1);
        slide.setEmphasize_AnimationDurationLength(1);
        slide.setEmphasize_AnimationInterferenceBetweenAnimatedElements(1);
        slide.setOut_Is_Has("True");
        slide.setOut_AnimationType_ID(3017);
        slide.setOut_AnimateBy("Letter");
        slide.setOut_AnimationDelayFromStart(1000);
        slide.setOut_AnimationDurationLength(5000);
        slide.setOut_AnimationInterferenceBetweenAnimatedElements(1);
        slide.setTxt(context.getString(R.string.SlidDataInsertUser_Your_text_is_here_1));
        slide.setHas_Image("False");
        slide.setImage(null);
        slide.setProjectId(1);
        slide.setImgUrl("null");
        slide.setimgFilterId(0);
        slide.setSlideScreenshot(null);
        slide.setTextMarginLeft(0);
        slide.setTextMarginRight(0);
        slide.setTextMarginTop(0);
        slide.setTextMarginBottom(0);
        slide.setTextLineSpace(0);
        slide.setTextRotation(0);
        slide.setIsModified("False");
        slide.setIsSelected("True");
        slide.setIsFree("True");
        slide.setIs_IsFavorite("True");
        slide.setId(idObj);
        // region copy exist style
        slide.setHas_Image(presenter.activity.slide.getHas_Image());
        slide.setBackgroundStyle(presenter.activity.slide.getBackgroundStyle());
        slide.setBackgorundImg_Id(presenter.activity.slide.getBackgorundImg_Id());
        slide.setBackgorundColor_Id(presenter.activity.slide.getBackgorundColor_Id());
        slide.setBackgorundColorUserColor(presenter.activity.slide.getBackgorundColorUserColor());
        // endregion
        presenter.activity.slideDatabase.insert(slide);
        // The slide is inserted before it is selected, and the list is reloaded afterwards so
        // activity.slides includes it. The cast requires getAllSlides to return an ArrayList.
        presenter.activity.slideDatabase.selectById(slide.getId());
        presenter.activity.slides = (ArrayList) presenter.activity.slideDatabase.getIds();
        presenter.activity.slidePlayer.showSlide(slide, false);
        presenter.slideAdapter.addSlide(slide);
        // The span count equals the slide count, so all slides stay in a single row that widens
        // with each new slide.
        presenter.slideRecyclerView.setLayoutManager(new GridLayoutManager(presenter.activity, presenter.slideAdapter.getSlideCount()));
        // The task scrolls once after 200 ms and then cancels itself, so the 500 ms period never
        // repeats.
        new Timer().schedule(new AutoScrollTask(presenter), 200L, 500L);
        presenter.slideDialog.cancel();
    }
}
