/* Stand-in for the BidMachine SDK: a banner request of one size. */
package io.bidmachine.banner;

public class BannerRequest {
    private final BannerSize size;

    private BannerRequest(BannerSize size) {
        this.size = size;
    }

    public static class Builder {
        private BannerSize size;

        public Builder setSize(BannerSize size) {
            this.size = size;
            return this;
        }

        public BannerRequest build() {
            return new BannerRequest(size);
        }
    }
}
