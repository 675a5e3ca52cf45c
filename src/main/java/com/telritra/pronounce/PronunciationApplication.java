package com.telritra.pronounce;


import androidx.multidex.MultiDexApplication;

import com.telritra.core.utils.EncryptUtils;
import com.telritra.pronounce.di.PronounceModuleKt;

import java.io.InputStream;

import kotlin.Metadata;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import timber.log.Timber;

@Metadata(mv = {1, 1, 16}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\0 \u00052\u00020\u0001:\u0001\u0005B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016\u00a8\u0006\u0006", d2 = {"Lcom/telritra/pronounce/PronunciationApplication;",
        "Landroidx/multidex/MultiDexApplication;", "()V", "onCreate", "", "Companion", "Pronunciation_release"})
public final class PronunciationApplication extends MultiDexApplication {
    private static PronunciationApplication instance;
    public static final AppCompanion companion = new AppCompanion(null);

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            instance = this;
            Timber.plant(new Timber.DebugTree());
            // Koin 2.2.3 times its INFO logs with a kotlin.time API that today's stdlib changed: log errors only
            org.koin.core.KoinApplication koinApplication = org.koin.android.java.KoinAndroidApplication.create(this, org.koin.core.logger.Level.ERROR).modules(PronounceModuleKt.getPronounceModule());
            InputStream stream = getAssets().open("shared_data");
            Intrinsics.checkExpressionValueIsNotNull(stream, "assets.open(\"shared_data\")");
            org.koin.core.KoinApplication configuredApplication = koinApplication.properties(EncryptUtils.INSTANCE.decryptData(ByteStreamsKt.readBytes(stream)));
            org.koin.core.context.GlobalContextExtKt.startKoin(org.koin.core.context.GlobalContext.INSTANCE, configuredApplication);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from reading the asset) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 1, 16}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R$\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0004@BX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\t\u00a8\u0006\n", d2 = {"Lcom/telritra/pronounce/PronunciationApplication$Companion;",
            "", "()V", "<set-?>", "Lcom/telritra/pronounce/PronunciationApplication;", "instance", "getInstance",
            "()Lcom/telritra/pronounce/PronunciationApplication;", "setInstance",
            "(Lcom/telritra/pronounce/PronunciationApplication;)V", "Pronunciation_release"})
    public static final class AppCompanion {
        private AppCompanion() {
        }

        public AppCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
