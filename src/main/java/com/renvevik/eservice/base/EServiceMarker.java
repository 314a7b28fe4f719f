package com.renvevik.eservice.base;

/**
 * <p>Marker interface.</p>
 */
public interface EServiceMarker {
}
