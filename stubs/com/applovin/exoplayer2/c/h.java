// Stand-in for the AppLovin media player's decoder reuse evaluation.
package com.applovin.exoplayer2.c;

public class h {
}
