package com.mivorio.dev9483.app222167;

/**
 * Has no state. Created only through the package-private byte constructor.
 */
public final class SingletonHolderBase {
	private SingletonHolderBase() {
	}

	SingletonHolderBase(byte ignored) {
		this();
	}
}
