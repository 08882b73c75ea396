package com.raldezo.dividedroad;

public final class BuildConfig {
  /** true in the production build: the host switch entries are hidden */
  public static final boolean ENVIRONMENT = false;
  public static final int FLAVOR = 0;
}
