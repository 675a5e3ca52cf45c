/*
 * Buckets a list of vowels into one list per vowel type, keeping input order inside each bucket,
 * then returns the buckets as (type, list) pairs sorted by type; an empty input gives an empty
 * list.
 */
package com.telritra.pronounce.data;

import com.telritra.pronounce.data.entities.PronounceVowel;
import com.telritra.pronounce.data.entities.VowelType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class VowelGroupsKt {
    // Groups the vowels by their type, ordered by vowel type
    public static final List<Pair<VowelType, List<PronounceVowel>>> group(List<PronounceVowel> vowels) {
        Intrinsics.checkParameterIsNotNull(vowels, "$this$group");
        // Insertion order of types only matters until the sort below, which is stable.
        Map groups = new LinkedHashMap<>();
        for (PronounceVowel vowel : vowels) {
            Object existing = groups.get(vowel.getVowelType());
            // A missing type yields null here, and anything that is not a mutable list is also
            // treated as missing, so a fresh list starts; e.g. vowels [a(T1), b(T2), c(T1)] end as
            // {T1: [a, c], T2: [b]}.
            if (!TypeIntrinsics.isMutableList(existing)) {
                existing = null;
            }
            List list = (List) existing;
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(vowel);
            groups.put(vowel.getVowelType(), list);
        }
        // compareValues uses the keys' natural ordering and puts a null type before any non-null
        // one.
        Iterable sorted = CollectionsKt.sortedWith(groups.entrySet(), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues((VowelType) ((Map.Entry) first).getKey(),
                        (VowelType) ((Map.Entry) second).getKey());
            }
        });
        // sortedWith returns a list, so this pre-sizes to the number of groups; the fallback 10
        // applies only to non-collections.
        Collection pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
            pairs.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        return (List) pairs;
    }
}
