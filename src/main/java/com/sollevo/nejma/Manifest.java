/*
 * Holds the cloud-to-device messaging permission name as a compile-time string constant.
 */
package com.sollevo.nejma;

public final class Manifest {

    public Manifest() {
    }

    public static final class permission {

        public static final String C2D_MESSAGE = "com.letechno.nejma.permission.C2D_MESSAGE";
    }
}
