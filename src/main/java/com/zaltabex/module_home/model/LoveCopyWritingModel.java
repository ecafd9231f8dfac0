/*
 * A bean holding one phrase in word, which stays null until setWord runs.
 */
package com.zaltabex.module_home.model;

/**
 * One love copywriting phrase.
 */
public class LoveCopyWritingModel {
    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
