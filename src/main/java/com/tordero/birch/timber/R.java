package com.tordero.birch.timber;

public final class R {
  private R() {}
}
