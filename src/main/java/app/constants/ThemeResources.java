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
            R.raw.electro_side_stick,
            R.raw.electro_snare,
            R.raw.electro_tom_1,
            R.raw.electro_tom_2,
            R.raw.electro_tom_3,
            R.raw.electro_tom_4,
            R.raw.electro_bass_left,
            R.raw.electro_bass_right,
            R.raw.electro_crash_1,
            R.raw.electro_crash_2,
            R.raw.electro_crash_3,
            R.raw.electro_crash_4,
            R.raw.electro_fx_1,
            R.raw.electro_fx_2,
            R.raw.electro_fx_3,
            R.raw.electro_fx_4,
            R.raw.electro_hihat_close,
            R.raw.electro_hihat_open,
            R.raw.electro_rim_left,
            R.raw.electro_rim_right,
            R.raw.sound_metronome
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
    public static int defaultPadColor = R.raw.sound_metal_snare;
    public static int defaultPadIcon = R.raw.sound_metal_bass;
    public static int rootLayout = R.id.drumPad;
    public static int padColorRed = R.raw.sound_metal_tom_1;
    public static int padColorGreen = R.raw.sound_metal_tom_2;
    public static int padColorBlue = R.raw.sound_metal_tom_3;
    public static int padColorYellow = R.raw.sound_metal_tom_4;
    public static int themeIconSix = R.raw.sound_crash_2;
    public static int themeIconThree = R.raw.sound_crash_3;
    public static int themeIconFour = R.raw.sound_crash_4;
    public static int themeTextFive = R.raw.sound_splash_1;
    public static int themeTextFour = R.raw.sound_ride;
    public static int styleSix = R.raw.sound_hihat_close;
    public static int styleSeven = R.raw.sound_hihat_open;
    public static int themeTextSix = R.raw.sound_splash_2;
    public static int styleFour = R.raw.sound_cowbell_1;
    public static int styleTwo = R.raw.sound_bell;
    public static int styleThree = R.raw.sound_china;
    public static int accentColor = R.raw.sound_side_stick;
    public static int secondaryPadColor = R.raw.sound_metal_rimshot;
    public static int accentText = R.raw.sound_tambourine;
    public static int styleFive = R.raw.sound_cowbell_2;
    public static int themeIconFive = R.raw.sound_crash_1;
    public static int styleEight = R.raw.sound_cowbell_right;
    public static int styleNine = R.raw.sound_cowbell_left;
    /**
     * Each field ending in Alt holds the same value as the field without the suffix. For example,
     * themeIconSixAlt and themeIconSix are both R.raw.sound_crash_2.
     */
    public static int themeIconSixAlt = R.raw.sound_crash_2;
    public static int themeTextSixAlt = R.raw.sound_splash_2;
    public static int themeTextFourAlt = R.raw.sound_ride;
    public static int styleFiveAlt = R.raw.sound_cowbell_2;
    public static int styleThreeAlt = R.raw.sound_china;
    public static int themeIconThreeAlt = R.raw.sound_crash_3;

    /**
     * The first entry, R.raw.nosound, is also the first entry of darkThemeIds. The last, R.raw.sound_metronome,
     * is also the last of allThemeIds. Entries 1 to 15 match the style, themeIcon and themeText
     * fields above, and 16 and 17 match accentColor and accentText.
     */
    public static final Integer[] lightThemeIds = new Integer[]{
            R.raw.nosound,
            R.raw.sound_bell,
            R.raw.sound_china,
            R.raw.sound_cowbell_1,
            R.raw.sound_cowbell_2,
            R.raw.sound_crash_1,
            R.raw.sound_crash_2,
            R.raw.sound_crash_3,
            R.raw.sound_crash_4,
            R.raw.sound_splash_1,
            R.raw.sound_splash_2,
            R.raw.sound_ride,
            R.raw.sound_hihat_close,
            R.raw.sound_hihat_open,
            R.raw.sound_cowbell_right,
            R.raw.sound_cowbell_left,
            R.raw.sound_side_stick,
            R.raw.sound_tambourine,
            R.raw.sound_metronome
    };
    /**
     * The three pad arrays split one run of 21 consecutive values. Index i here is R.raw.sound_metal_bass +
     * 3i; padIdsTertiary holds that value plus 1 and padIdsSecondary that value plus 2. Note that
     * Secondary takes +2, not +1.
     */
    public static final Integer[] padIdsPrimary = new Integer[]{
        R.raw.sound_metal_bass,
                R.raw.sound_metal_rimshot,
                R.raw.sound_metal_snare,
                R.raw.sound_metal_tom_1,
                R.raw.sound_metal_tom_2,
                R.raw.sound_metal_tom_3,
                R.raw.sound_metal_tom_4
    };
    public static final Integer[] padIdsSecondary = new Integer[]{
        R.raw.sound_metal_bass_reverb,
                R.raw.sound_metal_rimshot_reverb,
                R.raw.sound_metal_snare_reverb,
                R.raw.sound_metal_tom_1_reverb,
                R.raw.sound_metal_tom_2_reverb,
                R.raw.sound_metal_tom_3_reverb,
                R.raw.sound_metal_tom_4_reverb
    };
    public static final Integer[] padIdsTertiary = new Integer[]{
        R.raw.sound_metal_bass_echo,
                R.raw.sound_metal_rimshot_echo,
                R.raw.sound_metal_snare_echo,
                R.raw.sound_metal_tom_1_echo,
                R.raw.sound_metal_tom_2_echo,
                R.raw.sound_metal_tom_3_echo,
                R.raw.sound_metal_tom_4_echo
    };

    public static int padColorRedAlt = R.raw.sound_metal_tom_1;
    public static int padColorGreenAlt = R.raw.sound_metal_tom_2;
    public static int padColorBlueAlt = R.raw.sound_metal_tom_3;
    public static int padColorYellowAlt = R.raw.sound_metal_tom_4;
    public static int menuLabelOne = R.raw.elc_crash_1;
    public static int menuLabelTwo = R.raw.elc_crash_2;
    public static int menuLabelThree = R.raw.elc_crash_3;
    public static int menuLabelFour = R.raw.elc_crash_4;
    public static int menuLabelFive = R.raw.elc_fx_1;
    public static int menuLabelSix = R.raw.elc_fx_2;
    public static int menuLabelSeven = R.raw.elc_fx_3;
    public static int menuLabelEight = R.raw.elc_fx_4;
    public static int menuIconOne = R.raw.elc_tom_1;
    public static int menuIconTwo = R.raw.elc_tom_2;
    public static int menuIconThree = R.raw.elc_tom_3;
    public static int menuIconFour = R.raw.elc_tom_4;
    public static int menuTextOne = R.raw.elc_hihat_open;
    public static int menuTextTwo = R.raw.elc_hihat_close;
    public static int menuTextThree = R.raw.elc_side_stick;
    public static int menuTextFour = R.raw.elc_rim_left;
    public static int menuTextFive = R.raw.elc_rim_right;
    public static int menuTextSix = R.raw.elc_bass_left;
    public static int menuTextSeven = R.raw.elc_bass_right;
    public static int menuTextEight = R.raw.elc_snare;
    /**
     * Starts with R.raw.nosound, followed by every menuLabel, menuIcon and menuText value in an order
     * unlike the field order. It has 21 entries, while the pad, menu and sequence arrays have 7.
     */
    public static final Integer[] darkThemeIds = new Integer[]{
            R.raw.nosound,
            R.raw.elc_snare,
            R.raw.elc_side_stick,
            R.raw.elc_rim_left,
            R.raw.elc_hihat_open,
            R.raw.elc_hihat_close,
            R.raw.elc_bass_left,
            R.raw.elc_bass_right,
            R.raw.elc_crash_1,
            R.raw.elc_crash_2,
            R.raw.elc_crash_3,
            R.raw.elc_crash_4,
            R.raw.elc_tom_1,
            R.raw.elc_tom_2,
            R.raw.elc_tom_3,
            R.raw.elc_tom_4,
            R.raw.elc_fx_1,
            R.raw.elc_fx_2,
            R.raw.elc_fx_3,
            R.raw.elc_fx_4,
            R.raw.elc_rim_right
    };

    /**
     * Same split as the pad arrays. Index i here is R.raw.sound_rock_bass + 3i; menuIdsC holds that value
     * plus 1 and menuIdsB that value plus 2.
     */
    public final static Integer[] menuIdsA = new Integer[]{
            R.raw.sound_rock_bass,
            R.raw.sound_rock_rimshot,
            R.raw.sound_rock_snare,
            R.raw.sound_rock_tom_1,
            R.raw.sound_rock_tom_2,
            R.raw.sound_rock_tom_3,
            R.raw.sound_rock_tom_4
    };

    public final static Integer[] menuIdsB = new Integer[]{
            R.raw.sound_rock_bass_reverb,
            R.raw.sound_rock_rimshot_reverb,
            R.raw.sound_rock_snare_reverb,
            R.raw.sound_rock_tom_1_reverb,
            R.raw.sound_rock_tom_2_reverb,
            R.raw.sound_rock_tom_3_reverb,
            R.raw.sound_rock_tom_4_reverb
    };

    public final static Integer[] menuIdsC = new Integer[]{
            R.raw.sound_rock_bass_echo,
            R.raw.sound_rock_rimshot_echo,
            R.raw.sound_rock_snare_echo,
            R.raw.sound_rock_tom_1_echo,
            R.raw.sound_rock_tom_2_echo,
            R.raw.sound_rock_tom_3_echo,
            R.raw.sound_rock_tom_4_echo
    };

    /**
     * Index i here is R.raw.sound_jazz_bass + 3i; sequenceIdsC holds that value plus 1 and sequenceIdsB that
     * value plus 2.
     */
    public final static Integer[] sequenceIdsA = new Integer[]{
            R.raw.sound_jazz_bass,
            R.raw.sound_jazz_rimshot,
            R.raw.sound_jazz_snare,
            R.raw.sound_jazz_tom_1,
            R.raw.sound_jazz_tom_2,
            R.raw.sound_jazz_tom_3,
            R.raw.sound_jazz_tom_4
    };

    public final static Integer[] sequenceIdsB = new Integer[]{
            R.raw.sound_jazz_bass_reverb,
            R.raw.sound_jazz_rimshot_reverb,
            R.raw.sound_jazz_snare_reverb,
            R.raw.sound_jazz_tom_1_reverb,
            R.raw.sound_jazz_tom_2_reverb,
            R.raw.sound_jazz_tom_3_reverb,
            R.raw.sound_jazz_tom_4_reverb
    };

    public final static Integer[] sequenceIdsC = new Integer[]{
            R.raw.sound_jazz_bass_echo,
            R.raw.sound_jazz_rimshot_echo,
            R.raw.sound_jazz_snare_echo,
            R.raw.sound_jazz_tom_1_echo,
            R.raw.sound_jazz_tom_2_echo,
            R.raw.sound_jazz_tom_3_echo,
            R.raw.sound_jazz_tom_4_echo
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
