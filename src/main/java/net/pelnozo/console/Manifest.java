/*
 * Provides this package with the same C2D_MESSAGE permission name constant.
 */
package net.pelnozo.console;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.talrario.DreamPop.permission.C2D_MESSAGE";
  }
}
