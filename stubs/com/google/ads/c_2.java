// Stand-in for the ad SDK's listener type: the SDK is not served here.
package com.google.ads;

public interface c_2 {
	/** A failed ad. */
	void a(e error);

	/** A received ad. */
	void a();
}
