/*
 * Stores a VowelType as its ordinal integer and rebuilds it by scanning values(). An ordinal with
 * no constant, such as -1 or 6, decodes to OTHER_CONSONANT instead of failing.
 */
package com.telritra.pronounce.data.entities.converters;

import com.telritra.pronounce.data.entities.VowelType;

public final class VowelTypeConverter {
    public final int fromVowelType(VowelType type) {
        return type.ordinal();
    }

    public final VowelType toVowelType(int ordinal) {
        VowelType vowelType;
        search:
        {
            VowelType[] values = VowelType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                // Running past the last constant leaves null, which the check below turns into the
                // fallback.
                if (index >= length) {
                    vowelType = null;
                    break;
                }
                vowelType = values[index];
                if (vowelType.ordinal() == ordinal) {
                    break search;
                }
                index++;
            }
        }
        if (vowelType == null) {
            vowelType = VowelType.OTHER_CONSONANT;
        }
        return vowelType;
    }
}
