/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.talrario.DreamPop;

public final class Manifest {

    public static final class permission {

        /**
         * Permission name is the package name followed by the permission's own name.
         */
        public static final String C2D_MESSAGE = "com.talrario.DreamPop.permission.C2D_MESSAGE";

    }
}
