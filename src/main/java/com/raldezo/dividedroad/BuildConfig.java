package com.raldezo.dividedroad;

public final class BuildConfig {
  public static final int FLAVOR = 0;
}
