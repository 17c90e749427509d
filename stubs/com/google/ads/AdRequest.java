/*
 * Stand-in for the Google AdMob Ads SDK (com.google.ads), which no registry serves.
 */
package com.google.ads;

public class AdRequest {
}
