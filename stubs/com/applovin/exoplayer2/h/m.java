// Stand-in for the AppLovin media player's media load data.
package com.applovin.exoplayer2.h;

public class m {
}
