/*
 * Holds a static YouTube API key constant in a class that cannot be instantiated.
 */
package com.sollevo.nejma.activity;

public class Config {

    public static final String YOUTUBE_API_KEY = "YOUR API KEY";

    private Config() {
    }
}
