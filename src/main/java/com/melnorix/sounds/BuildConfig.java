package com.melnorix.sounds;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
