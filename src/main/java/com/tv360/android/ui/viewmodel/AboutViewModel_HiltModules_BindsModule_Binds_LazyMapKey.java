/*
 * Holds AboutViewModel's fully qualified name, used as the string form of the lazy class key.
 */
package com.tv360.android.ui.viewmodel;

public final class AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tv360.android.ui.viewmodel.AboutViewModel";

  static AboutViewModel keepFieldType;
}
