/*
 * Holds one shared instance, created when this class is first initialized.
 */
package com.mivorio.dev9483.app222167;

final class SingletonHolder {
	public static final SingletonHolderBase INSTANCE = new SingletonHolderBase();
}
