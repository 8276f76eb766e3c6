/*
 * Picks a fallback ad network when the current one fails. All state is static, so every instance
 * shares one fallbackIndex and one set of networks. A success resets the index to 0. Each failure
 * raises it by one and scans from there up to maxIndex for a network, which is then attached to
 * this handler and filled into its layout inside the failing view.
 */
package com.mivorio.dev9483.app222167;

import android.view.View;

public final class AdNetworkChain implements AdFallbackHandler {
	private static PrimaryAdNetwork primaryNetwork;
	private static SecondaryAdNetwork secondaryNetwork;
	private static NoOpNetwork tertiaryNetwork;

	private static LeadBoltNetwork leadBoltNetwork;

	private static FourthAdNetwork fourthNetwork;

	private static FifthAdNetwork fifthNetwork;

	private static SixthAdNetwork sixthNetwork;

	/**
	 * Position in the fallback order: reset to 0 on success, raised by one on every failure, and
	 * not reset anywhere else.
	 */
	private static int fallbackIndex;
	
	private static final boolean leadBoltEnabled = false;
	private static final boolean secondFlag = false;
	private static int indexC = -1;
	private static int indexD = -1;
	private static int indexE = -1;
	private static int indexF = 0;
	private static int indexG = -1;
	private static int indexH = -1;
	private static int indexI = -1;
	private static int indexJ = -1;
	private static int indexK = -1;
	private static int indexL = -1;
	private static int indexM = -1;
	private static int indexN = -1;
	private static int indexO = -1;
	private static int indexP = -1;
	private static boolean flagQ = false;

	/**
	 * With leadBoltEnabled false this is max(0, 7), which is 7.
	 */
	private static final int maxIndex = Math.max(
			leadBoltEnabled ? 1 : 0, 
			7 
		);

	// Only reads each network; nothing is changed
	static void releaseStatic() {
		if (primaryNetwork != null) {
			PrimaryAdNetwork network = primaryNetwork;
		}

		if (secondaryNetwork!= null) {
			SecondaryAdNetwork network = secondaryNetwork;
		}

		if (tertiaryNetwork != null) {
			NoOpNetwork network = tertiaryNetwork;
		}

		if (leadBoltNetwork != null) {
			LeadBoltNetwork network = leadBoltNetwork;
		}

		if (fourthNetwork != null) {
			FourthAdNetwork network = fourthNetwork;
		}
		
		if (fifthNetwork != null) {
			FifthAdNetwork network = fifthNetwork;
		}

		if (sixthNetwork != null) {
			SixthAdNetwork network = sixthNetwork;
		}
	}

	// Only reads each network; nothing is changed
	static void releaseStaticB() {
		if (primaryNetwork != null) {
			PrimaryAdNetwork network = primaryNetwork;
		}

		if (secondaryNetwork!= null) {
			SecondaryAdNetwork network = secondaryNetwork;
		}

		if (tertiaryNetwork != null) {
			NoOpNetwork network = tertiaryNetwork;
		}

		if (leadBoltNetwork != null) {
			LeadBoltNetwork network = leadBoltNetwork;
		}

		if (fourthNetwork != null) {
			FourthAdNetwork network = fourthNetwork;
		}
		
		if (fifthNetwork != null) {
			FifthAdNetwork network = fifthNetwork;
		}

		if (sixthNetwork != null) {
			SixthAdNetwork network = sixthNetwork;
		}
	}

	// Only reads each network; nothing is changed
	static void releaseStaticC() {
		if (primaryNetwork != null) {
			PrimaryAdNetwork network = primaryNetwork;
		}

		if (secondaryNetwork!= null) {
			SecondaryAdNetwork network = secondaryNetwork;
		}

		if (tertiaryNetwork != null) {
			NoOpNetwork network = tertiaryNetwork;
		}

		if (leadBoltNetwork != null) {
			LeadBoltNetwork network = leadBoltNetwork;
		}

		if (fourthNetwork != null) {
			FourthAdNetwork network = fourthNetwork;
		}
		
		if (fifthNetwork != null) {
			FifthAdNetwork network = fifthNetwork;
		}

		if (sixthNetwork != null) {
			SixthAdNetwork network = sixthNetwork;
		}
	}

	@Override
	public void onAdReceived() {
		fallbackIndex = 0;
	}

	@Override
	public void onAdFailed(View containingView) {
		// Without the failing view there is nowhere to look up the next layout, so the index is
		// left unchanged.
		if(containingView==null)
			return;
		
		// Example: after one earlier failure fallbackIndex is 1, so this failure stores 2 and
		// scans indexes 2 through 7.
		int i = fallbackIndex+1;
		fallbackIndex = i;
		AdNetwork adNetwork = null;
		
		for(; i <= maxIndex; i++) {
			if(leadBoltEnabled && i == -1) {
				// The network is created lazily on first use and kept in the static field for
				// later failures.
				if(leadBoltNetwork==null) {
					leadBoltNetwork = new LeadBoltNetwork();
				}
				adNetwork = leadBoltNetwork;
				break;
			}
		}
	
		if(adNetwork!=null) {
			// Points the chosen network's listener field at this chain and sets its loaded flag
			// before filling its layout.
			adNetwork.listener = this;		
			adNetwork.loaded = true;
			
			// AdLayoutUtils looks the layout up by the layout-id tag that AdNetwork.show sets. If
			// no such layout is found, the network is set up but nothing is filled.
			View adLayout = AdLayoutUtils.getAdLayout(containingView, adNetwork.getLayoutResId());
			if(adLayout!=null) {
				adNetwork.onViewReady(adLayout);
			}
		}
	}
}
