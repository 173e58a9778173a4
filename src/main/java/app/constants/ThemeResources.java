package app.constants;

import android.view.View;

import com.drabetor.simpledrumspro.R;

import util.EnumOrdinals;

/**
 * Tables of int values, held as arrays and single fields. The arrays are final but their elements
 * are not, so a write through any returned array changes it for every reader.
 */
public class ThemeResources {

    public static final Integer[] allThemeIds = new Integer[] {
            2131820613,
            2131820614,
            2131820615,
            2131820616,
            2131820617,
            2131820618,
            2131820599,
            2131820600,
            2131820601,
            2131820602,
            2131820603,
            2131820604,
            2131820605,
            2131820606,
            2131820607,
            2131820608,
            2131820609,
            2131820610,
            2131820611,
            2131820612,
            2131820680
    };

    /**
     * Acoustic sounds by name: snare defaultPadColor, bass defaultPadIcon and rootLayout, rim shot
     * secondaryPadColor, toms padColorRed to padColorYellow, crash 1 to 4 themeIconFive,
     * themeIconSix, themeIconThree, themeIconFour, splash 1 to 3 themeTextFive, themeTextSix,
     * styleNine, ride themeTextFour, choke styleEight, bell styleTwo, china styleThree, side stick
     * accentColor, tambourine accentText, cowbell 1 and 2 styleFour and styleFive, hi-hat open
     * styleSeven and closed styleSix. Electric ones are the menu* fields.
     *
     * defaultPadIcon, secondaryPadColor, defaultPadColor and padColorRed through padColorYellow
     * equal padIdsPrimary[0] through [6] in that order. Changing one side without the other makes
     * them differ.
     */
    public static int defaultPadColor = 2131820665;
    public static int defaultPadIcon = 2131820659;
    public static int rootLayout = R.id.drumPad;
    public static int padColorRed = 2131820668;
    public static int padColorGreen = 2131820671;
    public static int padColorBlue = 2131820674;
    public static int padColorYellow = 2131820677;
    public static int themeIconSix = 2131820628;
    public static int themeIconThree = 2131820629;
    public static int themeIconFour = 2131820630;
    public static int themeTextFive = 2131820631;
    public static int themeTextFour = 2131820633;
    public static int styleSix = 2131820634;
    public static int styleSeven = 2131820635;
    public static int themeTextSix = 2131820632;
    public static int styleFour = 2131820625;
    public static int styleTwo = 2131820623;
    public static int styleThree = 2131820624;
    public static int accentColor = 2131820702;
    public static int secondaryPadColor = 2131820662;
    public static int accentText = 2131820703;
    public static int styleFive = 2131820626;
    public static int themeIconFive = 2131820627;
    public static int styleEight = 2131820636;
    public static int styleNine = 2131820637;
    /**
     * Each field ending in Alt holds the same value as the field without the suffix. For example,
     * themeIconSixAlt and themeIconSix are both 2131820628.
     */
    public static int themeIconSixAlt = 2131820628;
    public static int themeTextSixAlt = 2131820632;
    public static int themeTextFourAlt = 2131820633;
    public static int styleFiveAlt = 2131820626;
    public static int styleThreeAlt = 2131820624;
    public static int themeIconThreeAlt = 2131820629;

    /**
     * The first entry, 2131820619, is also the first entry of darkThemeIds. The last, 2131820680,
     * is also the last of allThemeIds. Entries 1 to 15 match the style, themeIcon and themeText
     * fields above, and 16 and 17 match accentColor and accentText.
     */
    public static final Integer[] lightThemeIds = new Integer[]{
            2131820619,
            2131820623,
            2131820624,
            2131820625,
            2131820626,
            2131820627,
            2131820628,
            2131820629,
            2131820630,
            2131820631,
            2131820632,
            2131820633,
            2131820634,
            2131820635,
            2131820636,
            2131820637,
            2131820702,
            2131820703,
            2131820680
    };
    /**
     * The three pad arrays split one run of 21 consecutive values. Index i here is 2131820659 +
     * 3i; padIdsTertiary holds that value plus 1 and padIdsSecondary that value plus 2. Note that
     * Secondary takes +2, not +1.
     */
    public static final Integer[] padIdsPrimary = new Integer[]{
        2131820659,
                2131820662,
                2131820665,
                2131820668,
                2131820671,
                2131820674,
                2131820677
    };
    public static final Integer[] padIdsSecondary = new Integer[]{
        2131820661,
                2131820664,
                2131820667,
                2131820670,
                2131820673,
                2131820676,
                2131820679
    };
    public static final Integer[] padIdsTertiary = new Integer[]{
        2131820660,
                2131820663,
                2131820666,
                2131820669,
                2131820672,
                2131820675,
                2131820678
    };

    public static int padColorRedAlt = 2131820668;
    public static int padColorGreenAlt = 2131820671;
    public static int padColorBlueAlt = 2131820674;
    public static int padColorYellowAlt = 2131820677;
    public static int menuLabelOne = 2131820548;
    public static int menuLabelTwo = 2131820549;
    public static int menuLabelThree = 2131820550;
    public static int menuLabelFour = 2131820551;
    public static int menuLabelFive = 2131820552;
    public static int menuLabelSix = 2131820553;
    public static int menuLabelSeven = 2131820554;
    public static int menuLabelEight = 2131820555;
    public static int menuIconOne = 2131820562;
    public static int menuIconTwo = 2131820563;
    public static int menuIconThree = 2131820564;
    public static int menuIconFour = 2131820565;
    public static int menuTextOne = 2131820557;
    public static int menuTextTwo = 2131820556;
    public static int menuTextThree = 2131820560;
    public static int menuTextFour = 2131820558;
    public static int menuTextFive = 2131820559;
    public static int menuTextSix = 2131820546;
    public static int menuTextSeven = 2131820547;
    public static int menuTextEight = 2131820561;
    /**
     * Starts with 2131820619, followed by every menuLabel, menuIcon and menuText value in an order
     * unlike the field order. It has 21 entries, while the pad, menu and sequence arrays have 7.
     */
    public static final Integer[] darkThemeIds = new Integer[]{
            2131820619,
            2131820561,
            2131820560,
            2131820558,
            2131820557,
            2131820556,
            2131820546,
            2131820547,
            2131820548,
            2131820549,
            2131820550,
            2131820551,
            2131820562,
            2131820563,
            2131820564,
            2131820565,
            2131820552,
            2131820553,
            2131820554,
            2131820555,
            2131820559
    };

    /**
     * Same split as the pad arrays. Index i here is 2131820681 + 3i; menuIdsC holds that value
     * plus 1 and menuIdsB that value plus 2.
     */
    public final static Integer[] menuIdsA = new Integer[]{
            2131820681,
            2131820684,
            2131820687,
            2131820690,
            2131820693,
            2131820696,
            2131820699
    };

    public final static Integer[] menuIdsB = new Integer[]{
            2131820683,
            2131820686,
            2131820689,
            2131820692,
            2131820695,
            2131820698,
            2131820701
    };

    public final static Integer[] menuIdsC = new Integer[]{
            2131820682,
            2131820685,
            2131820688,
            2131820691,
            2131820694,
            2131820697,
            2131820700
    };

    /**
     * Index i here is 2131820638 + 3i; sequenceIdsC holds that value plus 1 and sequenceIdsB that
     * value plus 2.
     */
    public final static Integer[] sequenceIdsA = new Integer[]{
            2131820638,
            2131820641,
            2131820644,
            2131820647,
            2131820650,
            2131820653,
            2131820656
    };

    public final static Integer[] sequenceIdsB = new Integer[]{
            2131820640,
            2131820643,
            2131820646,
            2131820649,
            2131820652,
            2131820655,
            2131820658
    };

    public final static Integer[] sequenceIdsC = new Integer[]{
            2131820639,
            2131820642,
            2131820645,
            2131820648,
            2131820651,
            2131820654,
            2131820657
    };

    public static void setBackground(View view, int drawable) {
        view.setBackgroundResource(drawable);
    }

    // Picks the resource set for the given style and pad set; falls back to padIdsPrimary
    public static Integer[] selectIconSet(final int style, int padset){
        // Style index 3 returns darkThemeIds whatever padset is. For styles 1 and 2, a padset
        // index outside 0 to 2 falls through to padIdsPrimary, not the A array. Results can have 7
        // or 21 entries.
        switch (EnumOrdinals.ordinal(style)) {
            case 0:
                switch (EnumOrdinals.ordinal(padset)) {
                    case 1:
                        return padIdsSecondary;
                    case 2:
                        return padIdsTertiary;
                }
                break;
            case 1:
                switch (EnumOrdinals.ordinal(padset)) {
                    case 0:
                        return menuIdsA;
                    case 1:
                        return menuIdsB;
                    case 2:
                        return menuIdsC;
                }
                break;
            case 2:
                switch (EnumOrdinals.ordinal(padset)) {
                    case 0:
                        return sequenceIdsA;
                    case 1:
                        return sequenceIdsB;
                    case 2:
                        return sequenceIdsC;
                }
                break;
            case 3:
                return darkThemeIds;
        }
        return padIdsPrimary;
    }
}
