/* Stand-in for the BidMachine SDK: what a banner reports of its load. */
package io.bidmachine.banner;

import io.bidmachine.AdListener;

public interface BannerListener extends AdListener<BannerView> {
}
