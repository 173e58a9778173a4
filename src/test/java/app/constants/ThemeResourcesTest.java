/*
 * Checks ThemeResources.selectSoundSet by identity: each pair of drum set (first argument) and
 * effect (second argument) must return the same shared object, not an equal copy.
 */
package app.constants;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * The sound set a kit loads, picked by selectSoundSet from the stored 1-based drum set and
 * effect (EnumOrdinals), with metalSounds as the fall-back.
 */
public class ThemeResourcesTest {

    @Test
    public void eachDrumSetAndEffectPicksItsSoundSet() {
        // Drum set 1 with effect 2 or 3 gives its reverb or echo set. Drum set 1 with effect 1 is
        // tested as a fall-back because it also gives metalSounds.
        assertSame(ThemeResources.metalReverbSounds, ThemeResources.selectSoundSet(1, 2));
        assertSame(ThemeResources.metalEchoSounds, ThemeResources.selectSoundSet(1, 3));
        assertSame(ThemeResources.rockSounds, ThemeResources.selectSoundSet(2, 1));
        assertSame(ThemeResources.rockReverbSounds, ThemeResources.selectSoundSet(2, 2));
        assertSame(ThemeResources.rockEchoSounds, ThemeResources.selectSoundSet(2, 3));
        assertSame(ThemeResources.jazzSounds, ThemeResources.selectSoundSet(3, 1));
        assertSame(ThemeResources.jazzReverbSounds, ThemeResources.selectSoundSet(3, 2));
        assertSame(ThemeResources.jazzEchoSounds, ThemeResources.selectSoundSet(3, 3));
        // Drum set 4 gives electricSounds even with effect 7, so the effect value is not used for
        // that kit.
        assertSame(ThemeResources.electricSounds, ThemeResources.selectSoundSet(4, 7));
    }

    @Test
    public void anythingElseFallsBackToThePrimaryPads() {
        // The plain first kit, effect 0 and drum set 5 all end up with the same metalSounds
        // object.
        assertSame(ThemeResources.metalSounds, ThemeResources.selectSoundSet(1, 1));
        assertSame(ThemeResources.metalSounds, ThemeResources.selectSoundSet(2, 0));
        assertSame(ThemeResources.metalSounds, ThemeResources.selectSoundSet(5, 1));
    }
}
