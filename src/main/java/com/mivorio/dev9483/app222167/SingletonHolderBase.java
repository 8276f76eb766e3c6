package com.mivorio.dev9483.app222167;

/**
 * Has no state. Created only inside this package.
 */
public final class SingletonHolderBase {
	SingletonHolderBase() {
	}
}
