/*
 * Exposes the C2D_MESSAGE permission name string as a constant for this package.
 */
package com.galrotro.ggplay.dnmtr;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.galrotro.ggplay.dnmtr.permission.C2D_MESSAGE";
    }
}
