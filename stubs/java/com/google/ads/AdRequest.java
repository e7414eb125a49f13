package com.google.ads;

/**
 * Stand-in for the ads SDK: an ad request.
 */
public final class AdRequest {
}
