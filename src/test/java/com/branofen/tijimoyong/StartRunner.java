package com.branofen.tijimoyong;

import android.app.Activity;
import android.os.Looper;

import com.branofen.tijimoyong.ui.MainActivity;
import com.branofen.tijimoyong.ui.uibm.MainBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start commands: starts a launcher as Android would, against the server at
 * Constant.BASE_URL (the stand-in in stubs/), lets the replies arrive and prints what the screen
 * shows. Not a test: `mvn test` leaves it out; run it with -Dtest=StartRunner#mainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {
    @Test
    public void mainActivity() throws Exception {
        show(MainActivity.class);
    }

    @Test
    public void mainBActivity() throws Exception {
        show(MainBActivity.class);
    }

    private static void show(Class<? extends Activity> cls) throws Exception {
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(cls.getSimpleName() + " shows:\n  "
                + String.join("\n  ", ServerCase.texts(activity.getWindow().getDecorView())));
    }
}
