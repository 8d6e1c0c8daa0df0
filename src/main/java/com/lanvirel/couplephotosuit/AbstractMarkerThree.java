/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.lanvirel.couplephotosuit;

public abstract class AbstractMarkerThree {
}
