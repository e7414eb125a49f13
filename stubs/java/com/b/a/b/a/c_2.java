package com.b.a.b.a;

/**
 * Stand-in for the image loader library: how a decoded image is scaled down.
 */
public enum c_2 {
    IN_SAMPLE_POWER_OF_2
}
