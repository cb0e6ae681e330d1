package com.cyvilia.unitconverter;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
