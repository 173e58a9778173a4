package app.constants;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * The sound set a kit loads, picked by selectIconSet from the stored 1-based drum set and
 * effect (EnumOrdinals), with padIdsPrimary as the fall-back.
 */
public class ThemeResourcesTest {

    @Test
    public void eachDrumSetAndEffectPicksItsSoundSet() {
        assertSame(ThemeResources.padIdsSecondary, ThemeResources.selectIconSet(1, 2));
        assertSame(ThemeResources.padIdsTertiary, ThemeResources.selectIconSet(1, 3));
        assertSame(ThemeResources.menuIdsA, ThemeResources.selectIconSet(2, 1));
        assertSame(ThemeResources.menuIdsB, ThemeResources.selectIconSet(2, 2));
        assertSame(ThemeResources.menuIdsC, ThemeResources.selectIconSet(2, 3));
        assertSame(ThemeResources.sequenceIdsA, ThemeResources.selectIconSet(3, 1));
        assertSame(ThemeResources.sequenceIdsB, ThemeResources.selectIconSet(3, 2));
        assertSame(ThemeResources.sequenceIdsC, ThemeResources.selectIconSet(3, 3));
        assertSame(ThemeResources.darkThemeIds, ThemeResources.selectIconSet(4, 7));
    }

    @Test
    public void anythingElseFallsBackToThePrimaryPads() {
        assertSame(ThemeResources.padIdsPrimary, ThemeResources.selectIconSet(1, 1));
        assertSame(ThemeResources.padIdsPrimary, ThemeResources.selectIconSet(2, 0));
        assertSame(ThemeResources.padIdsPrimary, ThemeResources.selectIconSet(5, 1));
    }
}
