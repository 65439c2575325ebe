// Stand-in for the AppLovin media player's media format.
package com.applovin.exoplayer2;

public class v {
}
