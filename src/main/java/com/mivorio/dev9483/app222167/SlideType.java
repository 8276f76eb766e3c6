/*
 * Direction of a banner's slide; ActivityHooks.attach passes DOWN.
 */
package com.mivorio.dev9483.app222167;

public enum SlideType {
	DOWN, UP
}
