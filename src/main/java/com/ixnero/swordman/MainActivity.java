package com.ixnero.swordman;

import android.app.Activity;

/** The app's start: the launcher activity that R.string.g_class_name names. */
public class MainActivity extends Activity {
}
