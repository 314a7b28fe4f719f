package com.renvevik.eservice.base;

/**
 * initialize
 */
public interface Initializable {
    /**
     * init
     */
    void init();
}
