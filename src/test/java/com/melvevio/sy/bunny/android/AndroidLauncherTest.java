/*
 * Drives AndroidLauncher through its lifecycle and Bunny's input under Robolectric, then checks
 * which ad classes logged a show, and in what order. shown rebuilds that order from the FullAds
 * log tag, and touch feeds one touch to the installed input processor.
 */
package com.melvevio.sy.bunny.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    private String shown() {
        String s = "";
        // The first word of each FullAds log line is the ad's class name, so the result is those
        // names, each followed by a space.
        for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("FullAds")) s += item.msg.split(" ")[0] + " ";
        return s;
    }

    private void touch() {
        Gdx.input.getInputProcessor().touchDown(0, 0, 0, 0);
        // Runs work posted to the main thread, so its ads show before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void entryLevelAndExitAds() {
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        controller.pause().resume(); // before code 0 the ads are null
        AndroidLauncher activity = controller.get();
        activity.getApplicationListener().create();
        touch(); // before the game starts a touch sends nothing
        assertEquals("StartappAds ", shown());
        controller.pause().resume();
        touch();
        touch();
        touch();
        assertEquals("StartappAds AdmobAds StartappAds AdmobAds ", shown());
        Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("StartappAds AdmobAds StartappAds AdmobAds StartappAds ", shown());
        // The back key's code also ends the activity.
        assertTrue(activity.isFinishing());
    }
}
