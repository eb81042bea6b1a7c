/*
 * Keeps AppInfoViewModel's fully qualified name as the string standing in for the lazy class key.
 */
package com.tv360.android.ui.viewmodel;

public final class AppInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tv360.android.ui.viewmodel.AppInfoViewModel";

  static AppInfoViewModel keepFieldType;
}
