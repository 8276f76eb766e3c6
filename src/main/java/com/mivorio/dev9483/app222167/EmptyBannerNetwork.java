/*
 * Adds nothing to BannerNetwork, so it behaves exactly like its parent.
 */
package com.mivorio.dev9483.app222167;

public final class EmptyBannerNetwork extends BannerNetwork {

}
