/* Stand-in for the Odeeo audio ad SDK: what one impression is paid, in US dollars. */
package io.odeeo.sdk.callbackData;

public class ImpressionData {
    private final double payableAmount;

    public ImpressionData(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public double getPayableAmount() {
        return payableAmount;
    }
}
