/*
 * Provides the C2D_MESSAGE permission name as a string constant here.
 */
package com.ironsource.admobadapters;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.talrario.DreamPop.permission.C2D_MESSAGE";
  }
}
