package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Mobile SDK, which no registry here serves: an answer callback.
 */
public interface AdobeCallback<T> {

    void call(T value);
}
