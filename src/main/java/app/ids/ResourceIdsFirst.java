/*
 * Holds three consecutive int constants, assigned once in a static initializer instead of inline.
 */
package app.ids;

public final class ResourceIdsFirst {
    public static final int resourceIdA;

    public static final int resourceIdB;

    public static final int resourceIdC;

    static {
        resourceIdA = 0x7f01000c;
        resourceIdB = 0x7f01000d;
        resourceIdC = 0x7f01000e;
    }

}
