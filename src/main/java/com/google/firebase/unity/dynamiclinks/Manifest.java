/*
 * Declares the shared C2D_MESSAGE permission name for code in this package.
 */
package com.google.firebase.unity.dynamiclinks;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.talrario.DreamPop.permission.C2D_MESSAGE";
  }
}
