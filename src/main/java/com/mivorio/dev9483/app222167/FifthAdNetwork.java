package com.mivorio.dev9483.app222167;

/**
 * Ad network that is off in this build: it never shows.
 */
public final class FifthAdNetwork extends NoOpNetwork {
}
