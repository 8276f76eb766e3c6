/*
 * One queued icon load: the array index to load and the callback to notify.
 */
package com.mivorio.dev9483.app222167;

final class IconRequest {
	public int iconIndex;
	public DrawableCallback callback;
	final IconCache owner;
	
	IconRequest(IconCache owner) {
		this.owner = owner;
	}
}
