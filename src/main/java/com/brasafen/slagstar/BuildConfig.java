package com.brasafen.slagstar;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
