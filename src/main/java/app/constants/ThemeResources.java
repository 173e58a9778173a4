package app.constants;

import android.view.View;

import com.drabetor.simpledrumspro.R;

import util.EnumOrdinals;

/**
 * The kits' sound ids, held as arrays (one sound set per drum set and effect) and as one field per
 * pad sound. The arrays are final but their elements are not, so a write through any returned
 * array changes it for every reader.
 */
public class ThemeResources {

    public static final Integer[] electroSounds = new Integer[] {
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
     * The sound each acoustic pad plays; the electric ones are the electric* fields.
     *
     * bassLeft, rimShot, snare and tomOne through tomFour
     * equal metalSounds[0] through [6] in that order. Changing one side without the other makes
     * them differ.
     */
    public static int snare = R.raw.sound_metal_snare;
    public static int bassLeft = R.raw.sound_metal_bass;
    public static int bassRight = R.id.drumPad;
    public static int tomOne = R.raw.sound_metal_tom_1;
    public static int tomTwo = R.raw.sound_metal_tom_2;
    public static int tomThree = R.raw.sound_metal_tom_3;
    public static int tomFour = R.raw.sound_metal_tom_4;
    public static int crashTwo = R.raw.sound_crash_2;
    public static int crashThree = R.raw.sound_crash_3;
    public static int crashFour = R.raw.sound_crash_4;
    public static int splashOne = R.raw.sound_splash_1;
    public static int ride = R.raw.sound_ride;
    public static int hiHatClosed = R.raw.sound_hihat_close;
    public static int hiHatOpen = R.raw.sound_hihat_open;
    public static int splashTwo = R.raw.sound_splash_2;
    public static int cowbellOne = R.raw.sound_cowbell_1;
    public static int bell = R.raw.sound_bell;
    public static int china = R.raw.sound_china;
    public static int sideStick = R.raw.sound_side_stick;
    public static int rimShot = R.raw.sound_metal_rimshot;
    public static int tambourine = R.raw.sound_tambourine;
    public static int cowbellTwo = R.raw.sound_cowbell_2;
    public static int crashOne = R.raw.sound_crash_1;
    public static int cowbellRight = R.raw.sound_cowbell_right;
    public static int cowbellLeft = R.raw.sound_cowbell_left;
    /**
     * Each field ending in Alt holds the same value as the field without the suffix. For example,
     * crashTwoAlt and crashTwo are both R.raw.sound_crash_2.
     */
    public static int crashTwoAlt = R.raw.sound_crash_2;
    public static int splashTwoAlt = R.raw.sound_splash_2;
    public static int rideAlt = R.raw.sound_ride;
    public static int cowbellTwoAlt = R.raw.sound_cowbell_2;
    public static int chinaAlt = R.raw.sound_china;
    public static int crashThreeAlt = R.raw.sound_crash_3;

    /**
     * The first entry, R.raw.nosound, is also the first entry of electricSounds. The last, R.raw.sound_metronome,
     * is also the last of electroSounds. Entries 1 to 15 match the bell to cowbellLeft
     * fields above, and 16 and 17 match sideStick and tambourine.
     */
    public static final Integer[] sharedSounds = new Integer[]{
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
     * The three metal arrays split one run of 21 consecutive values. Index i here is R.raw.sound_metal_bass +
     * 3i; metalEchoSounds holds that value plus 1 and metalReverbSounds that value plus 2. Note that
     * the reverb set takes +2, not +1.
     */
    public static final Integer[] metalSounds = new Integer[]{
        R.raw.sound_metal_bass,
                R.raw.sound_metal_rimshot,
                R.raw.sound_metal_snare,
                R.raw.sound_metal_tom_1,
                R.raw.sound_metal_tom_2,
                R.raw.sound_metal_tom_3,
                R.raw.sound_metal_tom_4
    };
    public static final Integer[] metalReverbSounds = new Integer[]{
        R.raw.sound_metal_bass_reverb,
                R.raw.sound_metal_rimshot_reverb,
                R.raw.sound_metal_snare_reverb,
                R.raw.sound_metal_tom_1_reverb,
                R.raw.sound_metal_tom_2_reverb,
                R.raw.sound_metal_tom_3_reverb,
                R.raw.sound_metal_tom_4_reverb
    };
    public static final Integer[] metalEchoSounds = new Integer[]{
        R.raw.sound_metal_bass_echo,
                R.raw.sound_metal_rimshot_echo,
                R.raw.sound_metal_snare_echo,
                R.raw.sound_metal_tom_1_echo,
                R.raw.sound_metal_tom_2_echo,
                R.raw.sound_metal_tom_3_echo,
                R.raw.sound_metal_tom_4_echo
    };

    public static int tomOneAlt = R.raw.sound_metal_tom_1;
    public static int tomTwoAlt = R.raw.sound_metal_tom_2;
    public static int tomThreeAlt = R.raw.sound_metal_tom_3;
    public static int tomFourAlt = R.raw.sound_metal_tom_4;
    public static int electricCrashOne = R.raw.elc_crash_1;
    public static int electricCrashTwo = R.raw.elc_crash_2;
    public static int electricCrashThree = R.raw.elc_crash_3;
    public static int electricCrashFour = R.raw.elc_crash_4;
    public static int electricFxOne = R.raw.elc_fx_1;
    public static int electricFxTwo = R.raw.elc_fx_2;
    public static int electricFxThree = R.raw.elc_fx_3;
    public static int electricFxFour = R.raw.elc_fx_4;
    public static int electricTomOne = R.raw.elc_tom_1;
    public static int electricTomTwo = R.raw.elc_tom_2;
    public static int electricTomThree = R.raw.elc_tom_3;
    public static int electricTomFour = R.raw.elc_tom_4;
    public static int electricHiHatOpen = R.raw.elc_hihat_open;
    public static int electricHiHatClosed = R.raw.elc_hihat_close;
    public static int electricSideStick = R.raw.elc_side_stick;
    public static int electricRimLeft = R.raw.elc_rim_left;
    public static int electricRimRight = R.raw.elc_rim_right;
    public static int electricBassLeft = R.raw.elc_bass_left;
    public static int electricBassRight = R.raw.elc_bass_right;
    public static int electricSnare = R.raw.elc_snare;
    /**
     * Starts with R.raw.nosound, followed by every electric* field's value in an order
     * unlike the field order. It has 21 entries, while the metal, rock and jazz arrays have 7.
     */
    public static final Integer[] electricSounds = new Integer[]{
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
     * Same split as the metal arrays. Index i here is R.raw.sound_rock_bass + 3i; rockEchoSounds holds that value
     * plus 1 and rockReverbSounds that value plus 2.
     */
    public final static Integer[] rockSounds = new Integer[]{
            R.raw.sound_rock_bass,
            R.raw.sound_rock_rimshot,
            R.raw.sound_rock_snare,
            R.raw.sound_rock_tom_1,
            R.raw.sound_rock_tom_2,
            R.raw.sound_rock_tom_3,
            R.raw.sound_rock_tom_4
    };

    public final static Integer[] rockReverbSounds = new Integer[]{
            R.raw.sound_rock_bass_reverb,
            R.raw.sound_rock_rimshot_reverb,
            R.raw.sound_rock_snare_reverb,
            R.raw.sound_rock_tom_1_reverb,
            R.raw.sound_rock_tom_2_reverb,
            R.raw.sound_rock_tom_3_reverb,
            R.raw.sound_rock_tom_4_reverb
    };

    public final static Integer[] rockEchoSounds = new Integer[]{
            R.raw.sound_rock_bass_echo,
            R.raw.sound_rock_rimshot_echo,
            R.raw.sound_rock_snare_echo,
            R.raw.sound_rock_tom_1_echo,
            R.raw.sound_rock_tom_2_echo,
            R.raw.sound_rock_tom_3_echo,
            R.raw.sound_rock_tom_4_echo
    };

    /**
     * Index i here is R.raw.sound_jazz_bass + 3i; jazzEchoSounds holds that value plus 1 and jazzReverbSounds that
     * value plus 2.
     */
    public final static Integer[] jazzSounds = new Integer[]{
            R.raw.sound_jazz_bass,
            R.raw.sound_jazz_rimshot,
            R.raw.sound_jazz_snare,
            R.raw.sound_jazz_tom_1,
            R.raw.sound_jazz_tom_2,
            R.raw.sound_jazz_tom_3,
            R.raw.sound_jazz_tom_4
    };

    public final static Integer[] jazzReverbSounds = new Integer[]{
            R.raw.sound_jazz_bass_reverb,
            R.raw.sound_jazz_rimshot_reverb,
            R.raw.sound_jazz_snare_reverb,
            R.raw.sound_jazz_tom_1_reverb,
            R.raw.sound_jazz_tom_2_reverb,
            R.raw.sound_jazz_tom_3_reverb,
            R.raw.sound_jazz_tom_4_reverb
    };

    public final static Integer[] jazzEchoSounds = new Integer[]{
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

    // Picks the sound set for the given drum set and effect; falls back to metalSounds
    public static Integer[] selectSoundSet(final int drumSet, int soundFx){
        // Drum set index 3 returns electricSounds whatever the effect is. For drum sets 1 and 2, an
        // effect index outside 0 to 2 falls through to metalSounds, not the plain set. Results can have 7
        // or 21 entries.
        switch (EnumOrdinals.ordinal(drumSet)) {
            case 0:
                switch (EnumOrdinals.ordinal(soundFx)) {
                    case 1:
                        return metalReverbSounds;
                    case 2:
                        return metalEchoSounds;
                }
                break;
            case 1:
                switch (EnumOrdinals.ordinal(soundFx)) {
                    case 0:
                        return rockSounds;
                    case 1:
                        return rockReverbSounds;
                    case 2:
                        return rockEchoSounds;
                }
                break;
            case 2:
                switch (EnumOrdinals.ordinal(soundFx)) {
                    case 0:
                        return jazzSounds;
                    case 1:
                        return jazzReverbSounds;
                    case 2:
                        return jazzEchoSounds;
                }
                break;
            case 3:
                return electricSounds;
        }
        return metalSounds;
    }
}
