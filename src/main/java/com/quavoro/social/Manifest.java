/*
 * Gives this package the shared C2D_MESSAGE permission name as a constant.
 */
package com.quavoro.social;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.talrario.DreamPop.permission.C2D_MESSAGE";
  }
}
