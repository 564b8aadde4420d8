/*
 * Running the class through JUnitCore puts run() under AppTestBase's Robolectric runner, which the
 * activity needs.
 */
package com.jalvivio.module;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: mvn -q test-compile exec:java runs MainActivity in Robolectric and prints the URL that
 * its WebView loaded.
 */
public class Start extends AppTestBase {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when every test passed, so a script can tell failure from
        // success.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        start();
        System.out.println(shadowOf(webView).getLastLoadedUrl());
    }
}
