// Stand-in for the Criteo SDK bid.
package com.criteo.publisher;

public class Bid {
}
