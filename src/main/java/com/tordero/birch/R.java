package com.tordero.birch;

public final class R {
  private R() {}
}
