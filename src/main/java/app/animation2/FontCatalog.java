/*
 * Seeds a fixed set of 82 font-face rows and offers a result callback. populateFonts builds each
 * row in the shared field current, sets its id, name, label, image path and language, and calls
 * save(). It then hands the list in fonts and that row to FontItemFactory.create, whose return
 * value is configured as the next row, and the last row is appended to fonts directly. The Context
 * constructor prepares the state this needs: an empty ArrayList in fonts and a FontDatabase in
 * database. The three-argument constructor fills the same Object fields with a parent task,
 * scheduler and listener instead, and onResult casts whatever it receives to TaskResult.
 */
package app.animation2;

import android.content.Context;

import util.FontItemFactory;
import fonts.FontDatabase;
import app.fonts.FontFaceRow;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ResultCallback through onResult at the bottom. The three public fields are typed
 * Object so either constructor can fill them with its own kinds of values, and populateFonts casts
 * them back on every use, so their runtime types decide whether that method can run.
 */
public final class FontCatalog implements ResultCallback
{
	/**
	 * Row being configured in populateFonts. It is replaced on each step by the object
	 * FontItemFactory.create returns, so once the method ends it refers to the row with id 510.
	 * The three-argument constructor stores a ParentTask here instead, and the first statement of
	 * populateFonts overwrites it.
	 */
	public Object current;
	/**
	 * Holds a FontDatabase after the Context constructor and a TaskScheduler after the
	 * three-argument one, so any caller reading it must cast according to which constructor built
	 * the object.
	 */
	public Object database;
	/**
	 * List passed to every FontItemFactory.create call, and the list the final row is appended to.
	 * populateFonts casts it to List<FontFaceRow>, so it must hold a List by then or the first
	 * cast throws ClassCastException. After the three-argument constructor it holds the
	 * TaskListener instead.
	 */
	public Object fonts;
	
	// Builds the built-in font list; ids are grouped by script (En, Ar, Tamil, Devanagari, Korean).
	public final void populateFonts() {
        // The first row is a fresh FontFaceRow rather than one from the factory, because there is
        // no previous row to pass yet. Every block keeps the same order: id, name, label, image
        // path, language, then save(), so each row has all five fields set before it is saved.
        // Name and label are the same string on every row. The path is "FontFace_Images/" plus the
        // name plus ".png" with spaces kept, so for id 1 it is "FontFace_Images/Architects
        // Daughter.png".
        current = new FontFaceRow();
        ((FontFaceRow)current).setId(1);
        ((FontFaceRow)current).setName("Architects Daughter");
        ((FontFaceRow)current).setLabel("Architects Daughter");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Architects Daughter.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // Passes the list and the row just saved to the factory, and the result becomes the new
        // current row. The cast to FontFaceRow throws ClassCastException if the factory returns
        // any other type. From here on, the fields set for id 2 land on whatever object create
        // returned, not on the row saved above.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(2);
        ((FontFaceRow)current).setName("Bungee Inline");
        ((FontFaceRow)current).setLabel("Bungee Inline");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Bungee Inline.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // Id 3. English ids run consecutively from 1 to 26, so a font appended at the end of this
        // group takes 27, which still sits well below the Arabic range that starts at 101.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(3);
        ((FontFaceRow)current).setName("Orbitron");
        ((FontFaceRow)current).setLabel("Orbitron");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Orbitron.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // Id 4. Every create call receives the same fonts reference. There are 81 such calls in
        // this method, one before each row after the first.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(4);
        ((FontFaceRow)current).setName("Audiowide");
        ((FontFaceRow)current).setLabel("Audiowide");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Audiowide.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // Id 5. save() runs before the next create call, so each row is saved while it is still
        // current. If save() were moved below the create line, it would act on the newly returned
        // object instead of this one.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(5);
        ((FontFaceRow)current).setName("Chewy");
        ((FontFaceRow)current).setLabel("Chewy");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Chewy.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // Id 6. Each row repeats its name in three setters. Changing only one of them would break
        // the agreement between name, label and image path that every row in this method keeps.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(6);
        ((FontFaceRow)current).setName("Luckiest Guy");
        ((FontFaceRow)current).setLabel("Luckiest Guy");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Luckiest Guy.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // Id 7. Ids are set by hand on each row, so a copied block needs a new number. Nothing in
        // this method checks that ids stay unique.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(7);
        ((FontFaceRow)current).setName("Righteous");
        ((FontFaceRow)current).setLabel("Righteous");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Righteous.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // Id 8. The language is a literal string repeated on each row rather than a shared
        // constant, so a different spelling in one block would give that row a language value
        // unlike its neighbours.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(8);
        ((FontFaceRow)current).setName("Oleo Script");
        ((FontFaceRow)current).setLabel("Oleo Script");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Oleo Script.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(9);
        ((FontFaceRow)current).setName("Playball");
        ((FontFaceRow)current).setLabel("Playball");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Playball.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // Id 10. Ids are fixed numbers set here and are not derived from a row's position in this
        // method. A block inserted mid-group therefore needs its own free number, and the rows
        // after it keep their ids.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(10);
        ((FontFaceRow)current).setName("Oswald");
        ((FontFaceRow)current).setLabel("Oswald");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Oswald.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(11);
        ((FontFaceRow)current).setName("Sacramento");
        ((FontFaceRow)current).setLabel("Sacramento");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Sacramento.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(12);
        ((FontFaceRow)current).setName("Wendy One");
        ((FontFaceRow)current).setLabel("Wendy One");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Wendy One.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // Id 13. The cast to FontFaceRow on each setter is needed because current is declared
        // Object; without it these calls would not compile.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(13);
        ((FontFaceRow)current).setName("Gloria Hallelujah");
        ((FontFaceRow)current).setLabel("Gloria Hallelujah");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Gloria Hallelujah.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(14);
        ((FontFaceRow)current).setName("Yellowtail");
        ((FontFaceRow)current).setLabel("Yellowtail");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Yellowtail.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(15);
        ((FontFaceRow)current).setName("Monoton");
        ((FontFaceRow)current).setLabel("Monoton");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Monoton.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // Id 16. There is no try block here, so an exception from save() or create() stops the
        // method at that row. The rows before it have already been passed to save(), and current
        // points at the row that failed.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(16);
        ((FontFaceRow)current).setName("Tangerine");
        ((FontFaceRow)current).setLabel("Tangerine");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Tangerine.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(17);
        ((FontFaceRow)current).setName("Days One");
        ((FontFaceRow)current).setLabel("Days One");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Days One.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(18);
        ((FontFaceRow)current).setName("Anton");
        ((FontFaceRow)current).setLabel("Anton");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Anton.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // Id 19. From here the English names switch to lowercase and underscore forms. The image
        // path copies the name exactly, including case and underscores.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(19);
        ((FontFaceRow)current).setName("alata");
        ((FontFaceRow)current).setLabel("alata");
        ((FontFaceRow)current).setImagePath("FontFace_Images/alata.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(20);
        ((FontFaceRow)current).setName("baskervville");
        ((FontFaceRow)current).setLabel("baskervville");
        ((FontFaceRow)current).setImagePath("FontFace_Images/baskervville.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // Id 21. The name "bebas_neue" becomes "FontFace_Images/bebas_neue.png", so renaming a row
        // means its image file name must change to match.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(21);
        ((FontFaceRow)current).setName("bebas_neue");
        ((FontFaceRow)current).setLabel("bebas_neue");
        ((FontFaceRow)current).setImagePath("FontFace_Images/bebas_neue.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(22);
        ((FontFaceRow)current).setName("calistoga");
        ((FontFaceRow)current).setLabel("calistoga");
        ((FontFaceRow)current).setImagePath("FontFace_Images/calistoga.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(23);
        ((FontFaceRow)current).setName("charm");
        ((FontFaceRow)current).setLabel("charm");
        ((FontFaceRow)current).setImagePath("FontFace_Images/charm.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(24);
        ((FontFaceRow)current).setName("girassol");
        ((FontFaceRow)current).setLabel("girassol");
        ((FontFaceRow)current).setImagePath("FontFace_Images/girassol.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(25);
        ((FontFaceRow)current).setName("lexend_deca");
        ((FontFaceRow)current).setLabel("lexend_deca");
        ((FontFaceRow)current).setImagePath("FontFace_Images/lexend_deca.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // Id 26 is the last English row. The next block starts the Arabic group at 101, so ids 27
        // to 100 are not assigned.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(26);
        ((FontFaceRow)current).setName("odibee_sans");
        ((FontFaceRow)current).setLabel("odibee_sans");
        ((FontFaceRow)current).setImagePath("FontFace_Images/odibee_sans.png");
        ((FontFaceRow)current).setLanguage("En");
        ((FontFaceRow)current).save();
        // First Arabic row, id 101, with language "Ar". Each group starts at a hundreds boundary
        // plus one: 1, 101, 201, 301 and, for Korean, 501.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(101);
        ((FontFaceRow)current).setName("El Messiri");
        ((FontFaceRow)current).setLabel("El Messiri");
        ((FontFaceRow)current).setImagePath("FontFace_Images/El Messiri.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        // Id 102. The Arabic names mix spaced forms like this one with underscore forms from id
        // 118 on, and the image path keeps either form as written.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(102);
        ((FontFaceRow)current).setName("Reem Kufi");
        ((FontFaceRow)current).setLabel("Reem Kufi");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Reem Kufi.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(103);
        ((FontFaceRow)current).setName("Tajawal");
        ((FontFaceRow)current).setLabel("Tajawal");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Tajawal.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(104);
        ((FontFaceRow)current).setName("Lemonada");
        ((FontFaceRow)current).setLabel("Lemonada");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Lemonada.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(105);
        ((FontFaceRow)current).setName("Baloo Bhaijaan");
        ((FontFaceRow)current).setLabel("Baloo Bhaijaan");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Baloo Bhaijaan.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        // Id 106, the sixth Arabic row. Arabic ids count up by one from 101, so the Nth Arabic row
        // has id 100 + N; for example, row 25 is 125.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(106);
        ((FontFaceRow)current).setName("Cairo");
        ((FontFaceRow)current).setLabel("Cairo");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Cairo.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(107);
        ((FontFaceRow)current).setName("Markazi Text");
        ((FontFaceRow)current).setLabel("Markazi Text");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Markazi Text.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(108);
        ((FontFaceRow)current).setName("Lateef");
        ((FontFaceRow)current).setLabel("Lateef");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Lateef.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(109);
        ((FontFaceRow)current).setName("Changa");
        ((FontFaceRow)current).setLabel("Changa");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Changa.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(110);
        ((FontFaceRow)current).setName("Aref Ruqaa");
        ((FontFaceRow)current).setLabel("Aref Ruqaa");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Aref Ruqaa.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(111);
        ((FontFaceRow)current).setName("Harmattan");
        ((FontFaceRow)current).setLabel("Harmattan");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Harmattan.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        // Id 112. Every Arabic row uses the two-letter literal "Ar", like "En", while later groups
        // use full words such as "Tamil". Code that filters by language must use these exact
        // strings.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(112);
        ((FontFaceRow)current).setName("Mada");
        ((FontFaceRow)current).setLabel("Mada");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Mada.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(113);
        ((FontFaceRow)current).setName("Katibeh");
        ((FontFaceRow)current).setLabel("Katibeh");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Katibeh.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(114);
        ((FontFaceRow)current).setName("Lalezar");
        ((FontFaceRow)current).setLabel("Lalezar");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Lalezar.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(115);
        ((FontFaceRow)current).setName("Rakkas");
        ((FontFaceRow)current).setLabel("Rakkas");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Rakkas.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(116);
        ((FontFaceRow)current).setName("Jomhuria");
        ((FontFaceRow)current).setLabel("Jomhuria");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Jomhuria.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(117);
        ((FontFaceRow)current).setName("Amiri");
        ((FontFaceRow)current).setLabel("Amiri");
        ((FontFaceRow)current).setImagePath("FontFace_Images/Amiri.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        // Id 118. The name is stored verbatim as name, label and image file stem, giving
        // "FontFace_Images/mmtsdr_la_tkelmeni.png".
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(118);
        ((FontFaceRow)current).setName("mmtsdr_la_tkelmeni");
        ((FontFaceRow)current).setLabel("mmtsdr_la_tkelmeni");
        ((FontFaceRow)current).setImagePath("FontFace_Images/mmtsdr_la_tkelmeni.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(119);
        ((FontFaceRow)current).setName("hacen_tunisia_lt");
        ((FontFaceRow)current).setLabel("hacen_tunisia_lt");
        ((FontFaceRow)current).setImagePath("FontFace_Images/hacen_tunisia_lt.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(120);
        ((FontFaceRow)current).setName("dima_salam");
        ((FontFaceRow)current).setLabel("dima_salam");
        ((FontFaceRow)current).setImagePath("FontFace_Images/dima_salam.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(121);
        ((FontFaceRow)current).setName("andalus");
        ((FontFaceRow)current).setLabel("andalus");
        ((FontFaceRow)current).setImagePath("FontFace_Images/andalus.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(122);
        ((FontFaceRow)current).setName("omar");
        ((FontFaceRow)current).setLabel("omar");
        ((FontFaceRow)current).setImagePath("FontFace_Images/omar.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        // Id 123, "elegant-ar", is the only hyphenated name in the list. The path keeps the hyphen
        // as "FontFace_Images/elegant-ar.png".
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(123);
        ((FontFaceRow)current).setName("elegant-ar");
        ((FontFaceRow)current).setLabel("elegant-ar");
        ((FontFaceRow)current).setImagePath("FontFace_Images/elegant-ar.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(124);
        ((FontFaceRow)current).setName("raoof");
        ((FontFaceRow)current).setLabel("raoof");
        ((FontFaceRow)current).setImagePath("FontFace_Images/raoof.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        // Id 125 ends the Arabic group of 25 rows, 101 to 125.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(125);
        ((FontFaceRow)current).setName("hs_dream");
        ((FontFaceRow)current).setLabel("hs_dream");
        ((FontFaceRow)current).setImagePath("FontFace_Images/hs_dream.png");
        ((FontFaceRow)current).setLanguage("Ar");
        ((FontFaceRow)current).save();
        // The Tamil group starts at 201. Weights of one family are separate rows, so 201 and 202
        // share a stem but differ in suffix, and each has its own id and image.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(201);
        ((FontFaceRow)current).setName("arima_madurai_extrabold");
        ((FontFaceRow)current).setLabel("arima_madurai_extrabold");
        ((FontFaceRow)current).setImagePath("FontFace_Images/arima_madurai_extrabold.png");
        ((FontFaceRow)current).setLanguage("Tamil");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(202);
        ((FontFaceRow)current).setName("arima_madurai_thin");
        ((FontFaceRow)current).setLabel("arima_madurai_thin");
        ((FontFaceRow)current).setImagePath("FontFace_Images/arima_madurai_thin.png");
        ((FontFaceRow)current).setLanguage("Tamil");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(203);
        ((FontFaceRow)current).setName("baloo_thambi_2_extrabold");
        ((FontFaceRow)current).setLabel("baloo_thambi_2_extrabold");
        ((FontFaceRow)current).setImagePath("FontFace_Images/baloo_thambi_2_extrabold.png");
        ((FontFaceRow)current).setLanguage("Tamil");
        ((FontFaceRow)current).save();
        // Id 204 pairs with 203: the same stem, with "_regular" in place of "_extrabold".
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(204);
        ((FontFaceRow)current).setName("baloo_thambi_2_regular");
        ((FontFaceRow)current).setLabel("baloo_thambi_2_regular");
        ((FontFaceRow)current).setImagePath("FontFace_Images/baloo_thambi_2_regular.png");
        ((FontFaceRow)current).setLanguage("Tamil");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(205);
        ((FontFaceRow)current).setName("catamaran_extrabold");
        ((FontFaceRow)current).setLabel("catamaran_extrabold");
        ((FontFaceRow)current).setImagePath("FontFace_Images/catamaran_extrabold.png");
        ((FontFaceRow)current).setLanguage("Tamil");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(206);
        ((FontFaceRow)current).setName("catamaran_thin");
        ((FontFaceRow)current).setLabel("catamaran_thin");
        ((FontFaceRow)current).setImagePath("FontFace_Images/catamaran_thin.png");
        ((FontFaceRow)current).setLanguage("Tamil");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(207);
        ((FontFaceRow)current).setName("coiny");
        ((FontFaceRow)current).setLabel("coiny");
        ((FontFaceRow)current).setImagePath("FontFace_Images/coiny.png");
        ((FontFaceRow)current).setLanguage("Tamil");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(208);
        ((FontFaceRow)current).setName("hind_madurai_bold");
        ((FontFaceRow)current).setLabel("hind_madurai_bold");
        ((FontFaceRow)current).setImagePath("FontFace_Images/hind_madurai_bold.png");
        ((FontFaceRow)current).setLanguage("Tamil");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(209);
        ((FontFaceRow)current).setName("hind_madurai_light");
        ((FontFaceRow)current).setLabel("hind_madurai_light");
        ((FontFaceRow)current).setImagePath("FontFace_Images/hind_madurai_light.png");
        ((FontFaceRow)current).setLanguage("Tamil");
        ((FontFaceRow)current).save();
        // Id 210 is one of the Tamil names without a weight suffix, so its path is just the stem
        // plus ".png".
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(210);
        ((FontFaceRow)current).setName("kavivanar");
        ((FontFaceRow)current).setLabel("kavivanar");
        ((FontFaceRow)current).setImagePath("FontFace_Images/kavivanar.png");
        ((FontFaceRow)current).setLanguage("Tamil");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(211);
        ((FontFaceRow)current).setName("meera_inimai_regular");
        ((FontFaceRow)current).setLabel("meera_inimai_regular");
        ((FontFaceRow)current).setImagePath("FontFace_Images/meera_inimai_regular.png");
        ((FontFaceRow)current).setLanguage("Tamil");
        ((FontFaceRow)current).save();
        // Id 212 closes the Tamil group of 12 rows, 201 to 212.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(212);
        ((FontFaceRow)current).setName("mukta_malar_extrabold");
        ((FontFaceRow)current).setLabel("mukta_malar_extrabold");
        ((FontFaceRow)current).setImagePath("FontFace_Images/mukta_malar_extrabold.png");
        ((FontFaceRow)current).setLanguage("Tamil");
        ((FontFaceRow)current).save();
        // The Devanagari group starts at 301 and uses the full word "Devanagari" as its language
        // value.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(301);
        ((FontFaceRow)current).setName("hind");
        ((FontFaceRow)current).setLabel("hind");
        ((FontFaceRow)current).setImagePath("FontFace_Images/hind.png");
        ((FontFaceRow)current).setLanguage("Devanagari");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(302);
        ((FontFaceRow)current).setName("jaldi");
        ((FontFaceRow)current).setLabel("jaldi");
        ((FontFaceRow)current).setImagePath("FontFace_Images/jaldi.png");
        ((FontFaceRow)current).setLanguage("Devanagari");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(303);
        ((FontFaceRow)current).setName("kalam");
        ((FontFaceRow)current).setLabel("kalam");
        ((FontFaceRow)current).setImagePath("FontFace_Images/kalam.png");
        ((FontFaceRow)current).setLanguage("Devanagari");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(304);
        ((FontFaceRow)current).setName("martel");
        ((FontFaceRow)current).setLabel("martel");
        ((FontFaceRow)current).setImagePath("FontFace_Images/martel.png");
        ((FontFaceRow)current).setLanguage("Devanagari");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(305);
        ((FontFaceRow)current).setName("mukta");
        ((FontFaceRow)current).setLabel("mukta");
        ((FontFaceRow)current).setImagePath("FontFace_Images/mukta.png");
        ((FontFaceRow)current).setLanguage("Devanagari");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(306);
        ((FontFaceRow)current).setName("noto_sans");
        ((FontFaceRow)current).setLabel("noto_sans");
        ((FontFaceRow)current).setImagePath("FontFace_Images/noto_sans.png");
        ((FontFaceRow)current).setLanguage("Devanagari");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(307);
        ((FontFaceRow)current).setName("poppins");
        ((FontFaceRow)current).setLabel("poppins");
        ((FontFaceRow)current).setImagePath("FontFace_Images/poppins.png");
        ((FontFaceRow)current).setLanguage("Devanagari");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(308);
        ((FontFaceRow)current).setName("pragati_narrow");
        ((FontFaceRow)current).setLabel("pragati_narrow");
        ((FontFaceRow)current).setImagePath("FontFace_Images/pragati_narrow.png");
        ((FontFaceRow)current).setLanguage("Devanagari");
        ((FontFaceRow)current).save();
        // Id 309 ends the Devanagari group of 9 rows. The next id is 501, so no row in this list
        // has an id from 401 to 500.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(309);
        ((FontFaceRow)current).setName("yantramanav");
        ((FontFaceRow)current).setLabel("yantramanav");
        ((FontFaceRow)current).setImagePath("FontFace_Images/yantramanav.png");
        ((FontFaceRow)current).setLanguage("Devanagari");
        ((FontFaceRow)current).save();
        // The Korean group begins at 501 and runs through 510, ten rows with language "Korean".
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(501);
        ((FontFaceRow)current).setName("black_han_sans");
        ((FontFaceRow)current).setLabel("black_han_sans");
        ((FontFaceRow)current).setImagePath("FontFace_Images/black_han_sans.png");
        ((FontFaceRow)current).setLanguage("Korean");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(502);
        ((FontFaceRow)current).setName("cute_font");
        ((FontFaceRow)current).setLabel("cute_font");
        ((FontFaceRow)current).setImagePath("FontFace_Images/cute_font.png");
        ((FontFaceRow)current).setLanguage("Korean");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(503);
        ((FontFaceRow)current).setName("gaegu");
        ((FontFaceRow)current).setLabel("gaegu");
        ((FontFaceRow)current).setImagePath("FontFace_Images/gaegu.png");
        ((FontFaceRow)current).setLanguage("Korean");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(504);
        ((FontFaceRow)current).setName("gugi");
        ((FontFaceRow)current).setLabel("gugi");
        ((FontFaceRow)current).setImagePath("FontFace_Images/gugi.png");
        ((FontFaceRow)current).setLanguage("Korean");
        ((FontFaceRow)current).save();
        // Id 505. As in every block, the create call above receives the fonts list and the row
        // saved just before it, here id 504.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(505);
        ((FontFaceRow)current).setName("jua");
        ((FontFaceRow)current).setLabel("jua");
        ((FontFaceRow)current).setImagePath("FontFace_Images/jua.png");
        ((FontFaceRow)current).setLanguage("Korean");
        ((FontFaceRow)current).save();
        // Id 506 has no underscore or space, so name, label and file stem are the same single
        // word.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(506);
        ((FontFaceRow)current).setName("nanumgothiccoding");
        ((FontFaceRow)current).setLabel("nanumgothiccoding");
        ((FontFaceRow)current).setImagePath("FontFace_Images/nanumgothiccoding.png");
        ((FontFaceRow)current).setLanguage("Korean");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(507);
        ((FontFaceRow)current).setName("poor_story");
        ((FontFaceRow)current).setLabel("poor_story");
        ((FontFaceRow)current).setImagePath("FontFace_Images/poor_story.png");
        ((FontFaceRow)current).setLanguage("Korean");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(508);
        ((FontFaceRow)current).setName("song_myung");
        ((FontFaceRow)current).setLabel("song_myung");
        ((FontFaceRow)current).setImagePath("FontFace_Images/song_myung.png");
        ((FontFaceRow)current).setLanguage("Korean");
        ((FontFaceRow)current).save();
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(509);
        ((FontFaceRow)current).setName("sunflower");
        ((FontFaceRow)current).setLabel("sunflower");
        ((FontFaceRow)current).setImagePath("FontFace_Images/sunflower.png");
        ((FontFaceRow)current).setLanguage("Korean");
        ((FontFaceRow)current).save();
        // Id 510 is the last row. After it is saved, it is appended to fonts directly because no
        // further create call follows, whereas every earlier row was passed to create instead. The
        // totals are 26 + 25 + 12 + 9 + 10 = 82 rows. When the method returns, current still
        // refers to this row.
        current = (FontFaceRow)FontItemFactory.create((List<FontFaceRow>)fonts, (FontFaceRow)current);
        ((FontFaceRow)current).setId(510);
        ((FontFaceRow)current).setName("yeon_sung");
        ((FontFaceRow)current).setLabel("yeon_sung");
        ((FontFaceRow)current).setImagePath("FontFace_Images/yeon_sung.png");
        ((FontFaceRow)current).setLanguage("Korean");
        ((FontFaceRow)current).save();
        ((List<FontFaceRow>)this.fonts).add((FontFaceRow)current);
    }
	
    /**
     * Leaves current null until populateFonts runs, and starts fonts as an empty ArrayList so the
     * casts there succeed.
     */
    public FontCatalog(final Context context) {
        // An ArrayList of FontFaceRow matches the List<FontFaceRow> cast that every create call
        // and the final add rely on.
        this.fonts = new ArrayList<FontFaceRow>();
        // Builds a FontDatabase from the given Context; populateFonts itself never touches this
        // field.
        this.database = new FontDatabase(context);
    }
	
    /**
     * Reuses the three fields for task wiring: parent in current, scheduler in database and
     * listener in fonts. No List is created here, so populateFonts on such an instance needs the
     * listener to be a List; otherwise its first create call throws ClassCastException.
     */
    public FontCatalog(final ParentTask parent, final TaskScheduler scheduler, final TaskListener listener) {
        this.current = parent;
        this.database = scheduler;
        // After this assignment, fonts refers to the listener object itself rather than to any
        // list of rows.
        this.fonts = listener;
    }
	
	/**
	 * Callback from ResultCallback. The argument is cast to TaskResult, so any other type throws
	 * ClassCastException here, while null passes the cast and leaves result null. No field of this
	 * object changes.
	 */
	@Override
	public final void onResult(final Object e) {
		TaskResult result = (TaskResult) e;
	}
}
