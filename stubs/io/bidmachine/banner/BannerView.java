/* Stand-in for the BidMachine SDK: a banner view, which loads once BidMachine is initialised. */
package io.bidmachine.banner;

import android.content.Context;
import android.widget.FrameLayout;

import io.bidmachine.BidMachine;

public class BannerView extends FrameLayout {
    private BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    public void load(BannerRequest request) {
        BidMachine.load(listener, this);
    }
}
