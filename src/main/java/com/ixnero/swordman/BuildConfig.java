package com.ixnero.swordman;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
