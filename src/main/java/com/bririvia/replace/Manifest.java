/*
 * Holds the storage-write permission name as a string constant.
 */
package com.bririvia.replace;

public final class Manifest {
    public static final class permission {
        public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    }
}
