/*
 * Plain holder for a key word's place in a text; position and lenght both start at 0 and are
 * stored without range checks.
 */
package com.obvinor.ministry.ministry_project.DataModel;

/**
 * Where a key word sits in a text: its start position and its length.
 */
public class PosistionModel {
    String keyWord;
    int position;
    /**
     * For position 4 and lenght 3, the word covers characters 4 to 6.
     */
    int lenght;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getLenght() {
        return lenght;
    }

    public void setLenght(int lenght) {
        this.lenght = lenght;
    }
}
