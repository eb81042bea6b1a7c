/*
 * Empty final class; it holds no fields, methods or behavior.
 */
package com.tv360.android.app;

public final class Tv360App_ComponentTreeDeps {
}
