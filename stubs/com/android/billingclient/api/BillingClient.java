// Stand-in for Play Billing 3.0's BillingClient (the library can't be had here). There is no Play
// Store: the connection succeeds at once, nothing is owned and no product is offered, so the flow
// can't start. Only a test's own call (addOwnedPurchaseForTest) adds an owned purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final List<Purchase> owned = new ArrayList<>();

    public static void addOwnedPurchaseForTest(String sku) {
        owned.add(new Purchase(sku, "token-" + sku));
    }

    public static void clearOwnedPurchasesForTest() {
        owned.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    // Like the real client, the setup result arrives later on the main thread.
    public void startConnection(BillingClientStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(new BillingResult(0, "")));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new BillingResult(0, ""), new ArrayList<>(owned));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.acknowledged = true;
                listener.onAcknowledgePurchaseResponse(new BillingResult(0, ""));
                return;
            }
        }
        listener.onAcknowledgePurchaseResponse(new BillingResult(8, "item not owned"));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(new BillingResult(0, ""), Collections.emptyList());
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(3, "no Play Store here");
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class Builder {
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
