/*
 * Defines six sound categories and maps text names onto them through the nested Companion
 * singleton. Matching ignores case, and any name that matches no category falls back to
 * OTHER_CONSONANT.
 */
package com.telritra.pronounce.data.entities;

import java.util.Locale;

public enum VowelType {
    /**
     * Declaration order sets each ordinal, and VowelTypeConverter stores ordinals, so reordering
     * or inserting constants changes what stored values mean.
     */
    SHORT_VOWEL, LONG_VOWEL, DIPHTHONG, VOICELESS_CONSONANT, VOICED_CONSONANT, OTHER_CONSONANT;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Maps a lower-case-insensitive name to its type; unknown names give {@link #OTHER_CONSONANT}.
         */
        public final VowelType fromString(String text) {
            // Locale.ROOT keeps lowering independent of the device locale. A null text throws
            // here.
            String lowerCase = text.toLowerCase(Locale.ROOT);
            // Each level presets the next candidate before comparing. For example, "Diphthong"
            // fails two tests and returns DIPHTHONG at the third.
            VowelType vowelType = VowelType.SHORT_VOWEL;
            if (!"short_vowel".equals(lowerCase)) {
                vowelType = VowelType.LONG_VOWEL;
                if (!"long_vowel".equals(lowerCase)) {
                    vowelType = VowelType.DIPHTHONG;
                    if (!"diphthong".equals(lowerCase)) {
                        vowelType = VowelType.VOICELESS_CONSONANT;
                        if (!"voiceless_consonant".equals(lowerCase)) {
                            vowelType = VowelType.VOICED_CONSONANT;
                            if (!"voiced_consonant".equals(lowerCase)) {
                                return VowelType.OTHER_CONSONANT;
                            }
                        }
                    }
                }
            }
            return vowelType;
        }
    }
}
