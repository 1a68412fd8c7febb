package com.example.translator;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int activityVM = 2;

  public static final int activityViewModel = 3;

  public static final int clickDeleteListener = 4;

  public static final int clickHotListener = 5;

  public static final int clickListener = 6;

  public static final int clickLoadingIconListener = 7;

  public static final int clickPlayIconListener = 8;

  public static final int clickRemoveListener = 9;

  public static final int clickSaveListener = 10;

  public static final int clickTestListener = 11;

  public static final int clickTranslateListener = 12;

  public static final int clickUploadListener = 13;

  public static final int consts = 14;

  public static final int context = 15;

  public static final int fragment = 16;

  public static final int fragmentActivity = 17;

  public static final int gpu = 18;

  public static final int itemData = 19;

  public static final int user = 20;

  public static final int viewModel = 21;
}
