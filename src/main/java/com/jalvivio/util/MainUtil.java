/*
 * One static Activity slot; it stays null until assigned, so readers must run after that.
 */
package com.jalvivio.util;

import android.app.Activity;

/**
 * The running activity, set by GameActivity and read by the ad and statistics helpers.
 */
public class MainUtil {
    public static Activity mainActivity;
}
