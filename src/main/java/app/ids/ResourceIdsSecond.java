/*
 * Holds two int constants, assigned once when the class initializes.
 */
package app.ids;

public final class ResourceIdsSecond {
    public static final int resourceIdD;

    public static final int resourceIdE;

    static {
        resourceIdD = 0x7f0400f4;
        resourceIdE = 0x7f0400fe;
    }

}
