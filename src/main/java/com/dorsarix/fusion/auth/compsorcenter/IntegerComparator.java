/*
 * Orders Integers ascending, returning -1 when the first is smaller and 1 otherwise, ties
 * included.
 */
package com.dorsarix.fusion.auth.compsorcenter;

import java.util.Comparator;

/**
 * 比较器
 */
public final class IntegerComparator implements Comparator<Integer> {
    @Override
    public int compare(Integer a, Integer b) {
        if (a < b) {
            return -1;
        }
        return 1;
    }
}
