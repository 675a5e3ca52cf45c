package com.telritra.core.billing;

import android.app.Activity;
import android.content.Context;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.telritra.core.utils.LocalBroadcastCenter;
import app.log.AppLog;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@Metadata(mv = {1, 1, 16}, d1 = {"\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010#\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\b\u0004\u0018\0 \u001e2\u00020\u0001:\u0001\u001eB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\tH\u0002J\u000e\u0010\n\u001a\u00020\u000b2\u0006\u0010\u0013\u001a\u00020\u0014J\u0016\u0010\u0015\u001a\u00020\u00112\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0013\u001a\u00020\u0014J \u0010\u0018\u001a\u00020\u00112\u0006\u0010\u0019\u001a\u00020\u000e2\u000e\u0010\u001a\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\u001bH\u0016J\b\u0010\u001c\u001a\u00020\u0011H\u0002J\f\u0010\u001d\u001a\u00020\u0011*\u00020\tH\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0018\u0010\n\u001a\u00020\u000b*\u00020\t8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\fR\u0018\u0010\r\u001a\u00020\u000b*\u00020\u000e8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000f\u00a8\u0006\u001f"}, d2 = {"Lcom/telritra/core/billing/LingoesBillingImpl;", "Lcom/android/billingclient/api/PurchasesUpdatedListener;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "billingClient", "Lcom/android/billingclient/api/BillingClient;", "purchaseds", "", "Lcom/android/billingclient/api/Purchase;", "isPurchased", "", "(Lcom/android/billingclient/api/Purchase;)Z", "isSuccess", "Lcom/android/billingclient/api/BillingResult;", "(Lcom/android/billingclient/api/BillingResult;)Z", "acknowledgePurchase", "", "purchase", "skuToSell", "", "launchBillingFlow", "activity", "Landroid/app/Activity;", "onPurchasesUpdated", "result", "purchases", "", "queryInventory", "log", "Companion", "core_release"})
public final class BillingManager implements PurchasesUpdatedListener {
    public static final Companion Companion = new Companion(null);
    private final BillingClient billingClient;
    private final Set<Purchase> purchases;

    public BillingManager(Context context) {
        BillingClient client = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
        this.billingClient = client;
        this.purchases = new LinkedHashSet<>();
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult result) {
                AppLog.log("onBillingSetupFinished " + result.getResponseCode() + " - " + result.getDebugMessage());
                if (BillingManager.this.isSuccess(result)) {
                    BillingManager.this.queryInventory();
                }
            }
        });
    }

    private final void queryInventory() {
        AppLog.log("queryInventory");
        Purchase.PurchasesResult purchasesResult = this.billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (purchasesResult != null) {
            BillingResult result = purchasesResult.getBillingResult();
            onPurchasesUpdated(result, purchasesResult.getPurchasesList());
        }
    }

    private final void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        this.billingClient.acknowledgePurchase(params, AcknowledgeListener.INSTANCE);
        AppLog.log("acknowledge Purchase");
        logPurchase(purchase);
    }

    // response code 0 means the request succeeded
    private final boolean isSuccess(BillingResult result) {
        return result.getResponseCode() == 0;
    }

    // purchase state 1 means purchased
    private final boolean isPurchased(Purchase purchase) {
        return purchase.getPurchaseState() == 1;
    }

    private final void logPurchase(Purchase purchase) {
        AppLog.log("Purchase: " + purchase.getOriginalJson());
    }

    public final void launchBillingFlow(Activity activity, String skuToSell) {
        AppLog.log("launchBillingFlow " + skuToSell);
        List skuList = CollectionsKt.listOf(skuToSell);
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("inapp");
        this.billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
                SkuDetails skuDetails = details != null ? CollectionsKt.firstOrNull(details) : null;
                if (BillingManager.this.isSuccess(result) && skuDetails != null) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                    BillingManager.this.billingClient.launchBillingFlow(activity, flowParams);
                    LocalBroadcastCenter.Companion.broadcast("com.telritra.billing.Billing_Updated", (Object) "just_updated");
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        AppLog.log("onPurchasesUpdated " + result.getResponseCode() + " - " + result.getDebugMessage());
        if (isSuccess(result) && purchases != null) {
            for (Purchase purchase : purchases) {
                this.purchases.add(purchase);
                if (!purchase.isAcknowledged() && isPurchased(purchase)) {
                    acknowledgePurchase(purchase);
                }
                logPurchase(purchase);
            }
        }
        LocalBroadcastCenter.Companion.broadcast("com.telritra.billing.Billing_Updated", (Object) "just_updated");
    }

    // true if a purchased item with this SKU is known
    public final boolean hasPurchasedSku(String skuToSell) {
        Iterable<Purchase> iterable = this.purchases;
        boolean isCollection = iterable instanceof Collection;
        boolean found = true;
        if (isCollection && ((Collection) iterable).isEmpty()) {
            return false;
        }
        for (Purchase purchase : iterable) {
            boolean isPurchased;
            if (Intrinsics.areEqual(purchase.getSku(), skuToSell) && isPurchased(purchase)) {
                isPurchased = true;
            } else {
                isPurchased = false;
            }
            if (isPurchased) {
                return found;
            }
        }
        return false;
    }

    @Metadata(mv = {1, 1, 16}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"}, d2 = {"Lcom/telritra/core/billing/LingoesBillingImpl$Companion;", "", "()V", "ACTION_BILLING_UPDATED", "", "core_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
