/*
 * Single-method source of an untyped value, read through getValue.
 */
package com.renvevik.eservice;

public interface Supplier {
    Object getValue();
}
