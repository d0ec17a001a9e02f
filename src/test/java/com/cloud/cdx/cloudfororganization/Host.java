package com.cloud.cdx.cloudfororganization;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cloud.cdx.cloudfororganization.Modules.Splash.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The program's start (README): Robolectric stands in for the Android device. It starts the backend stand-in on
 * loopback, then SplashActivity, and prints each screen the app shows until it leaves the splash.
 */
public class Host {

    public static void main(String[] args) {
        // The test runs through JUnit so that AppTestBase's setup applies. The exit code is 1 if
        // any failure was printed.
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    public static class Run extends AppTestBase {
        @Test
        public void start() {
            System.out.println("backend stand-in at " + System.getProperty("netconfig.base"));
            SplashActivity splash = launch(SplashActivity.class, (android.os.Bundle) null);
            show(splash);
            // This loop has no bound: if the splash never starts another screen, it runs forever.
            // Each pass moves the clock on by one second.
            while (shadowOf(splash).peekNextStartedActivity() == null) {
                advance(1000);
                waitFor("the network", () -> true);
            }
            // follow gives the screen the splash started, so its text is printed as well.
            show(follow(splash));
        }

        private static void show(Activity screen) {
            System.out.println("== " + screen.getClass().getSimpleName() + " ==\n"
                    + texts(screen.getWindow().getDecorView()));
        }
    }
}
