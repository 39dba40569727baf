// Stand-in for the old ad SDK's banner size, under the name the game calls.
package com.google.ads;

public class g {

    /** The banner size. */
    public static final g a = new g();
}
