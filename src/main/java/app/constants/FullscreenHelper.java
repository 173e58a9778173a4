package app.constants;

import compat.WindowStyleUtils;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.drabetor.simpledrumspro.di.BaseInjectionActivity;

public class FullscreenHelper {
    /**
     * Call before the content view is set, because requestWindowFeature throws once content
     * exists. The cutout call runs only on API 28 and above, where the cutout mode exists.
     */
    public static void applyFullscreen(BaseInjectionActivity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowStyleUtils.enableLayoutInCutout(activity.getWindow());
        }
    }
}
