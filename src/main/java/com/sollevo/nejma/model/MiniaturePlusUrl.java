/*
 * Plain holder pairing a thumbnail string (miniature) with a URL string, with getters and setters.
 */
package com.sollevo.nejma.model;

public class MiniaturePlusUrl {
    //attribut
    String miniature;
    String url;

    //constructure

    public MiniaturePlusUrl(String miniature, String url){
        this.miniature=miniature;
        this.url=url;
    }
    /**
     * Leaves both fields null until the setters are called.
     */
    public MiniaturePlusUrl() {

    }

    //getter

    public String getMiniature() {
        return miniature;
    }

    public String getUrl() {
        return url;
    }
    //setter

    public void setMiniature(String miniature) {
        this.miniature = miniature;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
