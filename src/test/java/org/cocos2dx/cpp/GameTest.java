/*
 * Base for the game's tests: before each test it takes AppActivity through create, start and
 * resume as Android does and runs the queued main-looper work. Subclasses then search the captured
 * log with logged. Answer records what a DataCallback was given.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zeus.sdk.DataCallback;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as Android does, and reads what it logged.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    @Before
    public void startGame() {
        // Logs are echoed to standard output, and ShadowLog still keeps them for logged.
        ShadowLog.stream = System.out;
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        // Runs tasks posted to the main thread, so that work started in onCreate is done before a
        // test reads the log.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean logged(String text) {
        // This is a substring match on every message of every tag, so any text logged since the
        // log was last cleared counts.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    /** What a call answered: its value, or its error code and message. */
    protected static class Answer<T> implements DataCallback<T> {
        /**
         * These stay null and zero until a callback arrives, so a test can tell which method was
         * called.
         */
        T value;
        int code;
        String msg;

        public void onSuccess(T model) {
            value = model;
        }

        public void onFailed(int errCode, String errMsg) {
            code = errCode;
            msg = errMsg;
        }
    }
}
