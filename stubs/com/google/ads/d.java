// Stand-in for the old ad SDK's ad request, under the name the game calls; it carries nothing.
package com.google.ads;

public class d {

    /** Prepares the request; the stand-in has nothing to set. */
    public void a() {
    }
}
