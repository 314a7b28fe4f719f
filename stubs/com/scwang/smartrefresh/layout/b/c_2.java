package com.scwang.smartrefresh.layout.b;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * the header spinner style; {@code d} is the header moving with the content (the only style here).
 */
public enum c_2 {
    d
}
