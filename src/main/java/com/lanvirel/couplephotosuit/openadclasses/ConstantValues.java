/*
 * Static state only: nothing is instantiated, and it starts false.
 */
package com.lanvirel.couplephotosuit.openadclasses;

/**
 * Process-wide flag that the screens raise while a full-screen ad may be showing.
 */
public class ConstantValues {
    public static boolean mIntersterialAd_showing;
}
