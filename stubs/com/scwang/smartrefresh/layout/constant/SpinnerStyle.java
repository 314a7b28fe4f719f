/*
 * The library also has Scale, FixedBehind, FixedFront and MatchLayout.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * the header spinner style; {@code Translate} is the header moving with the content (the only style here).
 */
public enum SpinnerStyle {
    Translate
}
