/*
 * Keeps the stored premium flag in step with the remove-ads purchase while the screen lives.
 * onCreate makes a BillingManager and registers for the billing-updated broadcast. Each broadcast
 * writes to the common preference repository whether the remove-ads SKU is bought. onDestroy drops
 * the registration.
 */
package com.telritra.core.core;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telritra.core.R;
import com.telritra.core.billing.BillingManager;
import com.telritra.core.theme.ThemedActivity;
import com.telritra.core.utils.LocalBroadcastCenter;

import kotlin.Unit;

/**
 * A themed screen that keeps the premium flag in step with the remove-ads purchase.
 */
public class CoreBaseActivity extends ThemedActivity {
    private BillingManager billingManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingManager = new BillingManager(this);
        LocalBroadcastCenter.Companion.register(this, "com.telritra.billing.Billing_Updated", data -> {
            getCommonPrefRepo().setPremium(billingManager.hasPurchasedSku(getString(R.string.remove_ads_sku)));
            // The callback's Kotlin type returns Unit, so the Java lambda hands back
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastCenter.Companion.unregister(this);
        super.onDestroy();
    }
}
