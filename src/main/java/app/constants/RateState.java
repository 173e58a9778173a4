/*
 * Plain static fields without logic: the dates start null, the count 0 and the opt-out false until
 * the launch code fills them.
 */
package app.constants;

import java.util.Date;

/**
 * What the rate section of the options dialog goes by, read from the stored preferences at every
 * launch (BaseActivity.onCreate): the install date, the launch count, the user's opt-out and the
 * last time they chose to be asked later.
 */
public final class RateState {

    public static Date installDate;

    public static int launchTimes;

    public static boolean optOut;

    public static Date askLaterDate;
}
