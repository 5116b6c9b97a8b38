package app.support;

public abstract class Defaults {
    public static final int ZERO;

    static {
        // The value is assigned in the static block rather than used as a compile-time constant.
        ZERO = 0;
        // the class loader is looked up but not used
        Defaults.class.getClassLoader();
    }
}
