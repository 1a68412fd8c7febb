package com.example.billing;

public final class R {
  private R() {}
}
