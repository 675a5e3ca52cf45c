package com.telritra.pronounce.features.practice.phrase;

import android.content.Intent;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 16}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Landroid/content/Intent;", "invoke"})
final class RecognizerIntentFactory extends Lambda implements Function0 {
   public static final RecognizerIntentFactory INSTANCE = new RecognizerIntentFactory();

   public final Intent create() {
      Intent recognizerIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
      recognizerIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
      recognizerIntent.putExtra("android.speech.extra.LANGUAGE", "en-US");
      return recognizerIntent;
   }

   @Override
   public Object invoke() {
      return this.create();
   }

   RecognizerIntentFactory() {
      super(0);
   }
}
