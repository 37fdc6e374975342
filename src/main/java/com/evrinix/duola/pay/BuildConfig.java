package com.evrinix.duola.pay;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
