/*
 * Keeps ProgramDetailViewModel's fully qualified name as the string form of the binding's lazy
 * class key.
 */
package com.tv360.android.ui.viewmodel;

public final class ProgramDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tv360.android.ui.viewmodel.ProgramDetailViewModel";

  static ProgramDetailViewModel keepFieldType;
}
