/*
 * Stores ProgramsViewModel's fully qualified name, the string form of the key-set entry's lazy
 * class key.
 */
package com.tv360.android.ui.viewmodel;

public final class ProgramsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tv360.android.ui.viewmodel.ProgramsViewModel";

  static ProgramsViewModel keepFieldType;
}
