/*
 * Builds a fixed, numbered list of ColorCode entries and records string events. Which of the two
 * works depends on which constructor set up the three shared Object fields. The Context
 * constructor puts an ArrayList in events and a ColorCodeDao in tracker; buildPalette then sets up
 * 103 ColorCode entries, ids 1 to 103, passing each one but the last to
 * PaletteHelper.addAndCreateNext along with that list. The three-argument constructor stores a
 * HostView, an EventTracker and an EventQueue, which logEvent casts back so it can read settings,
 * forward an event or queue a LoggedEvent. Each method casts the fields to the types it expects,
 * so it works only on an instance built by the matching constructor.
 */
package app.animation2;

import android.content.Context;

import app.colors.ColorCode;
import app.colors.ColorCodeDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EventLogger implements EventCallback {
    /**
     * Holds an ArrayList after the Context constructor and an EventQueue after the three-argument
     * one; buildPalette casts it to List and logEvent casts it to EventQueue.
     */
    public Object events;
    /**
     * Holds a ColorCodeDao after the Context constructor or an EventTracker after the
     * three-argument one; logEvent casts it to EventTracker and uses it only when recording is
     * disabled.
     */
    public Object tracker;
    /**
     * Left null by the Context constructor until buildPalette runs, and after buildPalette it
     * holds the last ColorCode built (id 103). The three-argument constructor puts the HostView
     * here, and logEvent reads settings, session info and context from it, so calling buildPalette
     * on such an instance replaces that HostView.
     */
    public Object appState;

    /**
     * Required by EventCallback; the body is empty, so an error passed here changes no field and
     * is neither logged nor rethrown.
     */
    @Override
    public final void onError(Throwable error) {
    }

    /**
     * Prepares an instance for buildPalette. appState stays null here, and logEvent calls a method
     * on it straight away, so logging needs an instance from the three-argument constructor
     * instead.
     */
    public EventLogger(Context conext) {
        // A fresh list for each instance; buildPalette never clears it, so each call appends to
        // whatever earlier calls left.
        events = new ArrayList<>();
        tracker = new ColorCodeDao(conext);
    }

    /**
     * Builds the palette as a chain. Each ColorCode gets its id, then a resetToBackgroundName
     * call, then its hex string, and is passed with the list to PaletteHelper.addAndCreateNext;
     * the ColorCode that call returns becomes the next one to set up. Ids run from 1 to 103 with
     * no gaps, in the order the blocks are written. appState serves as the working variable the
     * whole way through, so whatever it held before is overwritten.
     */
    public final void buildPalette() {
        // Only this first entry is created with new; entries 2 to 103 are the return values of the
        // helper calls, so building them relies on PaletteHelper.
        appState = new ColorCode();
        ((ColorCode) appState).setColorId( 1);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("000000");
        // Hands over entry 1 (id 1, 000000) with the list and takes back the object that becomes
        // entry 2. If the helper returned something other than a ColorCode, the cast would throw
        // ClassCastException; if it returned null, the next setColorId call would throw
        // NullPointerException.
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 2);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("ffffff");
        // Every block keeps the same order: setColorId, resetToBackgroundName, setColorCode, then
        // the helper call. Putting a new entry in mid-chain means renumbering every later
        // setColorId to keep the ids consecutive and in list order.
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 3);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FF5722");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 4);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("D84315");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 5);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("F4511E");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 6);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FF7043");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 7);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FFAB91");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 8);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("795548");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 9);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("4E342E");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 10);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("6D4C41");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 11);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("8D6E63");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 12);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("BCAAA4");
        // The object returned here becomes id 13 with ff1744, written in lowercase. The strings
        // are stored exactly as given, so comparing codes as plain strings is case-sensitive.
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 13);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("ff1744");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 14);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("F50057");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 15);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("D500F9");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 16);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("651FFF");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 17);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("3D5AFE");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 18);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("1DE9B6");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 19);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("C6FF00");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 20);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FF3D00");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 21);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("DD2C00");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 22);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("212121");
        // The object returned here becomes id 23 with 616161, the same string later given to id
        // 50. Codes are therefore not unique across the palette, and only the ids tell those two
        // entries apart.
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 23);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("616161");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 24);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FFFF00");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 25);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("9E9E9E");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 26);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("E0E0E0");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 27);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("F5F5F5");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 28);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("607D8B");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 29);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("37474F");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 30);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("546E7A");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 31);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("78909C");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 32);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("B0BEC5");
        // Ids 33 to 37 that follow are written in lowercase hex, like ids 2 and 13, while the
        // entries around them use uppercase.
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 33);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("f44336");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 34);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("c62828");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 35);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("e53935");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 36);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("ef5350");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 37);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("ef9a9a");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 38);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("E91E63");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 39);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("AD1457");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 40);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("D81B60");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 41);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("EC407A");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 42);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("F48FB1");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 43);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("9C27B0");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 44);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("6A1B9A");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 45);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("8E24AA");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 46);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("AB47BC");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 47);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("CE93D8");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 48);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("673AB7");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 49);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("4527A0");
        // Id 50 below reuses 616161 from id 23, so a lookup that stops at the first matching code
        // string would return id 23.
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 50);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("616161");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 51);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("5E35B1");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 52);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("7E57C2");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 53);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("B39DDB");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 54);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("3F51B5");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 55);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("283593");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 56);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("3949AB");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 57);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("5C6BC0");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 58);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("9FA8DA");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 59);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("2196F3");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 60);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("1565C0");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 61);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("1E88E5");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 62);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("42A5F5");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 63);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("90CAF9");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 64);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("00BCD4");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 65);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("00838F");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 66);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("00ACC1");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 67);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("26C6DA");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 68);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("80DEEA");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 69);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("009688");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 70);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("00695C");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 71);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("00897B");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 72);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("26A69A");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 73);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("80CBC4");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 74);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("4CAF50");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 75);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("2E7D32");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 76);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("43A047");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 77);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("66BB6A");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 78);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("A5D6A7");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 79);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("8BC34A");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 80);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("558B2F");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 81);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("7CB342");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 82);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("9CCC65");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 83);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("C5E1A5");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 84);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("CDDC39");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 85);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("9E9D24");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 86);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("C0CA33");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 87);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("D4E157");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 88);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("E6EE9C");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 89);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FFEB3B");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 90);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("F9A825");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 91);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FDD835");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 92);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FFEE58");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 93);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FFF59D");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 94);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FFC107");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 95);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FF8F00");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 96);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FFB300");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 97);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FFCA28");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 98);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FFE082");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 99);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FF9800");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 100);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("EF6C00");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 101);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FB8C00");
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 102);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FFA726");
        // Last helper call; the object it returns becomes id 103. That entry is added to the list
        // directly with add, which ends the chain without another helper call.
        appState = PaletteHelper.addAndCreateNext((List) events, (ColorCode) appState );
        ((ColorCode) appState).setColorId( 103);
        ((ColorCode) appState).resetToBackgroundName();
        ((ColorCode) appState).setColorCode("FFCC80");
        ((List) events).add((ColorCode) appState);
    }

    /**
     * Sends one event string either to the tracker or into the queue, depending on the host's
     * recording setting. With recording off, the tracker receives the event and a null second
     * argument, and nothing is queued. With recording on, a LoggedEvent is queued holding the
     * current time, the host's session id, the event string and a mode of 1 or 2. All three fields
     * must hold the types set by the three-argument constructor.
     */
    @Override
    public final void logEvent(Object send) {
        // The cast throws ClassCastException for any non-String argument; a null argument passes
        // the cast and carries on as a null event.
        String event = (String) send;

        // The settings are read from the HostView on each call rather than cached in this class.
        if (!((HostView) appState).getSettings().recordingEnabled) {
            ((EventTracker) tracker).track(event, null);
            // Returning here skips the clock check, the session lookup and the eligibility check,
            // so none of those can fail while recording is off.
            return;
        }

        // A shared singleton supplies both the clock checked here and the deviceInfo used for the
        // mode decision.
        app.services.Services appDataHashGenerator = app.services.Services.INSTANCE;
        // Throws NullPointerException when the services clock is null, before any event is built
        // or queued; the timestamp on the next line comes from System.currentTimeMillis, not from
        // this clock.
        Objects.requireNonNull(appDataHashGenerator.clock);
        long currentTimeMillis = System.currentTimeMillis();

        // Read from the host's session info on every call, so each event carries whatever session
        // id the host reports at that moment.
        String sessionId = ((HostView) appState).getSessionInfo().sessionId;

        // A true result is enough on its own for mode 2; the feature flag and the host setting are
        // checked only when this is false.
        boolean flagged = appDataHashGenerator.deviceInfo.isEligible(((HostView) appState).getContext());
        // Mode 2 when the device check passes, or when both the flag and the host setting allow it.
        int mode = 1;
        // Example: with isEligible false, SECONDARY_MODE true and secondaryModeAllowed false, mode
        // stays 1; change secondaryModeAllowed to true and mode becomes 2.
        if (!flagged) {
            FeatureFlag key = FeatureFlags.SECONDARY_MODE;

            // The flag value is cast to Boolean and unboxed, so a null from flagReader throws
            // NullPointerException. Because && short-circuits, secondaryModeAllowed is read only
            // when the flag is true.
            if ((Boolean) app.config.ConfigRegistry.INSTANCE.flagReader.get(key) && ((HostView) appState).getSettings().secondaryModeAllowed) {
                mode = 2;
            }
        } else {
            mode = 2;
        }

        // The timestamp was taken before the session and mode lookups, so it marks the start of
        // this call rather than the moment the event is queued.
        LoggedEvent loggedEvent = new LoggedEvent(currentTimeMillis, sessionId, event, mode);
        ((EventQueue) events).enqueue(loggedEvent);
    }

    /**
     * Prepares an instance for logEvent. The fields keep these roles only until buildPalette runs,
     * since buildPalette would replace appState with a ColorCode.
     */
    public EventLogger(HostView hostView, EventTracker eventTracker, EventQueue eventQueue) {
        appState = hostView;
        tracker = eventTracker;
        events = eventQueue;
    }
}
