// Stand-in for Play Billing 3.0's SkuDetails: a product on offer. The stand-in BillingClient offers none.
package com.android.billingclient.api;

public final class SkuDetails {
    private SkuDetails() {
    }
}
