package air.honghs;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    /**
     * Permission name is prefixed with the app package air.honghs.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="air.honghs.permission.C2D_MESSAGE";
    }
}
