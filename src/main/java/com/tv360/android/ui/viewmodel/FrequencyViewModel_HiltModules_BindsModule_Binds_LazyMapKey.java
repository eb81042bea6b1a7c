/*
 * Stores FrequencyViewModel's fully qualified name, used as the string form of the binding's lazy
 * class key.
 */
package com.tv360.android.ui.viewmodel;

public final class FrequencyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tv360.android.ui.viewmodel.FrequencyViewModel";

  static FrequencyViewModel keepFieldType;
}
