/*
 * Plain data holder with a no-argument constructor and getter and setter pairs for its two string
 * fields, both null until set.
 */
package com.renvevik.eservice.bean;

/**
 * One white-list entry: a URL fragment and the type of list it belongs to.
 */
public class WhiteList {

    private String type;
    private String url;

    public WhiteList() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
